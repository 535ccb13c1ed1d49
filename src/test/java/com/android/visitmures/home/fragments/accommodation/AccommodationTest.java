package com.android.visitmures.home.fragments.accommodation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.android.visitmures.R;
import com.android.visitmures.TestSupport;
import com.android.visitmures.home.MainActivity;
import com.android.visitmures.home.MainScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccommodationTest {

    @Test
    public void aRegionShowsItsCategoriesWhoseEntriesExpandOneAtATimeAndHotelsShowAsPartnerCards() {
        MainActivity activity = MainScreenDriver.launch();
        View root = activity.getWindow().getDecorView();
        MainScreenDriver.openTab(activity, "Accommodation");

        Spinner regions = activity.findViewById(R.id.locationSpinner);
        TestSupport.waitUntil("the regions", () -> regions.getAdapter() != null);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < regions.getAdapter().getCount(); i++) {
            names.add(regions.getAdapter().getItem(i).toString());
        }
        assertEquals(List.of("All locations", "Târgu Mureș", "Sighișoara", "Reghin"), names);
        MainScreenDriver.waitForText(root, "Museums");

        regions.setSelection(3);
        TestSupport.waitUntil("Reghin's categories", () -> categories(activity).equals(List.of("Museums")));
        regions.setSelection(1);
        TestSupport.waitUntil("Târgu Mureș's categories", () -> categories(activity).equals(List.of("Where to stay", "Where to eat")));

        MainScreenDriver.click(root, "Where to eat");
        RecyclerView entries = activity.findViewById(R.id.checkOutList);
        // Entries come opened or not from the server; a tap closes an open one, and opening one
        // closes the others.
        assertTrue(MainScreenDriver.row(entries, "Crama Cetății").findViewById(R.id.checkOutAddress).isShown());
        assertFalse(MainScreenDriver.row(entries, "Café Bolyai").findViewById(R.id.checkOutAddress).isShown());
        MainScreenDriver.click(root, "Crama Cetății");
        assertFalse(MainScreenDriver.row(entries, "Crama Cetății").findViewById(R.id.checkOutAddress).isShown());
        MainScreenDriver.click(root, "Crama Cetății");
        MainScreenDriver.click(root, "Café Bolyai");
        assertFalse(MainScreenDriver.row(entries, "Crama Cetății").findViewById(R.id.checkOutAddress).isShown());
        assertTrue(MainScreenDriver.row(entries, "Café Bolyai").findViewById(R.id.checkOutAddress).isShown());
        assertFalse(MainScreenDriver.row(entries, "Café Bolyai").findViewById(R.id.checkOutPhone).isShown());
        MainScreenDriver.click(root, "Crama Cetății");
        assertFalse(MainScreenDriver.row(entries, "Café Bolyai").findViewById(R.id.checkOutAddress).isShown());

        MainScreenDriver.click(root, "Cetatea Medievală, Târgu Mureș");
        MainScreenDriver.confirm();
        assertEquals("http://maps.google.com/maps?daddr=46.5477,24.5660", MainScreenDriver.startedActivity().getDataString());
        MainScreenDriver.click(root, "+40 265 210 234");
        MainScreenDriver.confirm();
        Intent dial = MainScreenDriver.startedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+40 265 210 234", dial.getDataString());
        MainScreenDriver.click(root, "https://www.crama.example");
        MainScreenDriver.confirm();
        assertEquals("https://www.crama.example", MainScreenDriver.startedActivity().getDataString());

        activity.findViewById(R.id.mainImageBack).performClick();
        MainScreenDriver.click(root, "Where to stay");
        MainScreenDriver.waitForText(root, "Hotel Continental");
        View hotel = MainScreenDriver.row(MainScreenDriver.top(root, R.id.checkOutList), "Hotel Continental");
        assertTrue(hotel.findViewById(R.id.partnerItemPhone).isShown());
        assertTrue(hotel.findViewById(R.id.partnerItemUrl).isShown());
        MainScreenDriver.waitForText(root, "Piața Teatrului 6, Târgu Mureș");
        assertFalse(MainScreenDriver.top(root, R.id.checkoutPlaceCounterTextView).isShown());
    }

    /** The category names the accommodation tab shows. */
    private static List<String> categories(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.customCheckoutList);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(MainScreenDriver.textViews(list.getChildAt(i)).stream()
                    .filter(t -> t.getId() == R.id.checkOutName).findFirst().get().getText().toString());
        }
        return names;
    }
}
