// Stand-in for LocationServices of play-services-location (com.google.android.gms.location). The
// served library needs Google Play services on the device, which Robolectric has not, so its
// getLastLocation never answers there.
package com.google.android.gms.location;

import android.content.Context;

/**
 * Entry point to the fused location provider.
 */
public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
