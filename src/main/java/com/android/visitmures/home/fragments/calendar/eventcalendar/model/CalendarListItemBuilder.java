/*
 * Builds CalendarListItem objects either from values set through chained setters or directly from
 * an EventResponseData. Each setter stores one string and returns the same builder, so calls can
 * be chained before createCalendarListItem is called.
 */
package com.android.visitmures.home.fragments.calendar.eventcalendar.model;

import com.android.visitmures.home.fragments.calendar.api.response.EventResponseData;

public class CalendarListItemBuilder {

    private String id;
    private String title;
    private String description;
    private String date;
    private String dateString;
    private String location;
    private String image;

    public CalendarListItemBuilder(){
    }

    public CalendarListItemBuilder setId(String id) {
        this.id = id;
        return this;
    }

    public CalendarListItemBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public CalendarListItemBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public CalendarListItemBuilder setDate(String date) {
        this.date = date;
        return this;
    }

    public CalendarListItemBuilder setDateString(String dateString) {
        this.dateString = dateString;
        return this;
    }

    public CalendarListItemBuilder setLocation(String location) {
        this.location = location;
        return this;
    }

    public CalendarListItemBuilder setImage(String image) {
        this.image = image;
        return this;
    }

    /**
     * Fields never set stay null, so new
     * CalendarListItemBuilder().setId("7").setTitle("Fair").createCalendarListItem() gives an item
     * with only id and title filled; the seven values are passed positionally in this order.
     */
    public CalendarListItem createCalendarListItem(){
        return new CalendarListItem(id,title,description,date,dateString,location,image);
    }

    /**
     * Ignores any values set on this builder and copies all seven from the response, in the same
     * order as the no-argument overload.
     */
    public CalendarListItem createCalendarListItem(EventResponseData eventResponseData){
        return new CalendarListItem(eventResponseData.getId(),eventResponseData.getTitle(),eventResponseData.getDescription(),
                eventResponseData.getDate(),eventResponseData.getDateString(),eventResponseData.getLocation(),eventResponseData.getImage());
    }
}
