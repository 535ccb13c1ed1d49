/*
 * Builds the nearby-points request from a location's latitude and longitude, then hands it to the
 * shared call executor with the caller's listener.
 */
package com.android.visitmures.home.fragments.nearme.api;

import com.android.visitmures.api.ApiManager;
import com.android.visitmures.api.BaseApiRequestHandler;
import com.android.visitmures.api.ResponseListener;
import com.android.visitmures.home.fragments.nearme.api.response.NearMeResponse;
import com.google.android.gms.maps.model.LatLng;

import retrofit2.Call;

public class NearMeApi extends BaseApiRequestHandler {

    /**
     * The private constructor blocks instances; loadNearBy is static.
     */
    private NearMeApi() {
    }

    public static void loadNearBy(LatLng location, ResponseListener<NearMeResponse> requestListener) {
        Call<NearMeResponse> call = ApiManager.getInstance().getApiService()
                .getNearMe(location.latitude, location.longitude);
        executeCall(call, requestListener);
    }
}
