package com.android.visitmures.home.fragments.menu;

/**
 * Callback for menu row taps; the int is the row's type (a NavigationTypes value) the fragment
 * switches on.
 */
public interface MenuItemListener {
	void selectedMenuItem(int menuItemType);
}
