package com.android.visitmures.home.api.response;

import com.android.visitmures.api.BaseResponse;
import com.android.visitmures.splash.api.CategoryItem;

public class CategoryResponse extends BaseResponse {

    /**
     * Payload taken from the JSON key "data". It is null when the body has no such key.
     */
    private CategoryItem data;

    /**
     * @return data that comes from backend side
     */
    public CategoryItem getData() {
        return data;
    }
}
