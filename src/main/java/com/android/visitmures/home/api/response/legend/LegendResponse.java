/*
 * Carries a legend's detail, read from the JSON key "data", along with BaseResponse's common
 * fields.
 */
package com.android.visitmures.home.api.response.legend;

import com.android.visitmures.api.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class LegendResponse extends BaseResponse {
    @SerializedName("data")
    private LegendData legendData;

    public LegendData getLegendData() {
        return legendData;
    }
}
