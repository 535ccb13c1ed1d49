/*
 * Single no-argument callback invoked to report a successful type navigation.
 */
package com.android.visitmures.home.poitypenavigation.interfaces;

public interface TypeNavigationsuccessListener {

    void onNavigationSuccessFull();


}
