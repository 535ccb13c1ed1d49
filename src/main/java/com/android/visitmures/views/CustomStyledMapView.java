package com.android.visitmures.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.maps.MapView;

/**
 * The map view of the path screen; its map is set up by a CustomMapReadyCallBack.
 */
public class CustomStyledMapView extends MapView {

    public CustomStyledMapView(Context context) { super(context); }

    public CustomStyledMapView(Context context, AttributeSet attrs) { super(context, attrs); }

    public CustomStyledMapView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
