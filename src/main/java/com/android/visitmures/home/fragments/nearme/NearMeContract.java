/*
 * Defines how the near-me screen and its presenter talk: the presenter takes a map location and
 * requests nearby points, and the view receives the resulting list.
 */
package com.android.visitmures.home.fragments.nearme;

import com.android.visitmures.base.mvp.BasePresenter;
import com.android.visitmures.base.mvp.BaseView;
import com.android.visitmures.home.api.response.BaseDetail;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

interface NearMeContract {

    abstract class Presenter extends BasePresenter<View> {

        Presenter(View view) {
            super(view);
        }

        public abstract void requestNearMe(LatLng location);
    }

    interface View extends BaseView {

        void onListReady(List<BaseDetail> listNearMe);
    }
}
