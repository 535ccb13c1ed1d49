/*
 * Receives POI row clicks: a detail item with its type, or a category.
 */
package com.android.visitmures.home.fragments.poilist.interfaces;

public interface PoiSelectedListener {
    void onPoiDetailSelected(String itemId, String type);

    void onPoiCategorySelected(String categoryId);
}
