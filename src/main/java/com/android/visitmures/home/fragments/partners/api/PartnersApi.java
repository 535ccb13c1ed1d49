/*
 * Issues the partner-list request through the shared API service and hands the result to the given
 * listener via executeCall.
 */
package com.android.visitmures.home.fragments.partners.api;

import com.android.visitmures.api.ApiManager;
import com.android.visitmures.api.BaseApiRequestHandler;
import com.android.visitmures.api.ResponseListener;

public class PartnersApi extends BaseApiRequestHandler {


    /**
     * Private so the class is used only through its static method.
     */
    private PartnersApi() {
    }

    /**
     * Request the list of partners
     *
     * @param responseListener Download Listener
     */
    public static void loadPartnerData(ResponseListener<PartnersResponse> responseListener) {
        executeCall(ApiManager.getInstance().getApiService().getPartnersData(), responseListener);
    }

}
