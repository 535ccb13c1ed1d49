package com.android.visitmures.home.fragments.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;

import com.android.visitmures.R;
import com.android.visitmures.home.MainActivity;
import com.android.visitmures.home.MainScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    @Test
    public void monthsPageAndAnEventOpensWithItsLinksCalendarInsertAndRelateds() {
        MainScreenDriver.installViewer("com.google.android.apps.maps", "geo");
        MainActivity activity = MainScreenDriver.launch();
        View root = activity.getWindow().getDecorView();
        MainScreenDriver.openTab(activity, "Calendar");

        MainScreenDriver.waitForText(root, "January 2027");
        MainScreenDriver.waitForText(root, "Ice Skating Night");
        assertFalse(activity.findViewById(R.id.calendarListLeft).isEnabled());
        MainScreenDriver.click(root, "Next");
        MainScreenDriver.waitForText(root, "February 2027");
        MainScreenDriver.click(root, "Next");
        MainScreenDriver.waitForText(root, "March 2027");
        MainScreenDriver.waitForText(root, "Early Music Weekend");
        assertFalse(activity.findViewById(R.id.calendarListRight).isEnabled());
        MainScreenDriver.click(root, "Previous");
        MainScreenDriver.waitForText(root, "February 2027");

        MainScreenDriver.click(root, "Organ Recital in the Hall of Mirrors");
        MainScreenDriver.waitForText(root, "Baroque and romantic pieces on the palace organ.");
        assertTrue(activity.findViewById(R.id.eventDetailTitle).isShown());
        MainScreenDriver.waitForLoadedImage(activity.findViewById(R.id.calendarImageImage));
        MainScreenDriver.waitForText(root, "14 February 2027, 18:00");

        MainScreenDriver.click(root, "Palace of Culture, Târgu Mureș");
        Intent map = MainScreenDriver.startedActivity();
        assertEquals("com.google.android.apps.maps", map.getPackage());
        assertEquals("geo:46.544600,24.562700?q=46.544600,24.562700", map.getDataString());

        MainScreenDriver.click(root, "Facebook page");
        MainScreenDriver.confirm();
        assertEquals("https://www.facebook.com/events/504", MainScreenDriver.startedActivity().getDataString());
        MainScreenDriver.click(root, "https://www.filarmonicams.example");
        MainScreenDriver.confirm();
        assertEquals("https://www.filarmonicams.example", MainScreenDriver.startedActivity().getDataString());

        activity.findViewById(R.id.calendarImageAddReminder).performClick();
        Intent insert = MainScreenDriver.startedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, insert.getData());
        assertEquals("Organ Recital in the Hall of Mirrors", insert.getStringExtra(CalendarContract.Events.TITLE));
        assertTrue(insert.getStringExtra(CalendarContract.Events.DESCRIPTION).contains("Baroque and romantic pieces"));
        assertEquals("Palace of Culture, Târgu Mureș", insert.getStringExtra(CalendarContract.Events.EVENT_LOCATION));
        assertEquals(1802563200000L, insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));

        MainScreenDriver.clickRelated(activity.findViewById(R.id.eventDetailRelated), 1);
        MainScreenDriver.waitForText(root, "3 January 2027, 19:00");
    }
}
