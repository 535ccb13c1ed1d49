package com.android.visitmures.home.fragments.poi.pathdetail.model;

import com.android.visitmures.home.api.response.path.SliderItems;

/**
 * One slide: its image, video and author, copied from a SliderItems when constructed.
 */
public class ImageWithAuthor {

	private String imageUrl;
	private String videoUrl;
	private String author;

	public ImageWithAuthor(SliderItems slider) {
		this.imageUrl = slider.getImage();
		this.videoUrl = slider.getVideoUrl();
		this.author = slider.getAuthor();
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public String getAuthor() {
		return author;
	}
}
