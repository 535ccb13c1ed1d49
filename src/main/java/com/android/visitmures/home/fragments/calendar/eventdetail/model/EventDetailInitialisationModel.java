/*
 * Immutable holder that carries one EventDetailData into the detail fragment; the final field is
 * set once in the constructor and never reassigned.
 */
package com.android.visitmures.home.fragments.calendar.eventdetail.model;

import com.android.visitmures.home.fragments.calendar.api.response.EventDetailData;

public class EventDetailInitialisationModel {
    private final EventDetailData event;

    public EventDetailInitialisationModel(EventDetailData event) {
        this.event = event;
    }

    public EventDetailData getEvent() {
        return event;
    }
}
