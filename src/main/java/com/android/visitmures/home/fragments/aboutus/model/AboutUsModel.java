/*
 * View model built from an AboutUsResponseData: the constructor copies each of its five getter
 * values into the model's own fields, with slogen1 and slogen2 stored as slogenFirst and
 * slogenSecond and image stored as imageUrl.
 */
package com.android.visitmures.home.fragments.aboutus.model;

import com.android.visitmures.home.fragments.aboutus.api.AboutUsResponseData;

public class AboutUsModel {
    private final String slogenFirst;
    private final String title;
    private final String slogenSecond;
    private final String content;
    private String imageUrl;


    /**
     * Reads data's getters right away, so a null data throws NullPointerException.
     */
    public AboutUsModel(AboutUsResponseData data) {
        imageUrl = data.getImage();
        slogenFirst = data.getSlogen1();
        slogenSecond = data.getSlogen2();
        title = data.getTitle();
        content = data.getContent();
    }

    public String getSlogenFirst() {
        return slogenFirst;
    }

    public String getSlogenSecond() {
        return slogenSecond;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
