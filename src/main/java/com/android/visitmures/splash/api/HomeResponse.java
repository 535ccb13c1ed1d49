package com.android.visitmures.splash.api;

import com.android.visitmures.api.BaseResponse;
import com.android.visitmures.settings.models.SettingItem;

import java.util.List;

/**
 * Home payload: the categories under "data". Either list is null when its key is absent.
 */
public class HomeResponse extends BaseResponse {

    private List<CategoryItem> data;
    private List<SettingItem> settingsItemList;

    public List<CategoryItem> getData() {
        return data;
    }

    public List<SettingItem> getSettingsItemList() {
        return settingsItemList;
    }
}
