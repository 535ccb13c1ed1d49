// Stand-in for LatLngBounds of play-services-maps (com.google.android.gms.maps.model). The served
// library needs Google Play services on the device, which Robolectric has not.
package com.google.android.gms.maps.model;

/**
 * The rectangle between a south-west and a north-east corner.
 */
public class LatLngBounds {

    public final LatLng southwest;

    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    /**
     * Grows the smallest rectangle holding every included point.
     */
    public static final class Builder {

        private double south = Double.POSITIVE_INFINITY;
        private double north = Double.NEGATIVE_INFINITY;
        private double west = Double.POSITIVE_INFINITY;
        private double east = Double.NEGATIVE_INFINITY;

        public Builder include(LatLng point) {
            south = Math.min(south, point.latitude);
            north = Math.max(north, point.latitude);
            west = Math.min(west, point.longitude);
            east = Math.max(east, point.longitude);
            return this;
        }

        /**
         * Throws when no point was included, since there is no rectangle to build.
         */
        public LatLngBounds build() {
            if (south > north) {
                throw new IllegalStateException("no included points");
            }
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
