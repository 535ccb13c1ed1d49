// Stand-in for CameraUpdateFactory of play-services-maps (com.google.android.gms.maps). The served
// library needs Google Play services on the device, which Robolectric has not.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Makes the camera moves that GoogleMap.animateCamera applies.
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }

    /**
     * Fits the bounds into the map, keeping padding pixels free on every side.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(bounds, padding);
    }
}
