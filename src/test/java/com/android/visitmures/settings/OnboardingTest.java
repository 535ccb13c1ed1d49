/*
 * Walks first-run onboarding from the splash through the terms, the privacy text, the settings
 * rows and the permission requests, up to the start of the main screen. The @Before hook runs the
 * splash until it starts its next screen, then builds SettingsActivity from that intent, so each
 * test begins on the terms. The click helpers run the looper for 100 ms after each click so the
 * screen settles, and top() reads the fragment added last. One test answers yes on three rows and
 * no on one; the other answers no on all four. Each then checks the stored answers and crash
 * reporting, and the first also checks the queued location work.
 */
package com.android.visitmures.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.android.visitmures.R;
import com.android.visitmures.Screens;
import com.android.visitmures.TestSupport;
import com.android.visitmures.home.MainActivity;
import com.android.visitmures.splash.SplashActivity;
import com.android.visitmures.storage.LocalSettings;
import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** Job 2: first-run onboarding, from the splash to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private SettingsActivity activity;

    @Before
    public void startAtTheSplash() {
        TestSupport.server();
        // Work manager is started before the splash so that work enqueued during onboarding can be
        // looked up by its unique name later.
        Screens.startWorkManager();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] next = new Intent[1];
        // A lambda cannot assign a local variable, so the one-element array carries the intent out
        // of it; the wait ends at the first activity the app starts.
        Screens.runUntil("onboarding", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        activity = Robolectric.buildActivity(SettingsActivity.class, next[0]).setup().get();
    }

    private View top() {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // The list is assumed non-empty, and its last entry is taken as the fragment on top.
        return fragments.get(fragments.size() - 1).getView();
    }

    private void click(View view) {
        view.performClick();
        Screens.run(100);
    }

    private void clickText(String text) {
        click(Screens.find(activity, text));
    }

    private boolean shows(String text) {
        return Screens.shows(activity, text);
    }

    @Test
    public void termsPrivacyAndEveryRowAnsweredLeadToTheMainScreen() throws Exception {
        Screens.runUntil("the terms", () -> shows("Use of the guide"));
        click(top().findViewById(R.id.next));
        // Pressing next before accepting the terms shows this prompt instead of moving on, and OK
        // dismisses it.
        assertTrue(shows("Please accept the terms of use to continue."));
        clickText("OK");
        acceptTermsAndPrivacy();

        assertTrue(shows("Română") && shows("Magyar") && shows("English"));
        click(top().findViewById(R.id.startApplication));
        // Starting with rows still unanswered is refused in the same way.
        assertTrue(shows("Please answer every setting before you continue."));
        clickText("OK");

        // The answers go in row order, yes on rows 0 to 2 and no on row 3, and the stored booleans
        // under keys "0" to "3" are later checked to match.
        answer(R.id.checkBoxYes, R.id.checkBoxYes, R.id.checkBoxYes, R.id.checkBoxNo);
        click(top().findViewById(R.id.startApplication));

        // The yes answers lead to two permission requests, one after the other: fine location
        // first, then background location. Each one is granted before the next is read.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, grantLastRequest());
        assertEquals(Manifest.permission.ACCESS_BACKGROUND_LOCATION, grantLastRequest());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        LocalSettings settings = LocalSettings.getInstance();
        assertTrue(settings.getBoolean(LocalSettings.Keys.ONBOARDING_SETTINGS_KEY, false));
        assertTrue(settings.getBoolean("0", false) && settings.getBoolean("1", false) && settings.getBoolean("2", false));
        // With a default of true, a false result can only come from a stored no.
        assertFalse(settings.getBoolean("3", true));
        assertFalse(Fabric.getKit(Crashlytics.class).getCore().isDisabled());
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("LOCATION_WORK").get();
        // Only the first entry for the unique name LOCATION_WORK is checked, and it must be
        // waiting in the ENQUEUED state.
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
    }

    @Test
    public void answeringNoGoesStraightOnWithoutAskingAndCrashReportingOff() {
        Screens.runUntil("the terms", () -> shows("Use of the guide"));
        acceptTermsAndPrivacy();

        answer(R.id.checkBoxNo, R.id.checkBoxNo, R.id.checkBoxNo, R.id.checkBoxNo);
        click(top().findViewById(R.id.startApplication));

        // With every row answered no, no permission is requested at all.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(LocalSettings.getInstance().getBoolean("1", true));
        assertTrue(Fabric.getKit(Crashlytics.class).getCore().isDisabled());
    }

    /** Accepts the shown terms, then the privacy text from the server; the settings dialog follows. */
    private void acceptTermsAndPrivacy() {
        click(top().findViewById(R.id.checkBoxAccept));
        click(top().findViewById(R.id.next));
        Screens.runUntil("the privacy text", () -> shows("www.dataprotection.ro"));
        click(top().findViewById(R.id.checkBoxAccept));
        click(top().findViewById(R.id.next));
        Screens.runUntil("the settings", () -> shows("Deutsch"));
    }

    /** Taps one answer per settings row, in order. */
    private void answer(int... answers) {
        RecyclerView rows = top().findViewById(R.id.settingItemsRecyclerView);
        for (int row = 0; row < answers.length; row++) {
            // getChildAt(row) reaches only rows that are laid out as children, so this assumes all
            // the answered rows are on screen.
            click(rows.getChildAt(row).findViewById(answers[row]));
        }
    }

    /** Grants what the screen asked for last, as the user would in the system dialog. */
    private String grantLastRequest() {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // The grant is passed to the activity's callback by hand, in place of the system dialog. A
        // single result entry is given, and the first requested permission is returned, so each
        // request is expected to ask for one permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Screens.run(100);
        return request.requestedPermissions[0];
    }
}
