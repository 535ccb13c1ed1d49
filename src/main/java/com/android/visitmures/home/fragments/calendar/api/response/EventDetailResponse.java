/*
 * Envelope for the event detail call. data holds the event and stays null when the JSON has no
 * data.
 */
package com.android.visitmures.home.fragments.calendar.api.response;

import com.android.visitmures.api.BaseResponse;

public class EventDetailResponse extends BaseResponse {

    private EventDetailData data;

    public EventDetailData getData() {
        return data;
    }
}
