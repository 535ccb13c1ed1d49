/*
 * Adds the coordinates and link fields of a single event's detail payload to the shared event
 * fields. Gson fills them from the response JSON.
 */
package com.android.visitmures.home.fragments.calendar.api.response;

import com.google.gson.annotations.SerializedName;

public class EventDetailData extends EventResponseData {
    private double longitude;
    private double latitude;
    /**
     * The JSON key is "website" in lower case. Gson would otherwise look for "webSite", so this
     * annotation is needed for the field to be filled.
     */
    @SerializedName("website")
    private String webSite;
    private String facebook;

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getWebSite() {
        return webSite;
    }

    public String getFacebook() {
        return facebook;
    }
}
