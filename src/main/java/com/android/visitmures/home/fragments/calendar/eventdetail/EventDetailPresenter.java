/*
 * Presenter for the event detail screen that adds nothing beyond passing its view to the base
 * class.
 */
package com.android.visitmures.home.fragments.calendar.eventdetail;

public class EventDetailPresenter extends EventDetailContract.Presenter {

    EventDetailPresenter(EventDetailContract.View iView) {
        super(iView);
    }
}
