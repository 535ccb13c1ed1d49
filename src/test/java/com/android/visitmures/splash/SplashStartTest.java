/*
 * Starts the splash against the test server and checks which screen it opens next. On a first run
 * it opens onboarding; once onboarding is stored as done, it opens the main screen; with no
 * network it shows a panel whose retry works once the network is back. nextScreen runs the app
 * until it starts an activity and returns that intent, which is how each test learns where the
 * splash went. The extras on that intent are searched for category names the server sent.
 */
package com.android.visitmures.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;

import com.android.visitmures.R;
import com.android.visitmures.Screens;
import com.android.visitmures.TestSupport;
import com.android.visitmures.home.MainActivity;
import com.android.visitmures.nearme.RequestBackGroundWork;
import com.android.visitmures.settings.SettingsActivity;
import com.android.visitmures.storage.LocalSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: the launcher splash loads languages and categories and opens the next screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() {
        // Each test here starts a splash that asks the server for languages and categories, so the
        // server is started before every test.
        TestSupport.server();
    }

    private Intent nextScreen() {
        Intent[] next = new Intent[1];
        // The array carries the intent out of the lambda, and the wait ends at the first activity
        // the app starts.
        Screens.runUntil("the next screen", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void aFirstRunGoesToOnboardingWithTheServersCategories() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ImageView logo = splash.findViewById(R.id.splashImageLogo);
        assertTrue(logo.getDrawable() instanceof AnimationDrawable);

        Intent next = nextScreen();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        // The settings model extra is a string that holds the server's categories, checked here by
        // one name it should contain.
        assertTrue(next.getStringExtra("EXTRA_SETTING_MODEL").contains("Heritage"));
    }

    @Test
    public void onceOnboardedItGoesToTheMainScreen() {
        // With the onboarding flag stored as done, the splash goes to the main screen instead of
        // SettingsActivity.
        LocalSettings.getInstance().putBoolean(LocalSettings.Keys.ONBOARDING_SETTINGS_KEY, true);
        Robolectric.buildActivity(SplashActivity.class).setup();

        Intent next = nextScreen();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra(MainActivity.EXTRA_HOME_MODEL).contains("Outdoor"));
    }

    @Test
    public void removingOneStoredEntryKeepsTheOnboarding() {
        LocalSettings settings = LocalSettings.getInstance();
        settings.putBoolean(LocalSettings.Keys.ONBOARDING_SETTINGS_KEY, true);
        settings.putString(RequestBackGroundWork.LOCATION, "{}");
        // Removing one entry must leave the others in place, the onboarding flag included, and the
        // main screen opening next confirms that it did.
        settings.removeEntryAtKey(RequestBackGroundWork.LOCATION);
        assertNull(settings.getString(RequestBackGroundWork.LOCATION, null));

        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void withNoNetworkItShowsThePanelAndRetryTriesAgain() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored before the retry.
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The app runs for a second with no network; then the test checks that the panel shows and
        // that no screen was started.
        Screens.run(1000);

        assertEquals(View.VISIBLE, splash.findViewById(R.id.internetCheck).getVisibility());
        assertTrue(Screens.texts(splash).contains("No internet connection"));
        assertNull(shadowOf(app).getNextStartedActivity());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // With the network restored, retry runs the load again, and since no onboarding is stored,
        // it leads to SettingsActivity.
        splash.findViewById(R.id.retry).performClick();
        assertEquals(SettingsActivity.class.getName(), nextScreen().getComponent().getClassName());
    }
}
