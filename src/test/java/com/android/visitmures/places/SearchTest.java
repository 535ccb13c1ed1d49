package com.android.visitmures.places;

import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.visitmures.R;
import com.android.visitmures.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class SearchTest {

    @Test
    public void typingInTheMenusSearchListsTheMatchesAndATapOpensOne() {
        MainActivity activity = PlacesScreen.launchMain();
        View root = activity.getWindow().getDecorView();
        root.findViewById(R.id.mainImageMenu).performClick();
        PlacesScreen.waitFor(root, "the menu's search", () -> root.findViewById(R.id.searchEditText) != null
                && root.findViewById(R.id.searchEditText).isShown());

        EditText search = root.findViewById(R.id.searchEditText);
        search.requestFocus();
        search.setText("citadel");
        PlacesScreen.waitForText(root, "Medieval Citadel");
        PlacesScreen.waitForText(root, "The Bell of the Citadel");
        PlacesScreen.waitForText(root, "Sighișoara Citadel");

        PlacesScreen.tap(root, "Medieval Citadel");
        PlacesScreen.waitFor(root, "the place opened from the search", () -> {
            TextView title = root.findViewById(R.id.mainFragmentMenuContainer).findViewById(R.id.poiDetailTitle);
            return title != null && title.isShown() && "Medieval Citadel".contentEquals(title.getText());
        });
        PlacesScreen.waitFor(root, "the loading to end", PlacesScreen::nothingBlocks);
        assertNull("the menu is closed", root.findViewById(R.id.searchEditText));
    }
}
