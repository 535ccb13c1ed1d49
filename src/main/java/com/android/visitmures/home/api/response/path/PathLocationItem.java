/*
 * Carries one stop's name, description, image reference and coordinates; no setter or constructor
 * assigns them, so they keep their defaults unless filled reflectively.
 */
package com.android.visitmures.home.api.response.path;

/**
 * One stop of a path.
 */
public class PathLocationItem {

    private String name;
    private String description;
    private String image;
    /**
     * Primitive doubles, so a missing coordinate reads as 0.0 rather than null.
     */
    private double latitude;
    private double longitude;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
