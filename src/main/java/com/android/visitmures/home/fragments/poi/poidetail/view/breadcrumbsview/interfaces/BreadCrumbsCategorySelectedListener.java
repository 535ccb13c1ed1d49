package com.android.visitmures.home.fragments.poi.poidetail.view.breadcrumbsview.interfaces;

/**
 * Callback for a breadcrumb tap, carrying the chosen category's type and id.
 */
public interface BreadCrumbsCategorySelectedListener {
    void onCategorySelected(String categoryType, String categoryId);
}
