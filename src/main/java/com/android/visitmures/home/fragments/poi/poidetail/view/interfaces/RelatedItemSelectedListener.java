package com.android.visitmures.home.fragments.poi.poidetail.view.interfaces;

/**
 * Callback for a related item tap, carrying that item's id and type.
 */
public interface RelatedItemSelectedListener {
    void onItemSelected(String id, String type);
}
