/*
 * Defines the MVP contract for the path detail screen. View and Presenter add nothing to the base
 * types. Presenter's constructor is package-private, so only classes in this package can call it.
 */
package com.android.visitmures.home.fragments.poi.pathdetail;

import com.android.visitmures.base.mvp.BasePresenter;
import com.android.visitmures.base.mvp.BaseView;

public interface PathContract {
    interface View extends BaseView {
    }

    abstract class Presenter extends BasePresenter<View> {
        Presenter(View view) {
            super(view);
        }
    }
}
