/*
 * One page of the event calendar as Gson parses it: the page's date, its events, and flags telling
 * whether earlier and later pages exist.
 */
package com.android.visitmures.home.fragments.calendar.api.response;

import java.util.ArrayList;

public class EventListData {
    private String date;
    private ArrayList<EventResponseData> events;
    /**
     * The fragment uses these two flags to enable or dim its previous and next arrows.
     */
    private boolean hasPrev;
    private boolean hasNext;


    public String getDate() {
        return date;
    }

    public ArrayList<EventResponseData> getEvents() {
        return events;
    }

    public boolean isHasPrev() {
        return hasPrev;
    }

    public boolean isHasNext() {
        return hasNext;
    }


}
