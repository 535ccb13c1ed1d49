/*
 * Pairs the event detail view and presenter types so that the presenter's base class is typed to
 * this view.
 */
package com.android.visitmures.home.fragments.calendar.eventdetail;

import com.android.visitmures.base.mvp.BasePresenter;
import com.android.visitmures.base.mvp.BaseView;

public interface EventDetailContract {

    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<View> {
        Presenter(View iView) {
            super(iView);
        }
    }
}
