/*
 * Callback for a tapped category. It receives the category's id and the list of points of interest
 * that MenuCategoryAdapter passes from the model.
 */
package com.android.visitmures.home.fragments.menu.interfaces;

import com.android.visitmures.home.fragments.poilist.model.PoiBaseItemModel;

import java.util.List;

public interface CategorySelectedListener {
    void onCategorySelected(int id, List<PoiBaseItemModel> list);
}
