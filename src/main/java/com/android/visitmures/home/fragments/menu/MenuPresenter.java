/*
 * Serves the menu's fixed lists from MenuItemsRepository. It answers each request synchronously
 * through the view's callback.
 */
package com.android.visitmures.home.fragments.menu;

import com.android.visitmures.home.fragments.menu.model.MenuItemsRepository;

public class MenuPresenter extends MenuContract.Presenter {

	MenuPresenter(MenuContract.View view) {
		super(view);
	}

	@Override
	public void requestMenuItems() {
		// The view callback runs inside this call, before requestMenuItems returns.
		view.onMenuItemsReady(MenuItemsRepository.createItemList());
	}

	@Override
	public void requestSocialItems() {
		view.onSocialItemsReady(MenuItemsRepository.createSocialList());
	}
}
