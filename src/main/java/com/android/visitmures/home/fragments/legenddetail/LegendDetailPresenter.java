package com.android.visitmures.home.fragments.legenddetail;

/**
 * Adds nothing beyond the contract presenter's base wiring.
 */
public class LegendDetailPresenter extends LegendDetailContract.Presenter {

	LegendDetailPresenter(LegendDetailContract.View view) {
		super(view);
	}
}
