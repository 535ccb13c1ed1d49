package com.android.visitmures.home.fragments.blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.android.visitmures.R;
import com.android.visitmures.home.MainActivity;
import com.android.visitmures.home.MainScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlogTest {

    @Test
    public void anArticleOpensFromTheListSharesItsUrlAndOpensItsRelatedItems() {
        MainActivity activity = MainScreenDriver.launch();
        View root = activity.getWindow().getDecorView();
        MainScreenDriver.openTab(activity, "Blog");

        MainScreenDriver.waitForText(root, "The Bolyai mathematicians");
        MainScreenDriver.click(root, "Five views of Târgu Mureș from above");
        MainScreenDriver.waitForText(root, "From the citadel bastions to the Cornești plateau, these are our favourite places to see the city from above.");

        MainScreenDriver.waitForLoadedImage(activity.findViewById(R.id.blogDetailImage));
        assertTrue(activity.findViewById(R.id.blogDetailTitle).isShown());

        MainScreenDriver.click(root, "Share");
        Intent chooser = MainScreenDriver.startedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://www.visitmures.example/blog/five-views", share.getStringExtra(Intent.EXTRA_TEXT));

        MainScreenDriver.clickRelated(activity.findViewById(R.id.blogRelatedImages), 0);
        MainScreenDriver.waitForText(root, "Medieval Citadel");
    }
}
