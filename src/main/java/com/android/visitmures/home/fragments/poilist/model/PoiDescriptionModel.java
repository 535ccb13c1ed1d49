/*
 * Builds a POI description model from detail entries: named entries become the title list,
 * descriptions are joined in order, and the last entry's id becomes the category id. A non-empty
 * content string replaces the joined description; location is set separately after construction.
 */
package com.android.visitmures.home.fragments.poilist.model;

import android.text.TextUtils;

import com.android.visitmures.home.api.response.BaseDetail;

import java.util.ArrayList;

public class PoiDescriptionModel {
    private ArrayList<BaseDetail> title = new ArrayList<>();
    private String description = "";
    private String categoryId = "";
    private SimpleLocation location;

    public PoiDescriptionModel(ArrayList<BaseDetail> data, String content) {
        // With null data even a given content is ignored, leaving the empty defaults and a null
        // location.
        if (data == null) {
            return;
        }

        for (BaseDetail baseDetail : data) {
            if (!TextUtils.isEmpty(baseDetail.getName())) {
                title.add(baseDetail);
            }

            if (!TextUtils.isEmpty(baseDetail.getDescription())) {
                // Joins with no separator: "A" then "B" gives "AB".
                description = String.format("%s%s", description, baseDetail.getDescription());
            }

            // Overwritten on each pass, so the last entry's id wins even when empty.
            categoryId = baseDetail.getId();
        }

        if (!TextUtils.isEmpty(content)) {
            description = content;
        }
    }

    public SimpleLocation getLocation() {
        return location;
    }

    public void setLocation(SimpleLocation location) {
        this.location = location;
    }

    public ArrayList<BaseDetail> getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
