package com.android.visitmures.home.fragments.home.interfaces;

import com.android.visitmures.home.fragments.poilist.model.PoiBaseItemModel;

import java.util.List;

/**
 * Two overloads: one identifies a category by id and positions, the other also passes its
 * subcategory list, title and description.
 */
public interface HomeItemSelectedListener {

    void onHomeItemSelected(String localizedCategoryName, int categoryType,
                            String categoryId, int parentCategoryId, int categoryPosition, int subCategoryPosition);

    void onHomeItemSelected(List<PoiBaseItemModel> subCategories, String title, int categoryType,
                            String id, int position, int subCategoryPosition, int ind, String description);

}
