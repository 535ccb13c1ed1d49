// Stand-in for CameraPosition of play-services-maps (com.google.android.gms.maps.model). The served
// library needs Google Play services on the device, which Robolectric has not.
package com.google.android.gms.maps.model;

/**
 * Where the camera of a GoogleMap looks: the point in the middle of the map and the zoom level.
 */
public final class CameraPosition {

    public final LatLng target;

    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
