/*
 * Response payload for a single blog, adding a title, slider items and a URL to the fields
 * inherited from BaseDetail; BlogDetailInitialiseModel copies these into its own model.
 */
package com.android.visitmures.home.fragments.blog.api.response;

import com.android.visitmures.home.api.response.BaseDetail;
import com.android.visitmures.home.api.response.path.SliderItems;

import java.util.ArrayList;

public class BlogDetailData extends BaseDetail {

    private String title;
    private ArrayList<SliderItems> sliders;
    private String url;

    public ArrayList<SliderItems> getSliders() {
        return sliders;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
