/*
 * Presenter for the POI detail screen, adding nothing to its base.
 */
package com.android.visitmures.home.fragments.poi.poidetail;

import androidx.annotation.NonNull;

class PoiDetailPresenter extends PoiDetailContract.Presenter {
	PoiDetailPresenter(@NonNull PoiDetailContract.View view) {
		super(view);
	}
}
