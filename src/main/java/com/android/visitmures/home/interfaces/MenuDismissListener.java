package com.android.visitmures.home.interfaces;

/**
 * An interface that when implemented can be used to notify a listener when a popUp has been dismissed from displaying.
 */
public interface MenuDismissListener {

	/**
	 * Fires when a Pop Window has been requested to dismiss.
	 */
	void onMenuDismissed();
}
