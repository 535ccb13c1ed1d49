package com.android.visitmures.home.api.response.path;

import com.android.visitmures.home.api.response.BaseDetail;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Place or path payload on top of the shared detail fields.
 */
public class PoiDataResponse extends BaseDetail {

    private ArrayList<SliderItems> sliders;
    private ArrayList<PathLocationItem> locations;
    private String phone;
    /**
     * The JSON key is "website".
     */
    @SerializedName("website")
    private String webSite;
    /**
     * Boxed, so a coordinate absent from the JSON stays null.
     */
    private Double latitude;
    private Double longitude;
    private ArrayList<BreadCrumbData> breadcrumbs;
    private String virtualTourUrl;

    public ArrayList<SliderItems> getSliders() {
        return sliders;
    }

    public ArrayList<PathLocationItem> getLocations() {
        return locations;
    }

    public String getPhone() {
        return phone;
    }

    public String getWebSite() {
        return webSite;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public ArrayList<BreadCrumbData> getBreadcrumbs() {
        return breadcrumbs;
    }

    public String getVirtualTourUrl() {
        return virtualTourUrl;
    }
}
