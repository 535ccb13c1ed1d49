/*
 * Static entry points that fetch the detail of a category, path, legend or place by its id. Each
 * builds the matching call on the shared ApiManager service and hands it, with the listener, to
 * executeCall from BaseApiRequestHandler. The methods return nothing, so results reach callers
 * only through the listener.
 */
package com.android.visitmures.home.api;

import com.android.visitmures.api.ApiManager;
import com.android.visitmures.api.BaseApiRequestHandler;
import com.android.visitmures.api.ResponseListener;
import com.android.visitmures.home.api.response.CategoryResponse;
import com.android.visitmures.home.api.response.legend.LegendResponse;
import com.android.visitmures.home.api.response.path.PathResponse;
import com.android.visitmures.home.fragments.poi.api.response.PlaceResponse;

public class HomeApi extends BaseApiRequestHandler {

    public static void getCategory(String categoryId, final ResponseListener<CategoryResponse> listener) {
        executeCall(ApiManager.getInstance().getApiService().getCategoryDetail(categoryId), listener);
    }

    public static void getPath(String pathId, final ResponseListener<PathResponse> listener) {
        executeCall(ApiManager.getInstance().getApiService().getPathDetail(pathId), listener);
    }

    public static void getLegend(String legendId, final ResponseListener<LegendResponse> listener) {
        executeCall(ApiManager.getInstance().getApiService().getLegendDetail(legendId), listener);
    }

    /**
     * The place response type lives in the points-of-interest package, yet the request follows the
     * same service and executeCall path as the other three.
     */
    public static void getPlace(String placeId, final ResponseListener<PlaceResponse> listener) {
        executeCall(ApiManager.getInstance().getApiService().getPlace(placeId), listener);
    }
}
