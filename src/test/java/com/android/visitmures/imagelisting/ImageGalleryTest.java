/*
 * Builds ImagePagerActivity from the intent recorded as started, once through place 101's carousel
 * and once through ActivityNavigation with a single image. It then drives the gallery with
 * synthetic touches from drag and tap, and reads zoom and pan back from the image matrix.
 * currentImage has to follow each swipe, because it returns the page that lines up with the
 * settled scroll position. Scales are checked against the fitted scale read before zooming.
 */
package com.android.visitmures.imagelisting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.visitmures.R;
import com.android.visitmures.Screens;
import com.android.visitmures.TestSupport;
import com.android.visitmures.navigation.ActivityNavigation;
import com.android.visitmures.views.ImageViewPager;
import com.android.visitmures.views.ZoomPanImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** A place's carousel image opens the full-screen gallery, which swipes, zooms, pans and closes. */
@RunWith(RobolectricTestRunner.class)
public class ImageGalleryTest {

    private Application app;

    @Before
    public void setUp() {
        Screens.startOnboardedApp(true);
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void aCarouselImageOpensTheGalleryThatSwipesZoomsPansAndCloses() {
        RecyclerView carousel = Screens.openPlace("101").findViewById(R.id.scrollableImageList);
        // The holder at adapter position 1 may not exist until the carousel has laid out, and
        // clicking a missing holder would throw, so the test waits for it first.
        Screens.runUntil("the first image", () -> carousel.findViewHolderForAdapterPosition(1) != null);
        carousel.findViewHolderForAdapterPosition(1).itemView.performClick();

        // Under Robolectric the click only records the start request, so the gallery is built from
        // that intent below rather than launched.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), intent.getComponent().getClassName());
        ImagePagerActivity gallery = Robolectric.buildActivity(ImagePagerActivity.class, intent).setup().get();
        ImageViewPager pager = gallery.findViewById(R.id.imagePagerList);
        assertEquals(3, pager.getAdapter().getCount());

        // A drag from 80 to 20 percent of the width moves the finger left, which turns the pager
        // from page 0 to page 1.
        drag(pager, 0.8f, 0.2f);
        assertEquals(1, pager.getCurrentItem());

        ZoomPanImageView image = currentImage(pager);
        Screens.runUntil("the image", () -> image.getDrawable() != null);
        // The fitted scale is read after the drawable arrives, and a double tap is then expected
        // to zoom to 2.5 times it; at a fitted scale of 0.4 the scale becomes 1.0.
        float fitted = values(image)[Matrix.MSCALE_X];
        tap(image);
        tap(image);
        assertEquals(2.5f * fitted, values(image)[Matrix.MSCALE_X], 0.01f);

        float x = values(image)[Matrix.MTRANS_X];
        // Once the image is zoomed, a drag from 40 to 60 percent pans it instead of turning the
        // page, so the item stays 1 while the horizontal translation moves by more than one pixel.
        drag(pager, 0.4f, 0.6f);
        assertEquals(1, pager.getCurrentItem());
        assertNotEquals(x, values(image)[Matrix.MTRANS_X], 1f);

        gallery.findViewById(R.id.pagerClose).performClick();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void aZoomedImagePansNoFartherThanItsEdgeAndADoubleTapFitsItAgain() {
        ArrayList<ImageListingData> images = new ArrayList<>();
        images.add(new ImageListingData(app.getString(R.string.api_base_url).replace("api/", "images/hall_of_mirrors.png"), ""));
        ActivityNavigation.navigateToImageListScreen(Robolectric.setupActivity(Activity.class), images);
        ImagePagerActivity gallery = Robolectric.buildActivity(ImagePagerActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ImageViewPager pager = gallery.findViewById(R.id.imagePagerList);
        ZoomPanImageView image = currentImage(pager);
        Screens.runUntil("the image", () -> image.getDrawable() != null);
        float[] fitted = values(image);
        tap(image);
        tap(image);

        // This rightward drag spans 80 percent of the width, which pushes the zoomed image to its
        // left edge, so the translation is held at 0 rather than following the finger.
        drag(pager, 0.1f, 0.9f);
        assertEquals(0f, values(image)[Matrix.MTRANS_X], 0.01f);
        tap(image);
        tap(image);
        assertEquals(fitted[Matrix.MSCALE_X], values(image)[Matrix.MSCALE_X], 0.01f);
        assertEquals(fitted[Matrix.MTRANS_Y], values(image)[Matrix.MTRANS_Y], 0.01f);
    }

    /** The page on screen once the pager has settled; the screen draws it frame by frame. */
    private static ZoomPanImageView currentImage(ImageViewPager pager) {
        Screens.drawUntil(pager, "the page to settle", () -> pager.getScrollX() == pager.getCurrentItem() * pager.getWidth());
        // Child order need not follow page order, so the visible page is the child whose left edge
        // equals the settled scroll offset; for example, left 480 when page 1 of a 480-pixel pager
        // is shown.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i).findViewById(R.id.viewPagerImage);
            }
        }
        throw new AssertionError("no page on screen");
    }

    private static float[] values(ZoomPanImageView image) {
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        return values;
    }

    /** A finger drawn across the view from one fraction of its width to another. */
    private static void drag(View view, float from, float to) {
        long down = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from * view.getWidth(), y, 0));
        // The ten moves share the down time and come 20 ms apart; on a 1000-pixel view going from
        // 0.8 to 0.2, step 5 lands at (0.8 - 0.6 * 5 / 10) * 1000 = 500.
        for (int step = 1; step <= 10; step++) {
            float x = (from + (to - from) * step / 10) * view.getWidth();
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, to * view.getWidth(), y, 0));
        Screens.run(50);
    }

    private static void tap(View view) {
        // Each tap starts 100 ms after the previous call and lifts 50 ms after it lands, both at
        // the view's center, so two calls in a row form a double tap.
        SystemClock.sleep(100);
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
