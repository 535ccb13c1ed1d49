/*
 * Contract for the side menu. The presenter supplies the navigation rows and the social links, and
 * the view gets each list through its own callback.
 */
package com.android.visitmures.home.fragments.menu;

import com.android.visitmures.base.mvp.BasePresenter;
import com.android.visitmures.base.mvp.BaseView;
import com.android.visitmures.home.fragments.menu.model.MenuItemVerticalModel;
import com.android.visitmures.home.fragments.menu.model.MenuSocialModel;

import java.util.List;

public interface MenuContract {

	interface View extends BaseView {

		/**
		 * Delivers the navigation rows, whose types the fragment switches on when one is tapped.
		 */
		void onMenuItemsReady(List<MenuItemVerticalModel> verticalList);
		void onSocialItemsReady(List<MenuSocialModel> itemsList);
	}

	abstract class Presenter extends BasePresenter<View> {

		Presenter(View view) {
			super(view);
		}

		/**
		 * Each request is answered through the matching View callback.
		 */
		public abstract void requestMenuItems();

		public abstract void requestSocialItems();
	}
}
