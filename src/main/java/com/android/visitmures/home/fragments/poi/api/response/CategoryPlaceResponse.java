/*
 * Wraps a response whose data holds a category together with the place it refers to.
 */
package com.android.visitmures.home.fragments.poi.api.response;

import com.android.visitmures.api.BaseResponse;

public class CategoryPlaceResponse extends BaseResponse {

    private CategoryPlaceData data;

    public CategoryPlaceData getData(){ return data; }
}
