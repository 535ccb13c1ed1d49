/*
 * Envelope for the paged event list. The presenter stops without updating the view when data is
 * null.
 */
package com.android.visitmures.home.fragments.calendar.api.response;

import com.android.visitmures.api.BaseResponse;

public class EventListingResponse extends BaseResponse {

    private EventListData data;

    public EventListData getData() {
        return data;
    }
}
