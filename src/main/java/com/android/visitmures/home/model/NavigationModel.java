/*
 * Describes one bottom-bar entry: its navigation type, a label, and two drawable ids for its two
 * visual states.
 */
package com.android.visitmures.home.model;

public class NavigationModel {

	private String name;
	private int type;
	/**
	 * BottomItemRepository passes the selected-state drawable here and the deselected one in the
	 * next field.
	 */
	private int resourceIdEnabled;
	private int resourceIdDisabled;

	public NavigationModel(int type, int resourceIdEnabled, int resourceIdDisabled, String name) {
		this.type = type;
		this.resourceIdEnabled = resourceIdEnabled;
		this.resourceIdDisabled = resourceIdDisabled;
		this.name = name;
	}

	public int getResourceIdEnabled() {
		return resourceIdEnabled;
	}

	public int getResourceIdDisabled() {
		return resourceIdDisabled;
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}

	/**
	 * type is the only field that can change after construction.
	 */
	public void setType(int type) {
		this.type = type;
	}
}
