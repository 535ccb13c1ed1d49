/*
 * Opens the device's calendar insert screen prefilled from an event's date, title, description and
 * location, leaving the user to save it.
 */
package com.android.visitmures.utils.calendar;

import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;

import com.android.visitmures.home.fragments.calendar.api.response.EventDetailData;

import java.util.Calendar;

public class CalendarUtils {

    private CalendarUtils(){}

    public static void writeEventToCalendar(Context context, EventDetailData eventData){
        // A null context or event returns without opening anything.
        if( context == null || eventData==null ){
            return;
        }
        Calendar cal = Calendar.getInstance();
        // The date is read as yyyy-MM-dd at midnight UTC; an unparseable date falls back to the
        // current time, and no end time is passed.
        cal.setTime(DateParseUtil.parseStringIntoDate(eventData.getDate(),DateParseUtil.FORMAT_SIMPLE_DATE));
        context.startActivity(new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, cal.getTimeInMillis())
                .putExtra(CalendarContract.Events.TITLE, eventData.getTitle())
                .putExtra(CalendarContract.Events.DESCRIPTION, eventData.getDescription())
                .putExtra(CalendarContract.Events.EVENT_LOCATION, eventData.getLocation()));
    }
}
