/*
 * Pairs a PoiDetail with an int previousImage. Both are set once in the constructor and only
 * returned by the getters.
 */
package com.android.visitmures.home.fragments.poi.pathdetail.model;

import com.android.visitmures.home.fragments.poi.model.PoiDetail;

public class PathInitialiseModel {

	private int previousImage;
	private PoiDetail poiDetail;

	public PathInitialiseModel(PoiDetail poiDetail, int previousImage) {
		this.poiDetail = poiDetail;
		this.previousImage = previousImage;
	}

	public PoiDetail getPoiDetail() {
		return poiDetail;
	}

	public int getPreviousImage() {
		return previousImage;
	}
}
