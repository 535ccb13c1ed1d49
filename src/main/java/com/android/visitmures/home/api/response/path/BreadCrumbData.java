/*
 * Pairs a list of shared-detail categories with a description. No constructor sets them, so both
 * stay null unless parsing fills them.
 */
package com.android.visitmures.home.api.response.path;

import com.android.visitmures.home.api.response.BaseDetail;

import java.util.ArrayList;

public class BreadCrumbData {

    private ArrayList<BaseDetail> categories;
    private String description;

    public ArrayList<BaseDetail> getCategories() {
        return categories;
    }

    public String getDescription() {
        return description;
    }
}
