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
import com.android.visitmures.home.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class NearMeTest {

    @After
    public void closeTheMainScreen() {
        PlacesScreen.close();
    }

    @Test
    public void withThePermissionTheTabListsWhatIsNearTheDeviceAndATapOpensIt() {
        MainActivity activity = PlacesScreen.launchMain();
        View root = activity.getWindow().getDecorView();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(46.54);
        here.setLongitude(24.56);
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        PlacesScreen.tap(root, "Near me");
        PlacesScreen.waitFor(root, "the permission request", () -> shadowOf(activity).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        PlacesScreen.waitForText(root, "Orthodox Cathedral");
        PlacesScreen.waitForText(root, "Palace of Culture");
        assertFalse(PlacesScreen.shows(root, "Sighișoara Citadel"));

        PlacesScreen.tap(root, "Palace of Culture");
        PlacesScreen.waitForTitle(root.findViewById(R.id.mainFragmentMenuContainer), R.id.poiDetailTitle, "Palace of Culture");
    }
}
