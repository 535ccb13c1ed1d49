/*
 * Drives the main screen through the menu's search: it opens the menu, types a query, checks that
 * three matching titles appear, and taps one to open its detail in the menu container. The test
 * opens the main screen itself, and the @After hook closes it afterwards.
 */
package com.android.visitmures.places;

import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import com.android.visitmures.R;
import com.android.visitmures.Screens;
import com.android.visitmures.home.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Runs after each test, whether it passed or failed, so the main screen the test opened does
     * not carry over into the next test.
     */
    @After
    public void closeTheMainScreen() {
        Screens.closeMainScreen();
    }

    @Test
    public void typingInTheMenusSearchListsTheMatchesAndATapOpensOne() {
        MainActivity activity = Screens.openMainScreen();
        View root = activity.getWindow().getDecorView();
        root.findViewById(R.id.mainImageMenu).performClick();
        // The search field can be absent or hidden until the menu has drawn, so the test polls for
        // it instead of reading it at once.
        Screens.drawUntil(root, "the menu's search", () -> root.findViewById(R.id.searchEditText) != null
                && root.findViewById(R.id.searchEditText).isShown());

        EditText search = root.findViewById(R.id.searchEditText);
        search.requestFocus();
        search.setText("citadel");
        Screens.waitForText(root, "Medieval Citadel");
        Screens.waitForText(root, "The Bell of the Citadel");
        Screens.waitForText(root, "Sighișoara Citadel");

        Screens.tap(root, "Medieval Citadel");
        Screens.waitForTitle(root.findViewById(R.id.mainFragmentMenuContainer), R.id.poiDetailTitle, "Medieval Citadel");
        // After the tap the search field is no longer in the view tree, and the null check takes
        // that as the menu having closed.
        assertNull("the menu is closed", root.findViewById(R.id.searchEditText));
    }
}
