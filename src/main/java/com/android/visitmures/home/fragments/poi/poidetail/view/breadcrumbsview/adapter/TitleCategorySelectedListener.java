package com.android.visitmures.home.fragments.poi.poidetail.view.breadcrumbsview.adapter;

public interface TitleCategorySelectedListener {
    /**
     * Type comes first, then id. This is the reverse of the order in onCategorySelected.
     */
    void onTitleSelected(String type, String id);
}
