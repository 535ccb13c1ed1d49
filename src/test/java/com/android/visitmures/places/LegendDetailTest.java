/*
 * Opens The Bell of the Citadel from LEGENDS and checks its title, description text and two
 * images. It then opens the first related item, which appears in the overlay container, so the
 * test looks for Medieval Citadel there rather than in the whole screen.
 */
package com.android.visitmures.places;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.visitmures.R;
import com.android.visitmures.Screens;
import com.android.visitmures.home.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LegendDetailTest {

    @After
    public void closeTheMainScreen() {
        Screens.closeMainScreen();
    }

    @Test
    public void aLegendShowsItsImagesTextAndRelatedItems() {
        MainActivity activity = Screens.openMainScreen();
        View root = activity.getWindow().getDecorView();
        Screens.tap(root, "LEGENDS");
        Screens.tap(root, "The Bell of the Citadel");

        Screens.waitForTitle(root, R.id.legendTitle, "The Bell of the Citadel");
        assertTrue(((TextView) root.findViewById(R.id.legendDescription)).getText().toString()
                .contains("the citadel bell rang on its own"));
        ImageView main = root.findViewById(R.id.legendImageMain);
        ImageView real = root.findViewById(R.id.legendImageSub);
        // The second image counts only when it is shown and has a drawable; the main one only
        // needs its drawable.
        Screens.drawUntil(root, "the legend's two images", () -> main.getDrawable() != null
                && real.isShown() && real.getDrawable() != null);

        View overlay = root.findViewById(R.id.mainFragmentMenuContainer);
        Screens.tapRelated(root, 0);
        Screens.waitForText(overlay, "Medieval Citadel");
    }
}
