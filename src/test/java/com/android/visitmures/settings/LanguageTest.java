/*
 * Exercises language switching in two ways. The first test picks German in the menu's settings and
 * confirms, which restarts the app through the splash. The second sets the locale directly through
 * LocaleHelper. The first test walks the real screens, then launches in turn what the splash and
 * the main screen start, and looks for German text in the restarted home list. Two helpers return
 * the settings and home fragment views, or null while those are not yet attached, so the waits can
 * poll them.
 */
package com.android.visitmures.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.visitmures.R;
import com.android.visitmures.Screens;
import com.android.visitmures.home.MainActivity;
import com.android.visitmures.home.fragments.home.HomeFragment;
import com.android.visitmures.home.fragments.settings.SettingsFragment;
import com.android.visitmures.splash.SplashActivity;
import com.android.visitmures.utils.LocaleHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 5: another language picked in the menu's settings restarts the app in it. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    /**
     * Scans every fragment the manager holds, because the settings fragment is found by its type
     * rather than by a container id. It returns null when no fragment is a SettingsFragment, or
     * the view of the first match, which is null if that view is not yet created.
     */
    private static View settings(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SettingsFragment) {
                return fragment.getView();
            }
        }
        return null;
    }

    /**
     * Only the fragment in mainFragmentContainer counts, and only when it is a HomeFragment; in
     * any other case the result is null.
     */
    private static View home(MainActivity activity) {
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.mainFragmentContainer);
        return home instanceof HomeFragment ? home.getView() : null;
    }

    @Test
    public void germanPickedAndConfirmedRestartsThroughTheSplashWithGermanContent() {
        MainActivity activity = Screens.openMainScreen();
        Screens.run(500);
        activity.findViewById(R.id.mainImageMenu).performClick();
        Screens.runUntil("the menu", () -> Screens.shows(activity, "Settings"));
        Screens.tap(activity, "Settings");
        Screens.runUntil("the settings", () -> settings(activity) != null && Screens.texts(settings(activity)).contains("Deutsch"));

        RecyclerView languages = settings(activity).findViewById(R.id.languageRecyclerView);
        View german = Screens.find(activity, "Deutsch");
        // The view found by its text is the label inside the row. Climbing parents until reaching
        // a direct child of the RecyclerView gives the row itself, which is what takes the click
        // and what indexOfChild needs.
        while (german.getParent() != languages) {
            german = (View) german.getParent();
        }
        german.performClick();
        Screens.run(500);
        ImageView circle = languages.getChildAt(languages.indexOfChild(german)).findViewById(R.id.languageBaseCircle);
        // Shadows record the resource a drawable was built from, so this confirms the row's circle
        // was switched to the de_selected image.
        assertEquals(R.drawable.de_selected, shadowOf(circle.getDrawable()).getCreatedFromResId());

        settings(activity).findViewById(R.id.startApplication).performClick();
        Screens.run(500);
        Screens.tap(activity, "Yes");

        // The casts expect confirming to start the splash, and the splash to start the main
        // screen.
        SplashActivity splash = (SplashActivity) Screens.launch(activity);
        MainActivity restarted = (MainActivity) Screens.launch(splash);
        Screens.runUntil("the home list in German", () -> home(restarted) != null
                && Screens.texts(home(restarted)).contains("KULTURERBE"), () -> Screens.texts(restarted));
    }

    @Test
    public void aLanguageSetOnTheScreenReachesItsResourcesAndTheApps() {
        MainActivity activity = Screens.openMainScreen();
        LocaleHelper.setLocale(activity, "de");
        // Both the activity's and the application's configurations are checked, since setLocale
        // has to reach each of them.
        assertEquals("de", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("de", activity.getApplication().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
