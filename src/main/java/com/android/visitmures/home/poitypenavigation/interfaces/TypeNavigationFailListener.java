/*
 * Single no-argument callback invoked to report a failed type navigation.
 */
package com.android.visitmures.home.poitypenavigation.interfaces;

public interface TypeNavigationFailListener {

    void onTypeNavigationFailed();
}
