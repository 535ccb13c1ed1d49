/*
 * Callback contract with two events: an item chosen by its int type, or the same item chosen
 * again.
 */
package com.android.visitmures.home.interfaces;

public interface BottomItemSelectedListener {

	void onBottomItemSelected(int type);
	void onSameItemSelected();

}
