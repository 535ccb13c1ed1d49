/*
 * Opens the About us row from the menu and waits until the about screen shows the header title,
 * slogan, section title and full content text, then waits for the header image to load.
 */
package com.android.visitmures.home.fragments.aboutus;

import android.view.View;

import com.android.visitmures.R;
import com.android.visitmures.Screens;
import com.android.visitmures.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

    @Test
    public void theMenuRowShowsTheServersTitleSlogansContentAndImage() {
        MainActivity activity = Screens.openMainScreen();

        Screens.openMenuRow(activity, "About us");
        View about = Screens.screen(activity, AboutUsFragment.class);

        Screens.waitForText(about, "Discover Mureș");
        Screens.waitForText(about, "heritage, trails and legends");
        Screens.waitForText(about, "About us");
        // The content is matched as one whole string, including the blank line between its two
        // paragraphs.
        Screens.waitForText(about, "This guide is made by the tourism office of Mureș county, with the help of local guides,"
                + " museums and associations.\n\nWrite to us at info@city-guide.example.");
        Screens.waitForLoadedImage(about.findViewById(R.id.aboutUsHeaderImage));
    }
}
