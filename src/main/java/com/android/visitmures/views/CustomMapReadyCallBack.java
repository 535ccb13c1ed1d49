package com.android.visitmures.views;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Common map-ready step shared by the app's maps. Screens extend it anonymously and call
 * super.onMapReady before adding their own markers and camera moves.
 */
public class CustomMapReadyCallBack implements OnMapReadyCallback {

    protected final Context context;

    public CustomMapReadyCallBack(Context context) {
        this.context = context;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
    }
}
