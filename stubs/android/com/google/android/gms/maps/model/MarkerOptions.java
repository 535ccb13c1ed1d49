// Stand-in for MarkerOptions of play-services-maps (com.google.android.gms.maps.model). The served
// library needs Google Play services on the device, which Robolectric has not.
package com.google.android.gms.maps.model;

/**
 * What a marker is made of; GoogleMap.addMarker turns it into a Marker. Each setter returns the
 * same options for chaining.
 */
public final class MarkerOptions {

    LatLng position;
    String title;
    String snippet;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
