package com.android.visitmures.home.fragments.poi.poidetail.view.breadcrumbsview.interfaces;

/**
 * Callback for a breadcrumb tap, carrying the chosen category's name and id.
 */
public interface BreadCrumbsCategorySelectedListener {
    void onCategorySelected(String categoryName, String categoryId);
}
