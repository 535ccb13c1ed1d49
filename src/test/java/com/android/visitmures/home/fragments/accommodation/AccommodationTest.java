/*
 * Exercises the accommodation tab. A spinner of regions filters a list of categories, a category
 * opens a list of entries whose details expand and collapse, and an entry's address, phone and
 * website each open an outside app after a confirm dialog. The first test walks that whole path,
 * ending with the hotel list shown as partner-style cards. The second checks that switching to a
 * region with no entries clears the categories of the region before. The helper categories reads
 * the names out of the category list's current rows.
 */
package com.android.visitmures.home.fragments.accommodation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.android.visitmures.R;
import com.android.visitmures.Screens;
import com.android.visitmures.TestSupport;
import com.android.visitmures.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccommodationTest {

    @Test
    public void aRegionShowsItsCategoriesWhoseEntriesExpandOneAtATimeAndHotelsShowAsPartnerCards() {
        MainActivity activity = Screens.openMainScreen();
        View root = activity.getWindow().getDecorView();
        Screens.openTab(activity, "Accommodation");

        Spinner regions = activity.findViewById(R.id.locationSpinner);
        // The spinner's adapter is polled for before its items are read, since the regions are not
        // there when the tab first opens.
        TestSupport.waitUntil("the regions", () -> regions.getAdapter() != null);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < regions.getAdapter().getCount(); i++) {
            names.add(regions.getAdapter().getItem(i).toString());
        }
        assertEquals(List.of("All locations", "Târgu Mureș", "Sighișoara", "Reghin", "Sovata"), names);
        Screens.waitForText(root, "Museums");

        // Spinner positions follow the names asserted above: 3 is Reghin and 1 is Târgu Mureș; in
        // the second test, 4 is Sovata.
        regions.setSelection(3);
        // The category list changes after a selection, not at once, so the names are polled until
        // they match exactly and in order.
        Screens.runUntil("Reghin's categories", () -> categories(activity).equals(List.of("Museums")));
        regions.setSelection(1);
        Screens.runUntil("Târgu Mureș's categories", () -> categories(activity).equals(List.of("Where to stay", "Where to eat")));

        Screens.tap(root, "Where to eat");
        RecyclerView entries = activity.findViewById(R.id.checkOutList);
        // Entries come opened or not from the server; a tap closes an open one, and opening one
        // closes the others.
        assertTrue(Screens.row(entries, "Crama Cetății").findViewById(R.id.checkOutAddress).isShown());
        assertFalse(Screens.row(entries, "Café Bolyai").findViewById(R.id.checkOutAddress).isShown());
        // Tapping the entry that is open closes it.
        Screens.tap(root, "Crama Cetății");
        assertFalse(Screens.row(entries, "Crama Cetății").findViewById(R.id.checkOutAddress).isShown());
        // Crama Cetății is reopened so that opening Café Bolyai has an open entry to close.
        Screens.tap(root, "Crama Cetății");
        Screens.tap(root, "Café Bolyai");
        assertFalse(Screens.row(entries, "Crama Cetății").findViewById(R.id.checkOutAddress).isShown());
        assertTrue(Screens.row(entries, "Café Bolyai").findViewById(R.id.checkOutAddress).isShown());
        // Café Bolyai's phone row stays hidden even while the entry is expanded.
        assertFalse(Screens.row(entries, "Café Bolyai").findViewById(R.id.checkOutPhone).isShown());
        // Opening Crama Cetății again closes Café Bolyai.
        Screens.tap(root, "Crama Cetății");
        assertFalse(Screens.row(entries, "Café Bolyai").findViewById(R.id.checkOutAddress).isShown());

        // Crama Cetății is open at this point, so its address, phone and website are on screen.
        // Each tap brings up a dialog, and confirm accepts it before the started intent is read.
        Screens.tap(root, "Cetatea Medievală, Târgu Mureș");
        Screens.confirm();
        // The directions link carries the entry's coordinates as the daddr query.
        assertEquals("http://maps.google.com/maps?daddr=46.5477,24.5660", Screens.startedActivity().getDataString());
        Screens.tap(root, "+40 265 210 234");
        Screens.confirm();
        Intent dial = Screens.startedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+40 265 210 234", dial.getDataString());
        Screens.tap(root, "https://www.crama.example");
        Screens.confirm();
        assertEquals("https://www.crama.example", Screens.startedActivity().getDataString());

        // Goes back from the entries to the category list before the hotel category is opened.
        activity.findViewById(R.id.mainImageBack).performClick();
        Screens.tap(root, "Where to stay");
        Screens.waitForText(root, "Hotel Continental");
        // The hotel row is looked up in the checkOutList that Screens.top returns, not in the
        // entries list captured earlier.
        View hotel = Screens.row(Screens.top(root, R.id.checkOutList), "Hotel Continental");
        assertTrue(hotel.findViewById(R.id.partnerItemPhone).isShown());
        assertTrue(hotel.findViewById(R.id.partnerItemUrl).isShown());
        Screens.waitForText(root, "Piața Teatrului 6, Târgu Mureș");
        // The place counter is expected to stay hidden for this list.
        assertFalse(Screens.top(root, R.id.checkoutPlaceCounterTextView).isShown());
    }

    @Test
    public void aRegionWithNoEntriesShowsNoneOfThePreviousRegionsCategories() {
        MainActivity activity = Screens.openMainScreen();
        Screens.openTab(activity, "Accommodation");
        Spinner regions = activity.findViewById(R.id.locationSpinner);
        TestSupport.waitUntil("the regions", () -> regions.getAdapter() != null);
        View root = activity.getWindow().getDecorView();
        Screens.waitForText(root, "Museums");

        regions.setSelection(1);
        Screens.runUntil("Târgu Mureș's categories", () -> categories(activity).equals(List.of("Where to stay", "Where to eat")),
                () -> Screens.texts(root));
        regions.setSelection(4);
        // Sovata has no entries, so the check is only that neither of Târgu Mureș's two category
        // names is still shown.
        Screens.runUntil("Sovata with none of Târgu Mureș's categories",
                () -> !Screens.showsText(root, "Where to stay") && !Screens.showsText(root, "Where to eat"),
                () -> Screens.texts(root));
    }

    /** The category names the accommodation tab shows. */
    private static List<String> categories(MainActivity activity) {
        // Only rows that are currently child views are read, so categories beyond them are not
        // listed. Each row must hold a checkOutName view, or get() throws.
        RecyclerView list = activity.findViewById(R.id.customCheckoutList);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(Screens.textViews(list.getChildAt(i)).stream()
                    .filter(t -> t.getId() == R.id.checkOutName).findFirst().get().getText().toString());
        }
        return names;
    }
}
