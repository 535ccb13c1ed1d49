/*
 * Carries a list of setting items next to the base response fields; the list can be filled or
 * replaced through its setter.
 */
package com.android.visitmures.settings.api;

import com.android.visitmures.api.BaseResponse;
import com.android.visitmures.settings.models.SettingItem;

import java.util.List;

/**
 * Represents settings response, contains list of setting items
 */
public class SettingsResponse extends BaseResponse {
    /**
     * Null until set.
     */
    private List<SettingItem> settingsItemList;

    public List<SettingItem> getSettingsItemList() {
        return settingsItemList;
    }

    public void setSettingsItemList(List<SettingItem> settingsItemList) {
        this.settingsItemList = settingsItemList;
    }
}
