/*
 * Wraps one BlogDetailData in the data field of the shared BaseResponse envelope.
 */
package com.android.visitmures.home.fragments.blog.api.response;

import com.android.visitmures.api.BaseResponse;

public class BlogDetailResponse extends BaseResponse {
    private BlogDetailData data;

    public BlogDetailData getData() {
        return data;
    }
}
