/*
 * Adds a realImage value, set once through the constructor, to the shared detail fields.
 */
package com.android.visitmures.home.api.response.legend;

import com.android.visitmures.home.api.response.BaseDetail;

public class LegendData extends BaseDetail {
    private final String realImage;

    public LegendData(String realImage) {
        this.realImage = realImage;
    }

    public String getRealImage() {
        return realImage;
    }
}
