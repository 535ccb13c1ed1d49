/*
 * Immutable arguments for the legend detail screen: the legend to show and the previous screen's
 * background resource, where 0 selects the default.
 */
package com.android.visitmures.home.fragments.legenddetail.model;

import com.android.visitmures.home.api.response.legend.LegendData;

public class LegendInitialiseModel {

	private LegendData legendData;
	private int previousImage;

	public LegendInitialiseModel(LegendData legendData, int previousImage) {
		this.legendData = legendData;
		this.previousImage = previousImage;
	}

	public LegendData getLegendData() {
		return legendData;
	}

	public int getPreviousImage() {
		return previousImage;
	}
}
