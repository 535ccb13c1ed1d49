/*
 * Carries a point of interest into its detail screen. Each constructor wraps a response in a
 * PoiDetail and records the image shown behind the previous screen. Two of the constructors also
 * record the list id the user came from. Only image can be changed after construction, through its
 * setter.
 */
package com.android.visitmures.home.fragments.poi;

import com.android.visitmures.home.fragments.poi.api.response.CategoryPlaceResponse;
import com.android.visitmures.home.fragments.poi.api.response.PlaceResponse;
import com.android.visitmures.home.fragments.poi.model.PoiDetail;

public class PoiDetailInitialiseModel {
    private PoiDetail poiDetail;
    private int previousBackImage;
    private int categoryId;
    private String poiId;
    private String listId;
    private String image;
    /**
     * Starts as an empty string so the constructor that takes no list id still leaves a non-null
     * value for getPreviousListId.
     */
    private String previousListId = "";

    /**
     * Has no list id, so previousListId keeps its empty-string default.
     */
    public PoiDetailInitialiseModel(CategoryPlaceResponse poi, int previousBackImage) {
        this.previousBackImage = previousBackImage;

        poiDetail = new PoiDetail(poi);
    }

    public PoiDetailInitialiseModel(CategoryPlaceResponse poi, int previousBackImage, String listId) {
        this.previousBackImage = previousBackImage;
        this.previousListId = listId;

        poiDetail = new PoiDetail(poi);
    }

    /**
     * Takes a plain place response, whose fields sit directly on its data instead of under a
     * nested place.
     */
    public PoiDetailInitialiseModel(PlaceResponse place, int previousBackImage, String listId) {
        this.previousBackImage = previousBackImage;
        this.previousListId = listId;

        poiDetail = new PoiDetail(place);
    }

    public int getPreviousBackImage() {
        return previousBackImage;
    }

    public int getCategoryId(){
        return categoryId;
    }

    public String getPoiId(){
        return poiId;
    }

    public String getListId(){ return listId;}

    public PoiDetail getPoiDetail(){
        return poiDetail;
    }

    public String getImage(){ return image; }
    public void setImage(String image){ this.image = image; }

    public String getPreviousListId(){
        return previousListId;
    }
}
