/*
 * Immutable record of one category: an id, a drawable resource id for its icon, a display name and
 * its points of interest. MenuCategoryAdapter shows the name and image and hands on the id and
 * list when a row is tapped. The list reference is stored and returned as given.
 */
package com.android.visitmures.home.fragments.menu.model;

import com.android.visitmures.home.fragments.poilist.model.PoiBaseItemModel;

import java.util.List;

public class CategoryModel {
    private final String name;
    private final int imageResourceId;
    private final int id;
    private final List<PoiBaseItemModel> poiItemModelList;

    /**
     * Package-private, so only classes in this model package can create categories.
     */
    CategoryModel(int id, int imageResourceId, String name, List<PoiBaseItemModel> poiItemModelList) {
        this.id = id;
        this.name = name;
        this.imageResourceId = imageResourceId;
        this.poiItemModelList = poiItemModelList;
    }

    public String getName() {
        return name;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    public int getId() {
        return id;
    }

    public List<PoiBaseItemModel> getPoiItemModelList() {
        return poiItemModelList;
    }
}
