/*
 * Groups the values of one calendar entry, all set once through the constructor.
 */
package com.android.visitmures.utils.calendar;

/**
 * An event to write to a calendar. Build it with CalendarEventModelBuilder.
 */
public class CalendarEventModel {

    private String title;
    private String description;
    private long startMillis;
    private long endMillis;
    private int calendarId;
    private String location;

    /**
     * Stores every value exactly as passed; the order of startMillis and endMillis and any nulls
     * are left to the caller.
     */
    public CalendarEventModel(String title, String description, long startMillis, long endMillis, int calendarId, String location) {
        this.title = title;
        this.description = description;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.calendarId = calendarId;
        this.location = location;
    }
}
