/*
 * Sends a search request and keeps only the newest one live: each call cancels every earlier call
 * in the shared static list, then stores and executes the new one.
 */
package com.android.visitmures.views.search;

import com.android.visitmures.api.ApiManager;
import com.android.visitmures.api.BaseApiRequestHandler;
import com.android.visitmures.api.ResponseListener;

import java.util.ArrayList;

import retrofit2.Call;

class SearchApi extends BaseApiRequestHandler {

    /**
     * Shared by all callers; after each request it holds just the latest call.
     */
    private static ArrayList<Call> callList = new ArrayList<>();

    private SearchApi() {
    }

    static void getSearchResults(String searchText, ResponseListener<SearchResponse> responseListener) {

        Call call = ApiManager.getInstance().getApiService().getSearchResults(searchText);
        for (Call oldCall : callList) {
            oldCall.cancel();
        }
        callList.clear();
        callList.add(call);
        executeCall(call, responseListener);
    }
}
