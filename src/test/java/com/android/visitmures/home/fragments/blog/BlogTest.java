/*
 * Opens the Blog tab, waits for the article list and opens one article. It checks the article's
 * text, image and title, then the share intent it starts, and finally that its first related item
 * opens.
 */
package com.android.visitmures.home.fragments.blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.android.visitmures.R;
import com.android.visitmures.Screens;
import com.android.visitmures.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlogTest {

    @Test
    public void anArticleOpensFromTheListSharesItsUrlAndOpensItsRelatedItems() {
        MainActivity activity = Screens.openMainScreen();
        View root = activity.getWindow().getDecorView();
        Screens.openTab(activity, "Blog");

        Screens.waitForText(root, "The Bolyai mathematicians");
        Screens.tap(root, "Five views of Târgu Mureș from above");
        // The article body is matched exactly, which also shows the detail screen has replaced the
        // list.
        Screens.waitForText(root, "From the citadel bastions to the Cornești plateau, these are our favourite places to see the city from above.");

        Screens.waitForLoadedImage(activity.findViewById(R.id.blogDetailImage));
        assertTrue(activity.findViewById(R.id.blogDetailTitle).isShown());

        Screens.tap(root, "Share");
        Intent chooser = Screens.startedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share goes through a chooser, so the ACTION_SEND intent carrying the article's URL is
        // read from the chooser's EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://www.city-guide.example/blog/five-views", share.getStringExtra(Intent.EXTRA_TEXT));

        // Tapping the first related image is expected to open the Medieval Citadel entry.
        Screens.tapRelated(activity.findViewById(R.id.blogRelatedImages), 0);
        Screens.waitForText(root, "Medieval Citadel");
    }
}
