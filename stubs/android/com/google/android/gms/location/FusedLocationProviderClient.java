// Stand-in for FusedLocationProviderClient of play-services-location (com.google.android.gms.location).
// The served library needs Google Play services on the device, which Robolectric has not, so its
// getLastLocation never answers there. This one answers from Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Reads the device's last known location. The caller must hold a location permission.
 */
public class FusedLocationProviderClient {

    /**
     * Asked in this order; the first with a location answers.
     */
    private static final String[] PROVIDERS = {
            LocationManager.GPS_PROVIDER,
            LocationManager.NETWORK_PROVIDER,
            LocationManager.PASSIVE_PROVIDER
    };

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    /**
     * A finished task holding the last known location, or null when no provider has one.
     */
    public Task<Location> getLastLocation() {
        LocationManager locationManager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        for (String provider : PROVIDERS) {
            location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                break;
            }
        }
        return Tasks.forResult(location);
    }
}
