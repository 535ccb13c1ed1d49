/*
 * Pairs the main screen's view and presenter: the presenter handles tab selection and resetting
 * after the menu, then calls back loadScreen on the view.
 */
package com.android.visitmures.home;

import com.android.visitmures.base.mvp.BasePresenter;
import com.android.visitmures.base.mvp.BaseView;

interface MainContract {

    interface View extends BaseView {
         void loadScreen(int type);
    }

    abstract class  Presenter extends BasePresenter<View>{
        Presenter(View view) {
            super(view);
        }

        public abstract void loadScreen(int type);

        public abstract void resetNavigationType();
    }
}
