/*
 * Builds the list of setting rows from a home response by wrapping each setting item in a
 * SettingsListModel.
 */
package com.android.visitmures.settings.models;

import com.android.visitmures.splash.api.HomeResponse;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents all settings as a list
 */
public class SettingsModel {
    private final List<SettingsListModel> settingsList;

    public SettingsModel(HomeResponse response) {
        this.settingsList = new ArrayList<>();
        // A null response or an empty or null item list leaves settingsList empty rather than
        // null.
        if (response != null && !CollectionUtils.isEmpty(response.getSettingsItemList())) {
            for (SettingItem settingItem : response.getSettingsItemList()) {
                settingsList.add(new SettingsListModel(settingItem));
            }
        }
    }
}
