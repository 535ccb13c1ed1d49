/*
 * Defines both sides of the about-us screen. The presenter is built around its view and must
 * implement requestAboutUs. The view receives the finished AboutUsModel through aboutUsReady.
 */
package com.android.visitmures.home.fragments.aboutus;

import com.android.visitmures.base.mvp.BasePresenter;
import com.android.visitmures.base.mvp.BaseView;
import com.android.visitmures.home.fragments.aboutus.model.AboutUsModel;

interface AboutUsContract {

    abstract class Presenter extends BasePresenter<View> {

        Presenter(View view) {
            super(view);
        }

        public abstract void requestAboutUs();
    }

    interface View extends BaseView {
        void aboutUsReady(AboutUsModel about);
    }

}
