/*
 * Holds a name, description, image and a SimpleLocation built from a PathLocationItem's latitude
 * and longitude. All fields are set once in the constructor, which needs a non-null item, and are
 * only read afterwards.
 */
package com.android.visitmures.home.fragments.poi.pathdetail.model;

import com.android.visitmures.home.api.response.path.PathLocationItem;
import com.android.visitmures.home.fragments.poilist.model.SimpleLocation;

public class PathDescriptionModel {

	private String description;
	private String name;
	private String image;
	private SimpleLocation location;

	public PathDescriptionModel(PathLocationItem item) {
		this.name = item.getName();
		this.description = item.getDescription();
		this.image = item.getImage();
		this.location = new SimpleLocation(item.getLatitude(), item.getLongitude());
	}

	public String getDescription() {
		return description;
	}

	public SimpleLocation getLocation() {
		return location;
	}

	public String getName() {
		return name;
	}

	public String getImage() {
		return image;
	}
}
