/*
 * Collects calendar event fields through chained setters and passes them to a CalendarEventModel
 * in one constructor call.
 */
package com.android.visitmures.utils.calendar;

public class CalendarEventModelBuilder {

    /**
     * Fields never set stay null or 0 and are passed on as such.
     */
    private String title;
    private String description;
    private long startMillis;
    private long endMillis;
    private int calendarId;
    private String location;

    public CalendarEventModelBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public CalendarEventModelBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public CalendarEventModelBuilder setStartMillis(long startMillis) {
        this.startMillis = startMillis;
        return this;
    }

    public CalendarEventModelBuilder setEndMillis(long endMillis) {
        this.endMillis = endMillis;
        return this;
    }

    public CalendarEventModelBuilder setCalendarId(int calendarId) {
        this.calendarId = calendarId;
        return this;
    }

    public CalendarEventModelBuilder setLocation(String location) {
        this.location = location;
        return this;
    }

    /**
     * Can be called repeatedly; each call builds a new model from the current field values, so
     * later setter calls affect only later models.
     */
    public CalendarEventModel createCalendarEventModel(){
        return new CalendarEventModel(title,description,startMillis,endMillis,calendarId,location);
    }
}
