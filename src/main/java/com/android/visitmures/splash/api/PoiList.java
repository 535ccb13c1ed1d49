/*
 * Holds a list of PoiBaseItemModel items, which starts as an empty ArrayList rather than null.
 */
package com.android.visitmures.splash.api;

import com.android.visitmures.home.fragments.poilist.model.PoiBaseItemModel;

import java.util.ArrayList;
import java.util.List;

public class PoiList {
    private List<PoiBaseItemModel> elements = new ArrayList<>();

    /**
     * Returns the live list itself, so changes made by callers show up here.
     */
    public List<PoiBaseItemModel> getElements() {
        return elements;
    }
}
