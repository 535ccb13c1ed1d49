package com.android.visitmures.home.fragments.menu.model;

import androidx.annotation.DrawableRes;

/**
 * A social link: its icon drawable and the URL a tap opens.
 */
public class MenuSocialModel {

    @DrawableRes
    private int imageResId;
    private String url;

    public MenuSocialModel(@DrawableRes int imageResId, String url) {
        this.imageResId = imageResId;
        this.url = url;
    }

    @DrawableRes
    public int getImageResId() {
        return imageResId;
    }

    public String getUrl() {
        return url;
    }
}
