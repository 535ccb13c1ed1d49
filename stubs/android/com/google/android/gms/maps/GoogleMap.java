// Stand-in for GoogleMap of play-services-maps (com.google.android.gms.maps). The served library
// needs Google Play services on the device, which Robolectric has not, so its maps never become
// ready there.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of a MapView. It draws nothing: it keeps the markers, the camera, the info window
 * adapter and the marker click listener it is given. Camera moves take effect at once.
 */
public class GoogleMap {

    private final MapView mapView;

    private final List<Marker> markers = new ArrayList<>();

    /**
     * Until the first move the camera looks at 0,0 from the farthest zoom.
     */
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0);

    private InfoWindowAdapter infoWindowAdapter;

    private OnMarkerClickListener onMarkerClickListener;

    GoogleMap(MapView mapView) {
        this.mapView = mapView;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void animateCamera(CameraUpdate update) {
        cameraPosition = update.apply(mapView);
    }

    /**
     * The move ends at once, so the callback, when given, hears onFinish before this returns.
     */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        cameraPosition = update.apply(mapView);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    public InfoWindowAdapter getInfoWindowAdapter() {
        return infoWindowAdapter;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    /**
     * For tests: nothing is drawn, so a click on a marker is made by calling this listener.
     */
    public OnMarkerClickListener getOnMarkerClickListener() {
        return onMarkerClickListener;
    }

    /**
     * For tests: the markers added so far, in order.
     */
    public List<Marker> getMarkers() {
        return markers;
    }

    /**
     * Gives the views of info windows. getInfoContents is asked only when getInfoWindow returns
     * null.
     */
    public interface InfoWindowAdapter {

        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMarkerClickListener {

        /**
         * Returns true when the click is consumed.
         */
        boolean onMarkerClick(Marker marker);
    }

    public interface CancelableCallback {

        void onFinish();
    }
}
