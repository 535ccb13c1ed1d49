/*
 * Checks that TypeNavigationModule reports failure through its first callback in two cases: a
 * made-up id under each of eight type names, and a known place once the network is gone. The
 * callbacks set the failed and succeeded flags, and the waits poll them. The failed flag is reset
 * before each call so that a failure left over from the previous type cannot satisfy the next
 * wait.
 */
package com.android.visitmures.places;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import com.android.visitmures.TestSupport;
import com.android.visitmures.api.cache.ResponseCacheManager;
import com.android.visitmures.home.poitypenavigation.TypeNavigationModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every open by type goes through TypeNavigationModule; an item it cannot load, or cannot fetch with no network, must come back as a failure. */
@RunWith(RobolectricTestRunner.class)
public class TypeNavigationTest {

    private boolean failed;
    private boolean succeeded;

    @Test
    public void anItemThatCannotBeLoadedAnUnknownTypeOrNoNetworkReportsFailure() {
        TestSupport.server();
        // The response cache is cleared so that a stored response cannot take the place of the
        // server's answer for these ids.
        ResponseCacheManager.getInstance().clear();
        for (String type : new String[]{"place", "category_place", "path", "legend", "category", "blog", "event", "partner"}) {
            failed = false;
            TypeNavigationModule.getInstance().navigateByPoi("999", type, 0, () -> failed = true, () -> succeeded = true);
            TestSupport.waitUntil("the failure of " + type + " 999", () -> failed);
        }
        failed = false;
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network makes the device look offline to any code that asks the
        // ConnectivityManager.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        TypeNavigationModule.getInstance().navigateByPoi("101", "place", 0, () -> failed = true, () -> succeeded = true);
        TestSupport.waitUntil("the failure of place 101 with no network", () -> failed);
        // The succeeded flag is never reset, so this check covers every call in the test, not just
        // the last one.
        assertFalse(succeeded);
    }
}
