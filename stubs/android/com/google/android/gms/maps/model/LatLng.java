// Stand-in for LatLng of play-services-maps (com.google.android.gms.maps.model). The served library
// needs Google Play services on the device, which Robolectric has not, so the app's map classes are
// replaced by these plain ones.
package com.google.android.gms.maps.model;

/**
 * A point in degrees. The app also stores it as JSON (Gson), which reads and writes these two
 * fields.
 */
public class LatLng {

    public final double latitude;

    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
