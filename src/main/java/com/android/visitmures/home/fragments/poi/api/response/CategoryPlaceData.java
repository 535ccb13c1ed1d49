/*
 * Holds the data of a category place response: the detail fields inherited from BaseDetail, plus
 * the category and the nested place that PoiDetail reads most fields from.
 */
package com.android.visitmures.home.fragments.poi.api.response;

import com.android.visitmures.home.api.response.BaseDetail;
import com.android.visitmures.home.api.response.path.PoiDataResponse;
import com.android.visitmures.splash.api.CategoryItem;

public class CategoryPlaceData extends BaseDetail {

    private CategoryItem category;
    private PoiDataResponse place;

    public CategoryItem getCategory(){ return category; }

    public PoiDataResponse getPlace(){ return place; }
}
