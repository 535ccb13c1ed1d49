/*
 * Keeps a zero-based page index and loads that page through CalendarApi, showing the loader for
 * each request. Each returned event is turned into a CalendarListItem, and the list goes to the
 * view with both paging flags and the page date. The previous and next requests only move the
 * index and then reload, so the index changes before the response arrives.
 */
package com.android.visitmures.home.fragments.calendar.eventcalendar;

import com.android.visitmures.api.ResponseListener;
import com.android.visitmures.home.fragments.calendar.api.CalendarApi;
import com.android.visitmures.home.fragments.calendar.api.response.EventListingResponse;
import com.android.visitmures.home.fragments.calendar.api.response.EventResponseData;
import com.android.visitmures.home.fragments.calendar.eventcalendar.model.CalendarListItem;
import com.android.visitmures.home.fragments.calendar.eventcalendar.model.CalendarListItemBuilder;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;

public class EventCalendarListingPresenter extends EventCalendarListingContract.Presenter {
    /**
     * Starts at 0, which is the first page sent to the server. Only getPreviousPage and
     * getNextPage change it.
     */
    private int currentPage;

    EventCalendarListingPresenter(EventCalendarListingContract.View view) {
        super(view);
    }


    @Override
    public void getCalendarPage() {
        showLoading();
        CalendarApi.getCalendarPage(currentPage, new ResponseListener<EventListingResponse>(view) {
            @Override
            public void onSuccess(EventListingResponse response) {
                // The loader is dismissed before the detach check, so it never stays up after a
                // late response. A page without data has no flags or month to show, so the screen
                // stays as it is.
                dismissLoading();
                if (isViewDetached() || response.getData() == null) return;
                view.onEventsReady(createCalendarEventList(response), response.getData().isHasPrev(),
                        response.getData().isHasNext(), response.getData().getDate());
            }
        });
    }

    @Override
    public void getPreviousPage() {
        // Clamped so the index never goes negative. From page 1 the index drops to 0; at page 0 it
        // stays 0 and the same page is loaded again.
        if (currentPage > 0) {
            currentPage--;
        }
        getCalendarPage();
    }

    @Override
    public void getNextPage() {
        // There is no upper bound here. The fragment disables the next arrow when the server
        // reports hasNext as false.
        currentPage++;
        getCalendarPage();
    }


    /**
     * Returns an empty list, never null, when the response, its data or its event list is missing
     * or empty, so the adapter then shows no rows. Otherwise each event is mapped in order, using
     * a fresh builder per event.
     */
    private ArrayList<CalendarListItem> createCalendarEventList(EventListingResponse response) {
        ArrayList<CalendarListItem> eventListResponses = new ArrayList<>();
        if (response == null || response.getData() == null || CollectionUtils.isEmpty(response.getData().getEvents())) {
            return eventListResponses;
        }

        for (EventResponseData eventResponseData : response.getData().getEvents()) {
            eventListResponses.add(new CalendarListItemBuilder().createCalendarListItem(eventResponseData));
        }

        return eventListResponses;
    }


}
