/*
 * Holds an image, an author and a video link for one slider entry. The fields have no setters and
 * are filled only by parsing.
 */
package com.android.visitmures.home.api.response.path;

public class SliderItems {

    private String image;
    private String author;
    private String videoUrl;

    public String getAuthor() {
        return author;
    }

    public String getImage() {
        return image;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
