/*
 * Static entry point for the home-screen request; the private constructor blocks instances.
 */
package com.android.visitmures.splash.api;

import com.android.visitmures.api.ApiManager;
import com.android.visitmures.api.BaseApiRequestHandler;
import com.android.visitmures.api.ResponseListener;

public class SplashApi extends BaseApiRequestHandler {

    private SplashApi() {

    }

    /**
     * Obtains the getHomeData call from the shared API service and passes it, with the listener,
     * to the inherited executeCall.
     */
    public static void loadHomeData(ResponseListener<HomeResponse> listenner) {
        executeCall(ApiManager.getInstance().getApiService().getHomeData(), listenner);
    }

}
