/*
 * Response envelope whose data field holds the about-us payload, which callers read through
 * getData.
 */
package com.android.visitmures.home.fragments.aboutus.api;

import com.android.visitmures.api.BaseResponse;

public class AboutUsResponse extends BaseResponse {

    private AboutUsResponseData data;

    public AboutUsResponseData getData() {
        return data;
    }
}
