/*
 * Holds one home-screen entry, built either from a category type plus a POI list or from a
 * CategoryItem whose fields and child categories are copied in. The getters return the stored
 * lists themselves, so a caller that changes a returned list changes this model.
 */
package com.android.visitmures.home.fragments.home.model;

import com.android.visitmures.home.fragments.poilist.model.PoiBaseItemModel;
import com.android.visitmures.splash.api.CategoryItem;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeListModel {

    private String title;
    private String description;
    private int categoryType;
    private String id;
    /**
     * Starts empty so getSubCategories never returns null; the CategoryItem constructor only
     * appends children when the child list has items.
     */
    private List<PoiBaseItemModel> subCategories = new ArrayList<>();
    public List<PoiBaseItemModel> getSubCategories() {
        return subCategories;
    }

    private List<PoiBaseItemModel> poiList = new ArrayList<>();
    private String image;



    public String getImage() {
        return image;
    }

    /**
     * Title, description, id and image stay null here and subCategories stays empty.
     */
    public HomeListModel(int categoryType, List<PoiBaseItemModel> poiList) {
        this.categoryType = categoryType;
        this.poiList = poiList;
    }

    /**
     * poiList keeps its empty default on this path.
     */
    public HomeListModel(CategoryItem category) {
        this.categoryType = category.getCategoryId();
        this.description = category.getDescription();
        this.title = category.getName();
        this.id = category.getId();
        if(!CollectionUtils.isEmpty(category.getChildCategories())) {
            this.subCategories.addAll(category.getChildCategories());
        }
        this.image = category.getImage();
    }

    public int getCategoryType() {
        return categoryType;
    }

    public List<PoiBaseItemModel> getPoiList() {
        return poiList;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }


    public String getId() {
        return id;
    }
}
