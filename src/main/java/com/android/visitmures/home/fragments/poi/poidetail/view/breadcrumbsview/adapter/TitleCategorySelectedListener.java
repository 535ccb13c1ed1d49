package com.android.visitmures.home.fragments.poi.poidetail.view.breadcrumbsview.adapter;

public interface TitleCategorySelectedListener {
    /**
     * Type comes first, then id, as in onCategorySelected.
     */
    void onTitleSelected(String type, String id);
}
