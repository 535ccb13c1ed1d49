/*
 * Fetches one category place by id as a static call. The request comes from the shared API service
 * and is passed, with the caller's listener, to executeCall from the base request handler.
 */
package com.android.visitmures.home.fragments.poi.api;

import com.android.visitmures.api.ApiManager;
import com.android.visitmures.api.BaseApiRequestHandler;
import com.android.visitmures.api.ResponseListener;
import com.android.visitmures.home.fragments.poi.api.response.CategoryPlaceResponse;

public class PoiApi extends BaseApiRequestHandler {
    /**
     * The private constructor stops instances from being made, so the class is used only through
     * its static methods.
     */
    private PoiApi() {

    }

    public static void getCategoryPlace(final String id,
                                        final ResponseListener<CategoryPlaceResponse> responseListener){
        executeCall(ApiManager.getInstance().getApiService().getCategoryPlace(id), responseListener);
    }
}
