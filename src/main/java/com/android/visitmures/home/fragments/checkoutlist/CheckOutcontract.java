/*
 * Pairs the check-out view and presenter types: the view adds nothing to BaseView, and the
 * presenter is a BasePresenter tied to it.
 */
package com.android.visitmures.home.fragments.checkoutlist;

import com.android.visitmures.base.mvp.BasePresenter;
import com.android.visitmures.base.mvp.BaseView;

interface CheckOutcontract {

    interface View extends BaseView {}

    abstract class Presenter extends BasePresenter<View> {

        Presenter(View view) {
            super(view);
        }
    }
}
