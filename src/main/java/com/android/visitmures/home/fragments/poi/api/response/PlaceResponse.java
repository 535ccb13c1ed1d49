/*
 * Wraps a response for a single place; its data holds the place fields directly, with no category
 * around them.
 */
package com.android.visitmures.home.fragments.poi.api.response;

import com.android.visitmures.api.BaseResponse;
import com.android.visitmures.home.api.response.path.PoiDataResponse;

public class PlaceResponse extends BaseResponse {
    private PoiDataResponse data;

    public PoiDataResponse getData() {
        return data;
    }
}
