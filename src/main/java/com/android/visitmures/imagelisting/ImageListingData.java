package com.android.visitmures.imagelisting;

/**
 * One image of a gallery, with an optional video. Passed to ImagePagerActivity as JSON.
 */
public class ImageListingData {

    private String imageUrl;
    private String videoUrl;

    public ImageListingData(String imageUrl, String videoUrl) {
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
