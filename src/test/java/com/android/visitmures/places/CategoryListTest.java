/*
 * Opens the home screen and drives it by visible text. One test goes from OUTDOOR into its list
 * and then into the untyped Parks and nature row. The other opens the empty Gastronomy list and
 * returns, then removes the active network and checks that TRAILS brings up the internet error
 * dialog, whose No button gives the screen back.
 */
package com.android.visitmures.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.visitmures.R;
import com.android.visitmures.Screens;
import com.android.visitmures.home.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryListTest {

    @After
    public void closeTheMainScreen() {
        Screens.closeMainScreen();
    }

    @Test
    public void aHomeCategoryOpensItsListAndAnUntypedRowItsSubCategory() {
        MainActivity activity = Screens.openMainScreen();
        View root = activity.getWindow().getDecorView();

        Screens.tap(root, "OUTDOOR");
        Screens.waitForText(root, "Outdoor");
        Screens.waitForText(root, "Zoo on the plateau");
        // Tapping while something still blocks the screen could miss the row, so the test first
        // draws until nothing does.
        Screens.drawUntil(root, "the reveal to end and give the screen back", Screens::nothingBlocks);

        Screens.tap(root, "Parks and nature");
        Screens.waitForText(root, "Târgu Mureș Zoo");
        assertTrue(Screens.showsText(root, "Cornești Plateau Trail"));
    }

    @Test
    public void aCategoryWithNoPlacesOpensEmptyAndOneThatCannotLoadGivesTheScreenBack() {
        MainActivity activity = Screens.openMainScreen();
        View root = activity.getWindow().getDecorView();

        // The fifth category is below the fold of a phone's screen.
        Screens.waitForText(root, "OUTDOOR");
        ((RecyclerView) root.findViewById(R.id.homeMainList)).scrollToPosition(4);
        Screens.tap(root, "GASTRONOMY");
        Screens.waitForTitle(root, R.id.poiListTitle, "Gastronomy");
        activity.onBackPressed();

        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // A null active network makes the app see no connection, which the TRAILS tap reports with
        // the dialog below.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Screens.tap(root, "TRAILS");
        assertEquals(activity.getString(R.string.dialog_error_internet), Screens.dialogMessage());
        Screens.dialog().findViewById(R.id.no).performClick();
        Screens.runUntil("the screen given back", Screens::nothingBlocks, () -> Screens.texts(activity));
    }
}
