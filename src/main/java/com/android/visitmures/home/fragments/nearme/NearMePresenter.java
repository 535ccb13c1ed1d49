/*
 * Turns a location into a nearby-points request and hands the returned list to the view.
 */
package com.android.visitmures.home.fragments.nearme;

import com.android.visitmures.api.ResponseListener;
import com.android.visitmures.home.fragments.nearme.api.NearMeApi;
import com.android.visitmures.home.fragments.nearme.api.response.NearMeResponse;
import com.google.android.gms.maps.model.LatLng;

class NearMePresenter extends NearMeContract.Presenter {

    NearMePresenter(NearMeContract.View view) {
        super(view);
    }


    @Override
    public void requestNearMe(LatLng location) {
        // Paired with dismissLoading in onSuccess below.
        showLoading();
        NearMeApi.loadNearBy(location, new ResponseListener<NearMeResponse>(view) {
            @Override
            public void onSuccess(NearMeResponse response) {
                // The view may have detached while the call ran; the list is then dropped, but
                // loading is still dismissed.
                if (!isViewDetached())
                    view.onListReady(response.getData());
                NearMePresenter.this.dismissLoading();
            }
        });
    }
}
