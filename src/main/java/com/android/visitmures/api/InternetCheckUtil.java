package com.android.visitmures.api;

import com.android.visitmures.base.App;
import com.android.visitmures.utils.NetworkHelper;

/**
 * Connectivity check for requests, made with the application context.
 */
class InternetCheckUtil {

    private InternetCheckUtil() {
    }

    static boolean isNetworkAvailable() {
        return NetworkHelper.isNetworkAvailable(App.getApplication());
    }
}
