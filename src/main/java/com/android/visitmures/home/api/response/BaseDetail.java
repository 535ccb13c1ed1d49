/*
 * Holds the fields shared by detail items as read from JSON: image, id, type, name, description,
 * video link, related items and check-outs. Subclasses such as the legend and related-item data
 * add their own fields on top.
 */
package com.android.visitmures.home.api.response;

import com.android.visitmures.home.fragments.poi.model.CheckOutModel;
import com.android.visitmures.home.fragments.poi.poidetail.view.model.RelatedItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BaseDetail {

    protected String image;
    protected String id;
    protected String type;
    protected  String name;
    protected String description;
    protected String videoUrl;
    /**
     * Both lists start empty through the implicit no-argument constructor, so a JSON without these
     * keys still leaves non-null lists. Check-outs are read from the key "checkouts".
     */
    private ArrayList<RelatedItem> relateds = new ArrayList<>();
    @SerializedName("checkouts")
    private ArrayList<CheckOutModel> checkOuts = new ArrayList<>();

    public ArrayList<RelatedItem> getRelateds() {
        return relateds;
    }

    public String getImage() {
        return image;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<CheckOutModel> getCheckOuts() {
        return checkOuts;
    }
}
