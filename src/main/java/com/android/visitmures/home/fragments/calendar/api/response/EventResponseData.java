package com.android.visitmures.home.fragments.calendar.api.response;

import com.android.visitmures.home.api.response.BaseDetail;

/**
 * Shared event fields on top of the base detail. date is "yyyy-MM-dd"; dateString is the text
 * shown for it.
 */
public class EventResponseData extends BaseDetail {

    private String title;
    private String date;
    private String dateString;
    private String location;

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getDateString() {
        return dateString;
    }

    public String getLocation() {
        return location;
    }
}
