/*
 * Callback fired when the location button is pressed.
 */
package com.android.visitmures.home.fragments.poi.poidetail.view.interfaces;

public interface LocationButtonPressedListener {
    void onLocationButtonPressed();
}
