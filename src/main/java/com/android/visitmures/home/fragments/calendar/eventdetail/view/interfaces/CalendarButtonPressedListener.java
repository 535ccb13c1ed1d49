package com.android.visitmures.home.fragments.calendar.eventdetail.view.interfaces;

/**
 * Used to determine whether user pressed calendar button
 **/

public interface CalendarButtonPressedListener {
    /**
     * Carries no event data, so the implementer holds any state it needs.
     */
    void onCalendarButtonPressed();
}
