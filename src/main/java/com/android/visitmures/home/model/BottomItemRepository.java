/*
 * Supplies the fixed set of bottom-bar entries, each pairing a NavTypes value with a selected
 * icon, a deselected icon and a localised label.
 */
package com.android.visitmures.home.model;

import com.android.visitmures.R;
import com.android.visitmures.navigation.NavTypes;
import com.android.visitmures.utils.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

public class BottomItemRepository {

	/**
	 * Private constructor, so the class is used only through its static factory.
	 */
	private BottomItemRepository() {
	}

	/**
	 * Builds a new list on every call, so labels are read from ResourceProvider at call time. The
	 * order of the entries is home, calendar, blog, near me, accommodation, and an entry's index
	 * is its position in that order.
	 */
	public static List<NavigationModel> createBottomList() {
		List<NavigationModel> navigationModels  = new ArrayList<>();

		navigationModels.add(new NavigationModel(NavTypes.HOME, R.drawable.ic_home_selected, R.drawable.ic_home_deselected, ResourceProvider.getInstance().getString(R.string.home)));
		navigationModels.add(new NavigationModel(NavTypes.EVENT, R.drawable.ic_calendar_selected, R.drawable.ic_calendar_deselected, ResourceProvider.getInstance().getString(R.string.calendar)));
		navigationModels.add(new NavigationModel(NavTypes.BLOG, R.drawable.ic_blog_selected, R.drawable.ic_blog_deselected, ResourceProvider.getInstance().getString(R.string.blog)));
		navigationModels.add(new NavigationModel(NavTypes.NEAR_ME, R.drawable.ic_nearby_selected, R.drawable.ic_nearby_deselected, ResourceProvider.getInstance().getString(R.string.nearme)));
		navigationModels.add(new NavigationModel(NavTypes.ACCOMMODATION, R.drawable.ic_accomodation_selected, R.drawable.ic_accomodation_deselected, ResourceProvider.getInstance().getString(R.string.accommodation)));

		return navigationModels;
	}
}
