package com.android.visitmures.places;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.android.visitmures.home.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class CategoryListTest {

    @After
    public void closeTheMainScreen() {
        PlacesScreen.close();
    }

    @Test
    public void aHomeCategoryOpensItsListAndAnUntypedRowItsSubCategory() {
        MainActivity activity = PlacesScreen.launchMain();
        View root = activity.getWindow().getDecorView();

        PlacesScreen.tap(root, "OUTDOOR");
        PlacesScreen.waitForText(root, "Outdoor");
        PlacesScreen.waitForText(root, "Zoo on the plateau");
        PlacesScreen.waitFor(root, "the reveal to end and give the screen back", PlacesScreen::nothingBlocks);

        PlacesScreen.tap(root, "Parks and nature");
        PlacesScreen.waitForText(root, "Târgu Mureș Zoo");
        assertTrue(PlacesScreen.shows(root, "Cornești Plateau Trail"));
    }
}
