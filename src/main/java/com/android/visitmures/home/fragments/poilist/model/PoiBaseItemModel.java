package com.android.visitmures.home.fragments.poilist.model;

import java.util.List;

/**
 * An item of a category listing. An empty type marks a sub-category, whose own items are in
 * poiItems; hasChild marks an item that has children.
 */
public class PoiBaseItemModel {

    private String id;
    private String name;
    private String description;
    private String image;
    private String type;
    private boolean hasChild;
    private List<PoiBaseItemModel> poiItems;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public boolean isHasChild() {
        return hasChild;
    }

    public List<PoiBaseItemModel> getPoiItems() {
        return poiItems;
    }
}
