package com.android.visitmures.places;

import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.visitmures.R;
import com.android.visitmures.TestSupport;
import com.android.visitmures.api.ResponseListener;
import com.android.visitmures.api.cache.ResponseCacheManager;
import com.android.visitmures.home.MainActivity;
import com.android.visitmures.home.fragments.home.model.HomeModel;
import com.android.visitmures.navigation.Navigation;
import com.android.visitmures.splash.api.HomeResponse;
import com.android.visitmures.splash.api.SplashApi;
import com.android.visitmures.storage.LocalSettings;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.gson.Gson;

import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerInitializer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Opens the main screen as the splash does once onboarding is done, and finds what the user sees. */
final class PlacesScreen {

    private PlacesScreen() {
    }

    static MainActivity launchMain() {
        TestSupport.server();
        startWorkManager();
        ResponseCacheManager.getInstance().clear();
        if (Navigation.getInstance() != null) {
            Navigation.getInstance().release();
        }
        LocalSettings.getInstance().putBoolean("ONBOARDING_SETTINGS_KEY", true);
        for (int setting = 0; setting < 4; setting++) {
            LocalSettings.getInstance().putBoolean(String.valueOf(setting), true);
        }
        HomeResponse[] home = new HomeResponse[1];
        SplashApi.loadHomeData(new ResponseListener<HomeResponse>(null) {
            @Override
            public void onSuccess(HomeResponse response) {
                home[0] = response;
            }
        });
        TestSupport.waitUntil("the home categories", () -> home[0] != null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra(MainActivity.EXTRA_HOME_MODEL, new Gson().toJson(new HomeModel(home[0])));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TestSupport.waitUntil("the main screen", () -> true);
        return activity;
    }

    /**
     * Releases the process-wide Navigation as the main screen's onDestroy does, so the next test's
     * main screen gets its own.
     */
    static void close() {
        if (Navigation.getInstance() != null) {
            Navigation.getInstance().release();
        }
    }

    /**
     * Robolectric does not install the manifest's content providers, so WorkManager's initializer
     * (which a device runs at start) is run here, once per process as on a device.
     */
    private static void startWorkManager() {
        try {
            WorkManager.getInstance();
        } catch (IllegalStateException notYetInitialised) {
            Robolectric.setupContentProvider(WorkManagerInitializer.class, "com.android.visitmures.workmanager-init");
        }
    }

    /** The shown text views whose text is the given one (HTML texts end in line breaks, so both are trimmed). */
    static List<TextView> shownTexts(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return found;
    }

    private static void collect(View view, String text, List<TextView> found) {
        if (view instanceof TextView && view.isShown() && text.trim().equals(((TextView) view).getText().toString().trim())) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    /**
     * Waits as the device's display would: each round passes a frame of time and draws the
     * screen, which runs the views' animations (a list's slide-out ends before it moves on).
     */
    static void waitFor(View root, String what, BooleanSupplier condition) {
        try {
            TestSupport.waitUntil(what, () -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                drawFrame(root);
                return condition.getAsBoolean();
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "\n" + dump(root), e);
        }
    }

    /** Draws the screen at the frame's time, as the display would (Robolectric draws nothing itself). */
    private static void drawFrame(View root) {
        Object attachInfo = ReflectionHelpers.getField(root, "mAttachInfo");
        if (attachInfo == null || root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    static String dump(View view) {
        StringBuilder out = new StringBuilder();
        dump(view, "", out);
        return out.toString();
    }

    private static void dump(View view, String indent, StringBuilder out) {
        out.append(indent).append(view.getClass().getSimpleName()).append(view.isShown() ? "" : " (hidden)")
                .append(" ").append(view.getWidth()).append("x").append(view.getHeight());
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append("\"");
        }
        out.append("\n");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }

    /** Opens Heritage > Culture > Palace of Culture, as a user does from the home screen. */
    static void openPalaceOfCulture(View root) {
        tap(root, "HERITAGE");
        tap(root, "Culture");
        tap(root, "Palace of Culture");
        waitForTitle(root, R.id.poiDetailTitle, "Palace of Culture");
    }

    /** Waits until the screen's title view (within the given view) shows the text and nothing blocks the screen. */
    static void waitForTitle(View within, int titleId, String text) {
        waitFor(within.getRootView(), "the screen titled \"" + text + "\"", () -> {
            TextView title = within.findViewById(titleId);
            return title != null && title.isShown() && text.contentEquals(title.getText());
        });
        waitFor(within.getRootView(), "the loading to end", PlacesScreen::nothingBlocks);
    }

    /** Taps related item i of the shown related items, paging to it (three items a page). */
    static void tapRelated(View root, int i) {
        RecyclerView pages = root.findViewById(R.id.relatedItemList);
        int page = i / 3;
        pages.scrollToPosition(page);
        waitFor(root, "related page " + page, () -> pages.getLayoutManager().findViewByPosition(page) != null);
        RecyclerView items = pages.getLayoutManager().findViewByPosition(page).findViewById(R.id.listOfRelatedSets);
        waitFor(root, "related item " + i, () -> items.getLayoutManager().findViewByPosition(i % 3) != null);
        items.getLayoutManager().findViewByPosition(i % 3).performClick();
    }

    /** The map of a map view, once it is ready. */
    static GoogleMap mapOf(View root, MapView mapView) {
        GoogleMap[] map = new GoogleMap[1];
        mapView.getMapAsync(ready -> map[0] = ready);
        waitFor(root, "the map", () -> map[0] != null);
        return map[0];
    }

    /** The user's back press. */
    static void back(MainActivity activity) {
        activity.onBackPressed();
        waitFor(activity.getWindow().getDecorView(), "back", () -> true);
    }

    /** The next activity the app started; fails if there is none. */
    static Intent nextStartedActivity() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("an activity was started", intent);
        return intent;
    }

    /** Clicks the view with the text in the dialog shown last. */
    static void tapInDialog(String text) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog", dialog);
        View decor = dialog.getWindow().getDecorView();
        tap(decor, text);
    }

    /** No dialog (the touch block, the loading) is left over the screen. */
    static boolean nothingBlocks() {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                return false;
            }
        }
        return true;
    }

    static boolean shows(View root, String text) {
        return !shownTexts(root, text).isEmpty();
    }

    static TextView waitForText(View root, String text) {
        waitFor(root, "\"" + text + "\" on the screen", () -> shows(root, text));
        return shownTexts(root, text).get(0);
    }

    /** Clicks the list row (or the clickable view) that holds the text. */
    static void tap(View root, String text) {
        View view = waitForText(root, text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull("a clickable view around \"" + text + "\"", view);
        view.performClick();
    }
}
