// Stand-in for CameraUpdate of play-services-maps (com.google.android.gms.maps). The served library
// needs Google Play services on the device, which Robolectric has not.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * A camera move: either to a point at a zoom level, or to the zoom that fits some bounds into the
 * map's view.
 */
public final class CameraUpdate {

    /**
     * The world is this many dp wide at zoom 0 and doubles with each zoom level.
     */
    private static final double WORLD_SIZE_DP = 256;
    private static final float MIN_ZOOM = 0;
    private static final float MAX_ZOOM = 21;

    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = null;
        this.padding = 0;
    }

    CameraUpdate(LatLngBounds bounds, int padding) {
        this.target = null;
        this.zoom = 0;
        this.bounds = bounds;
        this.padding = padding;
    }

    /**
     * The camera after this move on a map shown in the given view. Bounds are centred, and the
     * zoom is the largest at which they fit in the view less the padding (web Mercator); a view
     * without room shows the whole world.
     */
    CameraPosition apply(View mapView) {
        if (bounds == null) {
            return new CameraPosition(target, zoom);
        }
        LatLng center = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2);

        float density = mapView.getResources().getDisplayMetrics().density;
        double widthDp = Math.max(0, mapView.getWidth() - 2 * padding) / density;
        double heightDp = Math.max(0, mapView.getHeight() - 2 * padding) / density;
        // Shares of the world's width and height that the bounds cover.
        double lngShare = (bounds.northeast.longitude - bounds.southwest.longitude) / 360;
        double latShare = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude))
                / (2 * Math.PI);

        double fitZoom = Math.min(zoomToFit(widthDp, lngShare), zoomToFit(heightDp, latShare));
        return new CameraPosition(center, (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, fitZoom)));
    }

    private static double zoomToFit(double sizeDp, double worldShare) {
        if (worldShare == 0) {
            return MAX_ZOOM;
        }
        return Math.log(sizeDp / (WORLD_SIZE_DP * worldShare)) / Math.log(2);
    }

    private static double mercatorY(double latitude) {
        double radians = Math.toRadians(latitude);
        return Math.log(Math.tan(Math.PI / 4 + radians / 2));
    }
}
