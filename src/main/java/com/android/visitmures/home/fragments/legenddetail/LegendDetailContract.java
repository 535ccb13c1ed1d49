/*
 * Contract between the legend detail screen and its presenter.
 */
package com.android.visitmures.home.fragments.legenddetail;

import com.android.visitmures.base.mvp.BasePresenter;
import com.android.visitmures.base.mvp.BaseView;
import com.android.visitmures.home.fragments.home.model.HomeListModel;

import java.util.List;

public interface LegendDetailContract {

	interface View extends BaseView {

		void homeListReady(List<HomeListModel> result);
	}

	abstract class Presenter extends BasePresenter<View> {

		/**
		 * The constructor is package-private, so only presenters in this package can extend it.
		 */
		Presenter(View view) {
			super(view);
		}
	}
}
