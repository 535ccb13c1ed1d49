package com.android.visitmures.splash.api;

import com.android.visitmures.home.fragments.poilist.model.PoiBaseItemModel;

import java.util.List;

/**
 * A category: its string id, its numeric category type (see PoiCategoryTypes), its child
 * categories and its listing of items.
 */
public class CategoryItem {

    private String id;
    private int categoryId;
    private String name;
    private String description;
    private String image;
    private List<PoiBaseItemModel> childCategories;
    private PoiList listing;

    public String getId() {
        return id;
    }

    public int getCategoryId() {
        return categoryId;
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

    public List<PoiBaseItemModel> getChildCategories() {
        return childCategories;
    }

    public PoiList getListing() {
        return listing;
    }
}
