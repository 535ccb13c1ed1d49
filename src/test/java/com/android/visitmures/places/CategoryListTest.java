package com.android.visitmures.places;

import static org.junit.Assert.assertTrue;

import android.view.View;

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
        Screens.drawUntil(root, "the reveal to end and give the screen back", Screens::nothingBlocks);

        Screens.tap(root, "Parks and nature");
        Screens.waitForText(root, "Târgu Mureș Zoo");
        assertTrue(Screens.showsText(root, "Cornești Plateau Trail"));
    }
}
