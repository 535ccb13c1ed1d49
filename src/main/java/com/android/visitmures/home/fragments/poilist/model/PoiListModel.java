/*
 * Flattens one listing item into a list row by copying its six scalar fields at construction. The
 * item's nested poiItems are not carried over, and later changes to the item do not reach the row.
 */
package com.android.visitmures.home.fragments.poilist.model;

/**
 * One row of the POI list, copied from a listing item when constructed.
 */
public class PoiListModel {

    private String id;
    private String name;
    private String description;
    private String imageUrl;
    private String type;
    private boolean hasChild;

    /**
     * A null item throws NullPointerException; fields that are null on the item stay null here.
     */
    public PoiListModel(PoiBaseItemModel item) {
        this.id = item.getId();
        this.name = item.getName();
        this.description = item.getDescription();
        this.imageUrl = item.getImage();
        this.type = item.getType();
        this.hasChild = item.isHasChild();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getType() {
        return type;
    }

    public boolean isHasChild() {
        return hasChild;
    }
}
