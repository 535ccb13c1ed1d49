/*
 * Exposes the two calendar endpoints as static calls. Each one gets a call from the shared
 * ApiManager service and passes it, together with the caller's listener, to the inherited
 * executeCall.
 */
package com.android.visitmures.home.fragments.calendar.api;

import com.android.visitmures.api.ApiManager;
import com.android.visitmures.api.BaseApiRequestHandler;
import com.android.visitmures.api.ResponseListener;
import com.android.visitmures.home.fragments.calendar.api.response.EventDetailResponse;
import com.android.visitmures.home.fragments.calendar.api.response.EventListingResponse;

public class CalendarApi extends BaseApiRequestHandler {

    /**
     * The constructor is private, so the class is used only through its static methods.
     */
    private CalendarApi() {
    }

    /**
     * page is passed to getEventList unchanged. The presenter sends 0 first and then steps it by
     * one.
     */
    public static void getCalendarPage(int page,ResponseListener<EventListingResponse> responseListener){
        executeCall(ApiManager.getInstance().getApiService().getEventList(page), responseListener);
    }

    public static void getCalendarDetail(String id, ResponseListener<EventDetailResponse> responseListener){
        executeCall(ApiManager.getInstance().getApiService().getEventDetail(id), responseListener);
    }
}
