/*
 * Holds a list of related items, built empty or from a given list and grown through addItem.
 */
package com.android.visitmures.home.fragments.poi.poidetail.view.model;

import java.util.ArrayList;

public class RelatedItemSet {

    private ArrayList<RelatedItem> relatedList = new ArrayList<>();

    public RelatedItemSet() {
    }

    /**
     * Keeps the caller's list itself, so later addItem calls also change that list; passing null
     * makes addItem throw a NullPointerException.
     */
    public RelatedItemSet(ArrayList<RelatedItem> list) {
        relatedList = list;
    }

    public ArrayList<RelatedItem> getRelatedList() {
        return relatedList;
    }

    public void setRelatedList(ArrayList<RelatedItem> relatedList) {
        this.relatedList = relatedList;
    }

    public void addItem(RelatedItem item) {
        relatedList.add(item);
    }
}
