package com.android.visitmures.settings.api;

import com.android.visitmures.api.ApiManager;
import com.android.visitmures.api.BaseApiRequestHandler;
import com.android.visitmures.api.ResponseListener;

/**
 * Class for setting api requests
 */
public class SettingsApi extends BaseApiRequestHandler {
    /**
     * Only static request methods are exposed, so instances are not created.
     */
    private SettingsApi() {
        // private constructor
    }

    /**
     * To load available languages from the server
     * @param listener - {@link ResponseListener} with language response
     */
    public static void loadLanguages(ResponseListener<LanguageResponse> listener){
        executeCall(ApiManager.getInstance().getApiService().getLanguages(), listener);
    }
}
