/*
 * Presenter for the settings screen that hands language and setting lists to the view and saves
 * the user's choices. The two getters skip the view when it is detached. validatePermission saves
 * nothing until every setting has a value. It then marks onboarding done, stores each setting as a
 * boolean, and lets SettingValidationUtil decide which permissions to request through the caller's
 * listener.
 */
package com.android.visitmures.settings;

import com.android.visitmures.R;
import com.android.visitmures.settings.models.SettingsListModel;
import com.android.visitmures.settings.util.AvailableLanguageUtil;
import com.android.visitmures.settings.util.LocalSettingsUtil;
import com.android.visitmures.settings.util.PermissionRequestListener;
import com.android.visitmures.settings.util.SettingValidationUtil;
import com.android.visitmures.storage.LocalSettings;
import com.android.visitmures.utils.ResourceProvider;

import java.util.List;

public class SettingsPresenter extends SettingsContract.Presenter {

    private List<SettingsListModel> settingsList;

    public SettingsPresenter(SettingsContract.View view) {
        super(view);
    }

    @Override
    public void getLanguages() {
        if (!isViewDetached()) {
            view.onLanguagesReady(AvailableLanguageUtil.getLanguages());
        }
    }

    @Override
    public void getLocalSettings() {
        if (!isViewDetached()) {
            view.onLocalSettingsReady(LocalSettingsUtil.getSettings());
        }
    }

    @Override
    public void validatePermission(List<SettingsListModel> settings, PermissionRequestListener listener) {
        this.settingsList = settings;

        for (SettingsListModel settingsListModel : settings) {
            // One unanswered setting shows an error and returns before anything is written, so
            // storage never holds a partial set.
            if (settingsListModel.isSet() == null) {
                showError(ResourceProvider.getInstance().getString(R.string.settings_select_all));
                return;
            }
        }

        LocalSettings.getInstance().putBoolean("ONBOARDING_SETTINGS_KEY", true);
        // put permission values in local storage
        for (SettingsListModel settingsModel : settings) {
            // Keys are String.valueOf of the setting type, the same form RequestBackGroundWork
            // uses to read the location setting; the null check above keeps unboxing from failing.
            LocalSettings.getInstance().putBoolean(String.valueOf(settingsModel.getSettingType()), settingsModel.isSet());
        }

        SettingValidationUtil.validatePermissions(settings, new PermissionRequestListener() {
            @Override
            public void requestPermission(int permissionType) {
                // The caller may pass a null listener, and requests are then dropped.
                if (listener != null) {
                    listener.requestPermission(permissionType);
                }
            }

            @Override
            public void permissionNotNeccessary(int permissionType) {
                if (listener != null) {
                    listener.permissionNotNeccessary(permissionType);
                }
            }
        });
    }
}
