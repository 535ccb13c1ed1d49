/*
 * Declares the view and presenter types for the POI detail screen; a presenter must be constructed
 * with its view.
 */
package com.android.visitmures.home.fragments.poi.poidetail;

import androidx.annotation.NonNull;

import com.android.visitmures.base.mvp.BasePresenter;
import com.android.visitmures.base.mvp.BaseView;

interface PoiDetailContract {
	interface View extends BaseView {

	}

	abstract class Presenter extends BasePresenter<View> {
		Presenter(@NonNull View view) {
			super(view);
		}
	}
}
