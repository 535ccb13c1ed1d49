/*
 * Wraps a single integer id that callers read back through getEventId.
 */
package com.android.visitmures.splash.api;

public class CalendarListItemResponse {
    private int id;

    public CalendarListItemResponse(int id) {
        this.id = id;
    }

    public int getEventId() {
        return id;
    }
}
