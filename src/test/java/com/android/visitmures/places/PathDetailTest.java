/*
 * Walks a trail's detail screen in screen order: the title, image author and description, Read
 * more, the numbered stops and one stop's dialog, the map's four markers and camera, the first
 * marker's info window, a related legend in the overlay, and the Where to eat checkout. Each step
 * draws until its own condition holds before the next step reads the screen.
 */
package com.android.visitmures.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.android.visitmures.R;
import com.android.visitmures.Screens;
import com.android.visitmures.home.MainActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PathDetailTest {

    @After
    public void closeTheMainScreen() {
        Screens.closeMainScreen();
    }

    @Test
    public void aPathShowsItsStopsOnTheMapWithRelatedItemsAndCheckouts() {
        MainActivity activity = Screens.openMainScreen();
        View root = activity.getWindow().getDecorView();
        Screens.tap(root, "TRAILS");
        Screens.tap(root, "Old Town Walk");
        Screens.waitForTitle(root, R.id.poiDetailTitle, "Old Town Walk");
        assertEquals("Ana Pop", ((TextView) root.findViewById(R.id.poiImageAuthor)).getText().toString());
        TextView description = root.findViewById(R.id.pathDescription);
        assertTrue(description.getText().toString().contains("From the Orthodox Cathedral along Rose Square"));
        // The six-line cut is only in place once the screen has drawn, so the test draws until
        // then before tapping Read more, which lifts the limit to Integer.MAX_VALUE and hides the
        // link.
        Screens.drawUntil(root, "the long description cut to six lines", () -> description.getMaxLines() == 6);
        Screens.tap(root, "Read more");
        assertEquals(Integer.MAX_VALUE, description.getMaxLines());
        assertFalse(Screens.showsText(root, "Read more"));

        // Every stop is listed, also those below the fold of a phone's screen.
        Screens.waitForText(root, "1. Orthodox Cathedral");
        Screens.waitForText(root, "3. Teleki-Bolyai Library");
        Screens.waitForText(root, "4. Medieval Citadel");
        Screens.tap(root, "2. Palace of Culture");
        // The stop opens as a DialogFragment under the tag FRAGMENT_MANAGER_TAG, and its texts
        // live in the dialog's own window, not in root.
        Screens.drawUntil(root, "the stop's description", () -> activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_MANAGER_TAG") != null);
        DialogFragment stop = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_MANAGER_TAG");
        View stopView = stop.getDialog().getWindow().getDecorView();
        Screens.waitForText(stopView, "Palace of Culture");
        Screens.waitForText(stopView, "Look up at the glazed roof tiles.");
        stopView.findViewById(R.id.closeImageView).performClick();

        MapView mapView = root.findViewById(R.id.pathMap);
        GoogleMap map = Screens.mapOf(root, mapView);
        // Markers come in stop order, so marker i must carry the title of stops[i].
        Screens.drawUntil(root, "the stops' markers", () -> map.getMarkers().size() == 4);
        String[] stops = {"Orthodox Cathedral", "Palace of Culture", "Teleki-Bolyai Library", "Medieval Citadel"};
        for (int i = 0; i < stops.length; i++) {
            assertEquals(stops[i], map.getMarkers().get(i).getTitle());
        }
        // The camera is expected at the middle of the stops' extreme coordinates: (46.5425 +
        // 46.5479) / 2 = 46.5452 and (24.5595 + 24.5665) / 2 = 24.563, within 0.001.
        assertEquals((46.5425 + 46.5479) / 2, map.getCameraPosition().target.latitude, 1e-3);
        assertEquals((24.5595 + 24.5665) / 2, map.getCameraPosition().target.longitude, 1e-3);
        Marker first = map.getMarkers().get(0);
        // The click goes through the listener the screen set on the map, as a tap on the marker
        // would.
        map.getOnMarkerClickListener().onMarkerClick(first);
        // The real map lays the info window's view out in its own view to draw it; the stand-in
        // only keeps the view, so it is put in the map view here as the map would.
        mapView.addView(first.getInfoWindowView());
        Screens.drawUntil(root, "the stop's image in its info window", () -> first.getInfoWindowView() != null
                && ((ImageView) first.getInfoWindowView().findViewById(R.id.mapInfoImage)).getDrawable() != null);
        assertEquals("Orthodox Cathedral", ((TextView) first.getInfoWindowView().findViewById(R.id.mapInfoText)).getText().toString());

        View overlay = root.findViewById(R.id.mainFragmentMenuContainer);
        // Related item 2 of the trail is the legend The Bell of the Citadel, which opens in the
        // overlay.
        Screens.tapRelated(root, 2);
        Screens.waitForText(overlay, "The Bell of the Citadel");
        Screens.back(activity);
        // Waiting for the overlay to hide keeps the Where to eat tap on the trail's own screen.
        Screens.drawUntil(root, "the overlay to close", () -> !overlay.isShown());

        Screens.tap(root, "Where to eat");
        Screens.waitForText(root, "Crama Cetății");
    }
}
