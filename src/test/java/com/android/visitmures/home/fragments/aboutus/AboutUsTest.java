package com.android.visitmures.home.fragments.aboutus;

import android.view.View;

import com.android.visitmures.R;
import com.android.visitmures.home.MainActivity;
import com.android.visitmures.home.MainScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

    @Test
    public void theMenuRowShowsTheServersTitleSlogansContentAndImage() {
        MainActivity activity = MainScreenDriver.launch();

        MainScreenDriver.openMenuRow(activity, "About us");
        View about = MainScreenDriver.screen(activity, AboutUsFragment.class);

        MainScreenDriver.waitForText(about, "Discover Mureș");
        MainScreenDriver.waitForText(about, "heritage, trails and legends");
        MainScreenDriver.waitForText(about, "About us");
        MainScreenDriver.waitForText(about, "This guide is made by the tourism office of Mureș county, with the help of local guides,"
                + " museums and associations.\n\nWrite to us at info@visitmures.example.");
        MainScreenDriver.waitForLoadedImage(about.findViewById(R.id.aboutUsHeaderImage));
    }
}
