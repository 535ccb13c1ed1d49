// Stand-in for MapView of play-services-maps (com.google.android.gms.maps). The served library needs
// Google Play services on the device, which Robolectric has not, so its MapView never becomes ready
// there.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A view holding one GoogleMap, which it draws nothing of. The map exists from onCreate, and
 * getMapAsync callbacks hear it, posted on the main looper, once the view is created and resumed.
 */
public class MapView extends FrameLayout {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();

    private GoogleMap googleMap;

    private boolean resumed;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The saved state is not read: the map keeps nothing across recreation.
     */
    public void onCreate(Bundle savedInstanceState) {
        googleMap = new GoogleMap(this);
        deliverWhenReady();
    }

    public void onResume() {
        resumed = true;
        deliverWhenReady();
    }

    /**
     * Callbacks asked for while paused wait for the next onResume.
     */
    public void onPause() {
        resumed = false;
    }

    /**
     * Releases the map; callbacks still waiting never hear it.
     */
    public void onDestroy() {
        resumed = false;
        googleMap = null;
        pendingCallbacks.clear();
    }

    /**
     * Each callback hears the map once.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        pendingCallbacks.add(callback);
        deliverWhenReady();
    }

    private void deliverWhenReady() {
        if (googleMap == null || !resumed || pendingCallbacks.isEmpty()) {
            return;
        }
        final GoogleMap map = googleMap;
        final List<OnMapReadyCallback> callbacks = new ArrayList<>(pendingCallbacks);
        pendingCallbacks.clear();
        mainHandler.post(() -> {
            for (OnMapReadyCallback callback : callbacks) {
                callback.onMapReady(map);
            }
        });
    }
}
