/*
 * Holds one setting row: title, description and an answer that may be yes, no or not given, plus a
 * type number.
 */
package com.android.visitmures.settings.models;

public class SettingsListModel {
    private String settingTitle;
    private String description;
    /**
     * Boxed so that null can mean no answer, which makes the adapter clear both buttons.
     */
    private Boolean set = false;
    private int settingType;

    /**
     * The answer is taken from the item as is, replacing the false default; settingType stays 0.
     */
    public SettingsListModel(SettingItem item) {
        this.settingTitle = item.getTitle();
        this.description = item.getDescription();
        this.set = item.getSet();
    }

    public SettingsListModel(String settingTitle, String description, Boolean set, int settingType) {
        this.settingTitle = settingTitle;
        this.description = description;
        this.set = set;
        this.settingType = settingType;
    }

    public String getSettingTitle() {
        return settingTitle;
    }

    public String getDescription() {
        return description;
    }

    public Boolean isSet() {
        return set;
    }

    public void setSet(boolean set) {
        this.set = set;
    }

    public int getSettingType() {
        return settingType;
    }
}
