// Stand-in for BitmapDescriptor of play-services-maps (com.google.android.gms.maps.model). The
// served library needs Google Play services on the device, which Robolectric has not.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * A marker image, given either as a bitmap or as a drawable resource id. The stand-in map draws
 * nothing, so it only keeps what it was made from.
 */
public final class BitmapDescriptor {

    private final Bitmap bitmap;

    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }
}
