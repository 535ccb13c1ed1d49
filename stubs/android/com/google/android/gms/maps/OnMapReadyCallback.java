// Stand-in for OnMapReadyCallback of play-services-maps (com.google.android.gms.maps). The served
// library needs Google Play services on the device, which Robolectric has not, so its MapView never
// becomes ready there.
package com.google.android.gms.maps;

/**
 * Receives the GoogleMap of a MapView once it is ready.
 */
public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
