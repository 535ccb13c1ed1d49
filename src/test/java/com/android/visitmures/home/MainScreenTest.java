/*
 * Drives the main activity under Robolectric. Each test starts from Screens.openMainScreen, taps
 * bottom tabs by their position in the tab list, and uses see to poll until the fragment in the
 * main container is of the expected class and shows the expected text. The tests cover the home
 * list's categories, the screen each tab opens, and how re-tapping the current tab and pressing
 * back move through the fragment stack.
 */
package com.android.visitmures.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.visitmures.R;
import com.android.visitmures.Screens;
import com.android.visitmures.home.fragments.accommodation.AccommodationFragment;
import com.android.visitmures.home.fragments.blog.BlogFragment;
import com.android.visitmures.home.fragments.calendar.eventcalendar.EventListFragment;
import com.android.visitmures.home.fragments.home.HomeFragment;
import com.android.visitmures.home.fragments.nearme.NearMeFragment;
import com.android.visitmures.home.fragments.poilist.PoiListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Job 3: the main screen, its home list and the bottom tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private MainActivity activity;

    @Before
    public void startOnboarded() {
        activity = Screens.openMainScreen();
    }

    /**
     * Clicks the tab child at this position, so the index follows the tab order asserted in the
     * first test (0 Home, 1 Calendar, 2 Blog, 3 Near me, 4 Accommodation). Screens.run(500) then
     * gives the switch time before the next check.
     */
    private void tab(int index) {
        RecyclerView tabs = activity.findViewById(R.id.bottomNavigationList);
        tabs.getChildAt(index).performClick();
        Screens.run(500);
    }

    /**
     * May be null before a fragment is attached. see tolerates that because isInstance(null) is
     * false and the && stops before getView is called.
     */
    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.mainFragmentContainer);
    }

    /** Waits until the screen on top is of this kind and shows this text. */
    private void see(Class<? extends Fragment> screen, String text) {
        Screens.runUntil(screen.getSimpleName() + " showing " + text, () -> screen.isInstance(current())
                && Screens.texts(current().getView()).toString().contains(text), () -> Screens.texts(activity));
    }

    @Test
    public void theHomeListShowsTheCategoriesAndEachTabOpensItsScreen() {
        see(HomeFragment.class, "HERITAGE");
        assertTrue(Screens.texts(current().getView()).contains("TRAILS"));
        RecyclerView tabs = activity.findViewById(R.id.bottomNavigationList);
        // The tab labels come back in child order, which is also the order the index in tab relies
        // on.
        assertEquals(Arrays.asList("Home", "Calendar", "Blog", "Near me", "Accommodation"), Screens.texts(tabs));

        tab(1);
        see(EventListFragment.class, "January 2027");
        tab(2);
        see(BlogFragment.class, "The Bolyai mathematicians");
        tab(3);
        // The Near me screen shows no fixed text to wait for. The test checks its class instead,
        // then checks that fine location is the first permission of the last request.
        Screens.runUntil("near me", () -> current() instanceof NearMeFragment);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        tab(4);
        see(AccommodationFragment.class, "All locations");
        tab(0);
        see(HomeFragment.class, "HERITAGE");
    }

    @Test
    public void theCurrentTabGoesToItsFirstScreenAndBackLeavesFromTheRoot() {
        Screens.tap(activity, "HERITAGE");
        see(PoiListFragment.class, "Monuments");
        // Tapping the already selected tab while a list is open should return to the home list.
        tab(0);
        see(HomeFragment.class, "HERITAGE");

        Screens.tap(activity, "HERITAGE");
        see(PoiListFragment.class, "Monuments");
        // One back from the pushed list returns home and keeps the activity. A second back from
        // the root finishes it.
        activity.onBackPressed();
        see(HomeFragment.class, "HERITAGE");
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void afterTheTabIsTappedAgainThreeScreensDeepOneBackLeaves() {
        Screens.tap(activity, "HERITAGE");
        see(PoiListFragment.class, "Culture");
        Screens.tap(activity, "Culture");
        // The list slides out as it is drawn before the sub-category opens.
        Screens.waitForText(activity.getWindow().getDecorView(), "Palace of Culture");
        see(PoiListFragment.class, "Palace of Culture");
        // Re-tapping the tab two screens deep is expected to reset the stack to its root, so a
        // single back finishes the activity instead of stepping back through the lists.
        tab(0);
        see(HomeFragment.class, "HERITAGE");
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
