/*
 * Checks full-screen video playback. Tapping the video slide in a place's carousel starts
 * FullscreenVideoActivity, and each listed URL form must give the same video id. A URL with no id
 * must show the error dialog and leave the screen open. loaded tells whether a video played by
 * scanning the log entries under tag "TAG" for the message written with the id when it loads.
 * setUp starts an onboarded app before each test.
 */
package com.android.visitmures.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.visitmures.R;
import com.android.visitmures.Screens;
import com.android.visitmures.TestSupport;
import com.android.visitmures.home.fragments.poi.poidetail.view.PoiImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** A carousel video plays full screen on the YouTube player and the screen closes at its end. */
@RunWith(RobolectricTestRunner.class)
public class FullscreenVideoTest {

    private Application app;

    @Before
    public void setUp() {
        Screens.startOnboardedApp(true);
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void theCarouselVideoPlaysItsIdAndTheScreenClosesAtTheEnd() {
        PoiImageView place = Screens.openPlace("101");
        RecyclerView carousel = place.findViewById(R.id.scrollableImageList);
        place.findViewById(R.id.poiImageNext).performClick();
        // Position 0 is the carousel's copy of the last slide, so the second slide is at 2.
        Screens.runUntil("the video slide", () -> carousel.findViewHolderForAdapterPosition(2) != null);
        carousel.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.customScrollableImageItem).performClick();

        // The click starts the activity through the app, so the test takes the intent from the
        // shadow application and builds the activity from it by hand.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(FullscreenVideoActivity.class.getName(), intent.getComponent().getClassName());
        FullscreenVideoActivity<?> video = Robolectric.buildActivity(FullscreenVideoActivity.class, intent).setup().get();
        // The screen finishes itself when the video ends, so isFinishing marks the end of
        // playback.
        TestSupport.waitUntil("the end of the video", video::isFinishing);
        assertTrue(loaded("Tm7kQ2pXv9A"));
    }

    @Test
    public void theIdIsTakenFromEachKnownFormOfUrl() {
        // The forms are a short link with a time, an embed path, a watch URL with v among other
        // parameters and a fragment, a /v/ path followed by &hl, and URL-encoded embed and short
        // links; each must yield the same id.
        String[] urls = {
                "https://youtu.be/Tm7kQ2pXv9A?t=5",
                "https://www.youtube.com/embed/Tm7kQ2pXv9A",
                "https://www.youtube.com/watch?feature=player_embedded&v=Tm7kQ2pXv9A#t=1",
                "https://www.youtube.com/v/Tm7kQ2pXv9A&hl=en",
                "https%3A%2F%2Fwww.youtube.com%2Fembed%2FTm7kQ2pXv9A",
                "https%3A%2F%2Fyoutu.be%2FTm7kQ2pXv9A"};
        for (String url : urls) {
            // The log is cleared for each URL so that a match left by an earlier URL cannot pass
            // this one.
            ShadowLog.clear();
            Intent intent = new Intent(app, FullscreenVideoActivity.class).putExtra("VIDEO_URL", url);
            FullscreenVideoActivity<?> video = Robolectric.buildActivity(FullscreenVideoActivity.class, intent).setup().get();
            TestSupport.waitUntil("the end of the video of " + url, video::isFinishing);
            assertTrue(url, loaded("Tm7kQ2pXv9A"));
        }
    }

    private static boolean loaded(String id) {
        // The message must match exactly, brackets included, so a different id gives false.
        return ShadowLog.getLogsForTag("TAG").stream()
                .anyMatch(log -> log.msg.equals("onLoaded() called with: s = [" + id + "]"));
    }

    @Test
    public void aUrlWithoutAVideoIdShowsTheErrorDialog() {
        Intent intent = new Intent(app, FullscreenVideoActivity.class)
                .putExtra("VIDEO_URL", "https://www.youtube.com/channel/visitmures");
        FullscreenVideoActivity<?> video = Robolectric.buildActivity(FullscreenVideoActivity.class, intent).setup().get();
        // The channel URL holds no id in any of the forms above, so loading fails and the dialog
        // is shown.
        TestSupport.waitUntil("the error dialog", () -> ShadowDialog.getLatestDialog() != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.error), ((TextView) dialog.findViewById(R.id.dialogHeaderText)).getText().toString());
        assertEquals(app.getString(R.string.alert_something_went_wrong),
                ((TextView) dialog.findViewById(R.id.dialogMessage)).getText().toString());
        // The error leaves the activity open instead of finishing it.
        assertFalse(video.isFinishing());
    }
}
