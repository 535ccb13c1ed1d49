/*
 * Checks the place detail screen, mostly for Palace of Culture as reached by openPalaceOfCulture
 * from the home screen, and once for place 102 opened directly. The checks cover the image
 * carousel and its buttons, the gallery and video launches, the virtual tour dialog, the phone and
 * website confirmations, crumbs, related items, checkouts, the location map, a slide animation
 * pool and a fade image view. Launches are checked on the intents returned by
 * Screens.startedActivity rather than on started screens. currentImage reads the carousel's
 * completely visible page, so it is only called after the carousel has settled.
 */
package com.android.visitmures.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.visitmures.R;
import com.android.visitmures.Screens;
import com.android.visitmures.home.MainActivity;
import com.android.visitmures.home.fragments.poi.poidetail.view.virtualtourview.WebViewDialogFragment;
import com.android.visitmures.imagelisting.ImageListingData;
import com.android.visitmures.imagelisting.ImagePagerActivity;
import com.android.visitmures.utils.animation.AnimationEndListener;
import com.android.visitmures.utils.animation.SlideAnimationUtil;
import com.android.visitmures.video.FullscreenVideoActivity;
import com.android.visitmures.views.fadeImageView.FadeImageView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PlaceDetailTest {

    @After
    public void closeTheMainScreen() {
        Screens.closeMainScreen();
    }

    @Test
    public void aPlaceRowOpensItsDetailWithTheCarouselGalleryAndVideo() {
        MainActivity activity = Screens.openMainScreen();
        View root = activity.getWindow().getDecorView();
        openPalaceOfCulture(root);

        assertTrue(((TextView) root.findViewById(R.id.poiDetailDescription)).getText().toString()
                .contains("the famous Hall of Mirrors"));
        TextView author = root.findViewById(R.id.poiImageAuthor);
        assertEquals("Ana Pop", author.getText().toString());

        RecyclerView images = root.findViewById(R.id.scrollableImageList);
        // Clicking the visible first image opens the gallery with every image of the place, not
        // just the one clicked.
        currentImage(images).performClick();
        Intent gallery = Screens.startedActivity();
        assertEquals(ImagePagerActivity.class.getName(), gallery.getComponent().getClassName());
        // The image list travels in the intent as JSON under KEY_IMAGE_LIST, so it is decoded with
        // Gson into an array to check its count and order.
        ImageListingData[] shown = new Gson().fromJson(gallery.getStringExtra(ImagePagerActivity.KEY_IMAGE_LIST), ImageListingData[].class);
        assertEquals(3, shown.length);
        assertTrue(shown[0].getImageUrl().endsWith("/images/palace_of_culture_front.png"));
        assertTrue(shown[2].getImageUrl().endsWith("/images/hall_of_mirrors.png"));

        // Previous from the first image wraps round to the last, credited to Kovács Péter, and
        // Next from there wraps back to the first.
        root.findViewById(R.id.poiImagePrevious).performClick();
        Screens.drawUntil(root, "the last image's author", () -> "Kovács Péter".contentEquals(author.getText()));
        root.findViewById(R.id.poiImageNext).performClick();
        Screens.drawUntil(root, "the first image's author again", () -> "Ana Pop".contentEquals(author.getText()));

        root.findViewById(R.id.poiImageNext).performClick();
        Screens.drawUntil(root, "the second image's author", () -> "Tourist Office".contentEquals(author.getText()));
        // The second page is the video, and clicking its customScrollableImageItem view starts
        // FullscreenVideoActivity with the URL in the VIDEO_URL extra.
        currentImage(images).findViewById(R.id.customScrollableImageItem).performClick();
        Intent video = Screens.startedActivity();
        assertEquals(FullscreenVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("https://www.youtube.com/watch?v=Tm7kQ2pXv9A", video.getStringExtra("VIDEO_URL"));
    }

    @Test
    public void thePlacesCrumbsTourPhoneAndWebsiteOpenWhatTheyShow() {
        MainActivity activity = Screens.openMainScreen();
        View root = activity.getWindow().getDecorView();
        openPalaceOfCulture(root);

        root.findViewById(R.id.poiDetailVirtualTour).performClick();
        // The tour URL also serves as the dialog fragment's tag, which is how the test finds the
        // dialog.
        String tour = "https://tour.city-guide.example/palace-of-culture";
        Screens.drawUntil(root, "the virtual tour", () -> activity.getSupportFragmentManager().findFragmentByTag(tour) != null);
        WebViewDialogFragment tourDialog = (WebViewDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tour);
        assertTrue(tourDialog.getDialog().isShowing());
        WebView web = tourDialog.getDialog().findViewById(R.id.dialogWebView);
        // The shadow WebView records the last URL loaded, which shows the dialog loaded the tour
        // itself.
        assertEquals(tour, shadowOf(web).getLastLoadedUrl());
        tourDialog.dismiss();

        // Tapping the phone number first asks Leave the app?, and only Yes sends ACTION_DIAL, with
        // the number kept as shown, spaces included, after tel:.
        Screens.tap(root, "+40 265 267 629");
        Screens.waitForText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Leave the app?");
        Screens.tap(activity, "Yes");
        Intent dial = Screens.startedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+40 265 267 629", dial.getDataString());

        // The website link asks for confirmation the same way, and OK sends ACTION_VIEW with the
        // URL unchanged.
        Screens.tap(root, "https://www.palatulculturii.example");
        Screens.waitForText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "The page will open in your browser. Do you want to continue?");
        Screens.tap(activity, "OK");
        Intent browser = Screens.startedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.palatulculturii.example", browser.getDataString());

        assertTrue(Screens.showsText(root, "Culture"));
        // After Read more, the Trails crumb and its note appear, and tapping Heritage > leads to
        // Monuments.
        Screens.tap(root, "Read more");
        // Every crumb shows, also below the fold of a phone's screen.
        Screens.waitForText(root, "Trails");
        Screens.waitForText(root, "A stop of the Old Town Walk.");
        Screens.tap(root, "Heritage > ");
        Screens.waitForText(root, "Monuments");
    }

    @Test
    public void eachRelatedItemOpensItsScreenAndEachCheckoutItsList() {
        MainActivity activity = Screens.openMainScreen();
        View root = activity.getWindow().getDecorView();
        openPalaceOfCulture(root);
        View overlay = root.findViewById(R.id.mainFragmentMenuContainer);

        String[] opened = {"Medieval Citadel", "Zoo on the plateau", "Old Town Walk", "The Bell of the Citadel",
                "Teleki-Bolyai Library", "Five views of Târgu Mureș from above", "New Year Concert"};
        // Related item i must open opened[i], so the array follows the order in which the screen
        // shows them.
        for (int i = 0; i < opened.length; i++) {
            Screens.tapRelated(root, i);
            Screens.waitForText(overlay, opened[i]);
            // Going back and waiting for the overlay to hide returns each tap to the place's own
            // related list, so index i + 1 is counted there and not in the overlay.
            Screens.back(activity);
            Screens.drawUntil(root, "the overlay to close", () -> !overlay.isShown());
        }

        Screens.tap(root, "Where to stay");
        Screens.waitForText(root, "Hotel Continental");
        // Back leaves the Where to stay list before the Where to eat row is looked for on the
        // detail screen.
        Screens.back(activity);
        Screens.tap(root, "Where to eat");
        Screens.waitForText(root, "Crama Cetății");
    }

    @Test
    public void theLocationButtonShowsThePlaceOnTheMapOnceThePermissionIsGranted() {
        MainActivity activity = Screens.openMainScreen();
        View root = activity.getWindow().getDecorView();
        openPalaceOfCulture(root);

        root.findViewById(R.id.poiImageLocation).performClick();
        // The request is read straight after the click, with no wait, so the click must ask for
        // the permission at once.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        // After the grant and the callback, the map shows one marker at the place's coordinates
        // and centres its camera on them.
        MapView mapView = root.findViewById(R.id.poiImageMap);
        GoogleMap map = Screens.mapOf(root, mapView);
        Screens.drawUntil(root, "the place's marker", () -> map.getMarkers().size() == 1);
        assertEquals(46.5446, map.getMarkers().get(0).getPosition().latitude, 1e-6);
        assertEquals(24.5627, map.getMarkers().get(0).getPosition().longitude, 1e-6);
        assertEquals(46.5446, map.getCameraPosition().target.latitude, 1e-6);
        assertTrue(mapView.isShown());
    }

    @Test
    public void aCarouselPageThatShowedTheVideoOpensTheGalleryWhenItShowsAPhoto() {
        Screens.startOnboardedApp(false);
        RecyclerView images = Screens.openPlace("102").findViewById(R.id.scrollableImageList);
        View next = images.getRootView().findViewById(R.id.poiImageNext);
        // The gate, the video, the bastion, the tower, and round to the walls again: by then the
        // video's page has been reused for a photo.
        for (int position : new int[]{2, 3, 4, 5, 1}) {
            next.performClick();
            // After each Next, the test draws until the first completely visible position equals
            // the expected one; the sequence 2, 3, 4, 5, 1 shows Next wrapping from the fifth page
            // to the first.
            Screens.drawUntil(images, "carousel position " + position, () -> position
                    == ((LinearLayoutManager) images.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
        }
        View photo = currentImage(images);
        long down = SystemClock.uptimeMillis();
        // A raw down and up 50 ms apart at the photo's centre is sent instead of performClick, so
        // the photo's own touch handling decides the outcome, which must be the gallery and not
        // the video.
        photo.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, photo.getWidth() / 2f, photo.getHeight() / 2f, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, photo.getWidth() / 2f, photo.getHeight() / 2f, 0));
        assertEquals(ImagePagerActivity.class.getName(), Screens.startedActivity().getComponent().getClassName());
    }

    @Test
    public void aSlideAnimationTellsItsListenerThatItEnded() {
        MainActivity activity = Screens.openMainScreen();
        View root = activity.getWindow().getDecorView();
        openPalaceOfCulture(root);

        // The one-element array lets the anonymous listener set the flag, since it may only
        // capture effectively final locals.
        boolean[] ended = {false};
        // Pool 2 is created, given the title and description views, and played; the listener's
        // flag is the only sign the animation ended, and the test draws until it is set.
        SlideAnimationUtil.getInstance().createAnimationPool(2);
        SlideAnimationUtil.getInstance().addViewsToAnimationPool(2, Screens.top(root, R.id.poiDetailTitle));
        SlideAnimationUtil.getInstance().addViewsToAnimationPool(2, Screens.top(root, R.id.poiDetailDescription));
        SlideAnimationUtil.getInstance().playAnimationPool(2, new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                ended[0] = true;
            }
        });
        Screens.drawUntil(root, "the animation's end", () -> ended[0]);
    }

    @Test
    public void aFadeViewGivenTwoPictureUrlsLoadsTheFirstIntoItsBackView() {
        MainActivity activity = Screens.openMainScreen();
        FadeImageView background = new FadeImageView(activity);
        // The view is added at 200 by 200 pixels so it is laid out with a size before it loads.
        activity.addContentView(background, new ViewGroup.LayoutParams(200, 200));
        String images = activity.getString(R.string.api_base_url).replace("api/", "images/");
        background.loadImagesInOrder(images + "old_town.png", images + "citadel.png");
        // Only the back view poiDetailBackGroundImage is awaited; the second URL is not checked.
        Screens.waitForLoadedImage(background.findViewById(R.id.poiDetailBackGroundImage));
    }

    /** Opens Heritage > Culture > Palace of Culture, as a user does from the home screen. */
    private static void openPalaceOfCulture(View root) {
        Screens.tap(root, "HERITAGE");
        Screens.tap(root, "Culture");
        Screens.tap(root, "Palace of Culture");
        Screens.waitForTitle(root, R.id.poiDetailTitle, "Palace of Culture");
    }

    private static View currentImage(RecyclerView images) {
        // When no page is completely visible, for example mid-scroll,
        // findFirstCompletelyVisibleItemPosition gives RecyclerView.NO_POSITION, and
        // findViewByPosition then returns null.
        int position = ((LinearLayoutManager) images.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        return images.getLayoutManager().findViewByPosition(position);
    }
}
