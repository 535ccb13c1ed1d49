/*
 * Static entry point for the about-us content: it passes the service's getAboutUS call and the
 * caller's listener to the inherited executeCall.
 */
package com.android.visitmures.home.fragments.aboutus.api;

import com.android.visitmures.api.ApiManager;
import com.android.visitmures.api.BaseApiRequestHandler;
import com.android.visitmures.api.ResponseListener;

public class AboutUsApi extends BaseApiRequestHandler {

    private AboutUsApi() {
    }

    public static void getAboutUs(ResponseListener<AboutUsResponse> listener) {
        executeCall(ApiManager.getInstance().getApiService().getAboutUS(), listener);
    }
}
