/*
 * Stores a fixed coordinate pair so it can be turned into a Maps LatLng.
 */
package com.android.visitmures.home.fragments.poilist.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * A latitude and longitude pair.
 */
public class SimpleLocation {

    private double latitude;
    private double longitude;

    public SimpleLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Builds a new LatLng on each call; LatLng clamps latitude and wraps longitude.
     */
    public LatLng toLatLng() {
        return new LatLng(latitude, longitude);
    }
}
