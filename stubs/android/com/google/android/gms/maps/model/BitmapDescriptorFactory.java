// Stand-in for BitmapDescriptorFactory of play-services-maps (com.google.android.gms.maps.model).
// The served library needs Google Play services on the device, which Robolectric has not.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * Makes marker images.
 */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image, 0);
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(null, resourceId);
    }
}
