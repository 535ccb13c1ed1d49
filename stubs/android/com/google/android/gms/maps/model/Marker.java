// Stand-in for Marker of play-services-maps (com.google.android.gms.maps.model). The served library
// needs Google Play services on the device, which Robolectric has not.
package com.google.android.gms.maps.model;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;

/**
 * A marker added to a GoogleMap. Showing its info window asks the map's InfoWindowAdapter for the
 * window's view and keeps it; nothing is drawn.
 */
public final class Marker {

    private final GoogleMap map;
    private final LatLng position;
    private final String title;
    private final String snippet;
    private final BitmapDescriptor icon;

    /**
     * The view of the shown info window; null while it is hidden or when the adapter gave none.
     */
    private View infoWindowView;

    /**
     * Made by GoogleMap.addMarker.
     */
    public Marker(GoogleMap map, MarkerOptions options) {
        this.map = map;
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
        this.icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    /**
     * Like the map, asks the adapter for the whole window first and for its contents only when it
     * gives no window. Without an adapter there is no view, since the map's own window is not
     * drawn.
     */
    public void showInfoWindow() {
        GoogleMap.InfoWindowAdapter adapter = map.getInfoWindowAdapter();
        View view = null;
        if (adapter != null) {
            view = adapter.getInfoWindow(this);
            if (view == null) {
                view = adapter.getInfoContents(this);
            }
        }
        infoWindowView = view;
    }

    public void hideInfoWindow() {
        infoWindowView = null;
    }

    /**
     * For tests: the view the adapter gave for the shown info window.
     */
    public View getInfoWindowView() {
        return infoWindowView;
    }
}
