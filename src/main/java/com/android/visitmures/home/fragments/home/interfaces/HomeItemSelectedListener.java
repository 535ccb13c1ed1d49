package com.android.visitmures.home.fragments.home.interfaces;

import com.android.visitmures.home.fragments.poilist.model.PoiBaseItemModel;

import java.util.List;

/**
 * Two overloads: one identifies a category by id, type, title and reveal start, the other also
 * passes its subcategory list and image.
 */
public interface HomeItemSelectedListener {

    void onHomeItemSelected(String id, int categoryType,
                            String title, int revealStartX, int revealStartY, int revealStartSize);

    void onHomeItemSelected(List<PoiBaseItemModel> subCategories, String id, int categoryType,
                            String title, int revealStartX, int revealStartY, int revealStartSize, String image);

}
