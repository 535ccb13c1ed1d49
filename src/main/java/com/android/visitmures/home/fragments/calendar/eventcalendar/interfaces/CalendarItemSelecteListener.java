/*
 * Callback that receives the event id when a calendar item is selected.
 */
package com.android.visitmures.home.fragments.calendar.eventcalendar.interfaces;

public interface CalendarItemSelecteListener {
    void onCalendarItemSelected(String eventId);
}
