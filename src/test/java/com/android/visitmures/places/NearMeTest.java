/*
 * Puts the device at 46.54, 24.56, opens Near me and answers the fine location request as granted.
 * It then checks that nearby places are listed and Sighișoara Citadel is not, and that tapping a
 * row opens its detail inside the overlay container.
 */
package com.android.visitmures.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.android.visitmures.R;
import com.android.visitmures.Screens;
import com.android.visitmures.home.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class NearMeTest {

    @After
    public void closeTheMainScreen() {
        Screens.closeMainScreen();
    }

    @Test
    public void withThePermissionTheTabListsWhatIsNearTheDeviceAndATapOpensIt() {
        MainActivity activity = Screens.openMainScreen();
        View root = activity.getWindow().getDecorView();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(46.54);
        here.setLongitude(24.56);
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        Screens.tap(root, "Near me");
        // The test draws until the shadow has recorded a request, since reading it earlier would
        // give null.
        Screens.drawUntil(root, "the permission request", () -> shadowOf(activity).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        // Both steps are needed: the shadow grant makes later permission checks pass, and the
        // callback is what the activity reacts to, since Robolectric does not answer the request
        // itself.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        Screens.waitForText(root, "Orthodox Cathedral");
        Screens.waitForText(root, "Palace of Culture");
        assertFalse(Screens.showsText(root, "Sighișoara Citadel"));

        Screens.tap(root, "Palace of Culture");
        Screens.waitForTitle(root.findViewById(R.id.mainFragmentMenuContainer), R.id.poiDetailTitle, "Palace of Culture");
    }
}
