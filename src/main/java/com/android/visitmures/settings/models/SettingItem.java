package com.android.visitmures.settings.models;

/**
 * One setting as the server sends it. set is boxed, so it stays null when the key is absent.
 */
public class SettingItem {
    private String title;
    private String description;
    private Boolean set;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getSet() {
        return set;
    }
}
