/*
 * Holds one row of the event list; the constructor takes all seven values at once, and five of
 * them are exposed through getters.
 */
package com.android.visitmures.home.fragments.calendar.eventcalendar.model;

/**
 * One row of the event list. Build it with CalendarListItemBuilder.
 */
public class CalendarListItem {

    private String id;
    private String title;
    private String description;
    private String date;
    private String dateString;
    private String location;
    private String image;

    /**
     * Every parameter is a String, so two passed in the wrong order still compile and only show up
     * as wrong text in the row; nulls are stored as given.
     */
    public CalendarListItem(String id, String title, String description, String date, String dateString, String location, String image) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.date = date;
        this.dateString = dateString;
        this.location = location;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDateString() {
        return dateString;
    }

    public String getLocation() {
        return location;
    }

    public String getImage() {
        return image;
    }
}
