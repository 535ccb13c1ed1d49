/*
 * Walks the Calendar tab. It pages the month list from its first month to its last with Next and
 * Previous, opens an event, and checks the outside intents the event screen starts for its place,
 * its two links and its add-reminder button, before opening a related event from the same screen.
 */
package com.android.visitmures.home.fragments.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;

import com.android.visitmures.R;
import com.android.visitmures.Screens;
import com.android.visitmures.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    @Test
    public void monthsPageAndAnEventOpensWithItsLinksCalendarInsertAndRelateds() {
        // A geo viewer in this maps package is registered before the app starts, so tapping the
        // place can be checked to target that package, with no confirm in between.
        Screens.installViewer("com.google.android.apps.maps", "geo");
        MainActivity activity = Screens.openMainScreen();
        View root = activity.getWindow().getDecorView();
        Screens.openTab(activity, "Calendar");

        Screens.waitForText(root, "January 2027");
        Screens.waitForText(root, "Ice Skating Night");
        // Previous is disabled on the first month and Next on the last, here January and March
        // 2027.
        assertFalse(activity.findViewById(R.id.calendarListLeft).isEnabled());
        Screens.tap(root, "Next");
        Screens.waitForText(root, "February 2027");
        Screens.tap(root, "Next");
        Screens.waitForText(root, "March 2027");
        Screens.waitForText(root, "Early Music Weekend");
        assertFalse(activity.findViewById(R.id.calendarListRight).isEnabled());
        // Stepping back from March lands on February, whose list holds the organ recital opened
        // next.
        Screens.tap(root, "Previous");
        Screens.waitForText(root, "February 2027");

        Screens.tap(root, "Organ Recital in the Hall of Mirrors");
        Screens.waitForText(root, "Baroque and romantic pieces on the palace organ.");
        assertTrue(activity.findViewById(R.id.eventDetailTitle).isShown());
        Screens.waitForLoadedImage(activity.findViewById(R.id.calendarImageImage));
        Screens.waitForText(root, "14 February 2027, 18:00");

        Screens.tap(root, "Palace of Culture, Târgu Mureș");
        Intent map = Screens.startedActivity();
        assertEquals("com.google.android.apps.maps", map.getPackage());
        // The geo URI repeats the coordinates, written with six decimals, as both the point and
        // the query.
        assertEquals("geo:46.544600,24.562700?q=46.544600,24.562700", map.getDataString());

        Screens.tap(root, "Facebook page");
        // The event's links ask before leaving the app, and confirm accepts.
        Screens.confirm();
        assertEquals("https://www.facebook.com/events/504", Screens.startedActivity().getDataString());
        Screens.tap(root, "https://www.filarmonicams.example");
        Screens.confirm();
        assertEquals("https://www.filarmonicams.example", Screens.startedActivity().getDataString());

        // The reminder opens the calendar insert screen with the event's title, description, place
        // and start time passed as extras.
        activity.findViewById(R.id.calendarImageAddReminder).performClick();
        Intent insert = Screens.startedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, insert.getData());
        assertEquals("Organ Recital in the Hall of Mirrors", insert.getStringExtra(CalendarContract.Events.TITLE));
        assertTrue(insert.getStringExtra(CalendarContract.Events.DESCRIPTION).contains("Baroque and romantic pieces"));
        assertEquals("Palace of Culture, Târgu Mureș", insert.getStringExtra(CalendarContract.Events.EVENT_LOCATION));
        // The start time is passed in epoch milliseconds, matching the shown date and time of the
        // event.
        assertEquals(1802563200000L, insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));

        // Index 1 of the related list is expected to open the event on 3 January 2027.
        Screens.tapRelated(activity.findViewById(R.id.eventDetailRelated), 1);
        Screens.waitForText(root, "3 January 2027, 19:00");
    }
}
