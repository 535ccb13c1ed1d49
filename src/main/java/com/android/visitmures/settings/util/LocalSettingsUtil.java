/*
 * Builds the four rows of the settings list: push notifications, location, crash reporting and
 * analytics, in that order. Titles and descriptions come from string resources. Each row carries
 * the stored choice only once the onboarding settings flag has been saved as true; before that
 * every row carries null.
 */
package com.android.visitmures.settings.util;

import com.android.visitmures.R;
import com.android.visitmures.settings.models.SettingsListModel;
import com.android.visitmures.storage.LocalSettings;
import com.android.visitmures.utils.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

public class LocalSettingsUtil {

    /**
     * One shared list reused by every call, so a list returned earlier is cleared and refilled by
     * the next getSettings call.
     */
    private static List<SettingsListModel> settingsList = new ArrayList<>();

    private LocalSettingsUtil() {
    }

    public static List<SettingsListModel> getSettings() {
        settingsList.clear();
        boolean isSettingsAccepted = LocalSettings.getInstance().getBoolean("ONBOARDING_SETTINGS_KEY", false);
        // Stored choices are keyed by the type number as text, for example "0" for push; with null
        // as the default, a missing key leaves the row without a value.
        settingsList.add(new SettingsListModel(
                ResourceProvider.getInstance().getString(R.string.pushNotification),
                ResourceProvider.getInstance().getString(R.string.pushNotificationDesc),
                isSettingsAccepted ? LocalSettings.getInstance().getBoolean(String.valueOf(SettingTypes.PUSH_TYPE), null) : null, SettingTypes.PUSH_TYPE));

        settingsList.add(new SettingsListModel(
                ResourceProvider.getInstance().getString(R.string.geoLocation),
                ResourceProvider.getInstance().getString(R.string.GeoLocationDesc),
                isSettingsAccepted ? LocalSettings.getInstance().getBoolean(String.valueOf(SettingTypes.LOCATION), null) : null, SettingTypes.LOCATION));

        settingsList.add(new SettingsListModel(
                ResourceProvider.getInstance().getString(R.string.permission_craslytics_title),
                ResourceProvider.getInstance().getString(R.string.permission_craslytics),
                isSettingsAccepted ? LocalSettings.getInstance().getBoolean(String.valueOf(SettingTypes.CRASHLyTICS), null) : null, SettingTypes.CRASHLyTICS));

        settingsList.add(new SettingsListModel(
                ResourceProvider.getInstance().getString(R.string.permission_analytics_title),
                ResourceProvider.getInstance().getString(R.string.permission_analytics),
                isSettingsAccepted ? LocalSettings.getInstance().getBoolean(String.valueOf(SettingTypes.ANALYTICS), null) : null, SettingTypes.ANALYTICS));

        return settingsList;
    }
}
