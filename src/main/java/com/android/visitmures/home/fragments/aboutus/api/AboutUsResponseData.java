/*
 * Plain holder for the about-us fields, exposed only through getters; nothing in this class
 * assigns them, so each stays null unless it is filled from outside.
 */
package com.android.visitmures.home.fragments.aboutus.api;

public class AboutUsResponseData {
    private String title;
    private String slogen1;
    private String slogen2;
    private String content;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getSlogen1() {
        return slogen1;
    }

    public String getSlogen2() {
        return slogen2;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }
}
