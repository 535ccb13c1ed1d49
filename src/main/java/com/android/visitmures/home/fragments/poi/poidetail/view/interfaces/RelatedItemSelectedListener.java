package com.android.visitmures.home.fragments.poi.poidetail.view.interfaces;

/**
 * Callback for a related item tap, carrying that item's type and id.
 */
public interface RelatedItemSelectedListener {
    void onItemSelected(String type, String id);
}
