package com.android.visitmures.places;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.visitmures.R;
import com.android.visitmures.home.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class LegendDetailTest {

    @After
    public void closeTheMainScreen() {
        PlacesScreen.close();
    }

    @Test
    public void aLegendShowsItsImagesTextAndRelatedItems() {
        MainActivity activity = PlacesScreen.launchMain();
        View root = activity.getWindow().getDecorView();
        PlacesScreen.tap(root, "LEGENDS");
        PlacesScreen.tap(root, "The Bell of the Citadel");

        PlacesScreen.waitForTitle(root, R.id.legendTitle, "The Bell of the Citadel");
        assertTrue(((TextView) root.findViewById(R.id.legendDescription)).getText().toString()
                .contains("the citadel bell rang on its own"));
        ImageView main = root.findViewById(R.id.legendImageMain);
        ImageView real = root.findViewById(R.id.legendImageSub);
        PlacesScreen.waitFor(root, "the legend's two images", () -> main.getDrawable() != null
                && real.isShown() && real.getDrawable() != null);

        View overlay = root.findViewById(R.id.mainFragmentMenuContainer);
        PlacesScreen.tapRelated(root, 0);
        PlacesScreen.waitForText(overlay, "Medieval Citadel");
    }
}
