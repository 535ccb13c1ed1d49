/*
 * Response for a path request whose payload is read as a PoiDataResponse.
 */
package com.android.visitmures.home.api.response.path;

import com.android.visitmures.api.BaseResponse;

public class PathResponse extends BaseResponse {
    private PoiDataResponse data;

    public PoiDataResponse getData() {
        return data;
    }
}
