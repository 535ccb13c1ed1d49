/*
 * Applies the user's settings choices to the running app. Location rows go to the
 * PermissionRequestListener, crash reporting is reconfigured through Fabric, and Firebase
 * Analytics collection is toggled. Push rows and unknown types match no case and are left alone.
 */
package com.android.visitmures.settings.util;

import com.android.visitmures.settings.models.SettingsListModel;
import com.android.visitmures.utils.ResourceProvider;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.fabric.sdk.android.Fabric;

import java.util.List;

public class SettingValidationUtil {

    private SettingValidationUtil() {
    }

    public static void validatePermissions(List<SettingsListModel> settingsList, PermissionRequestListener
            permissionRequestListener) {
        // A null or empty list returns before the listener is touched.
        if (CollectionUtils.isEmpty(settingsList)) {
            return;
        }

        for (SettingsListModel settingModel : settingsList) {
            switch (settingModel.getSettingType()) {
                case SettingTypes.LOCATION:
                    if (settingModel.isSet()) {
                        permissionRequestListener.requestPermission(SettingTypes.LOCATION);
                    } else {
                        permissionRequestListener.permissionNotNeccessary(SettingTypes.LOCATION);
                    }
                    break;
                case SettingTypes.CRASHLyTICS:
                    // Crash reporting is only reconfigured when a context is available.
                    if (ResourceProvider.getInstance().getContext() != null) {
                        // An unchecked row builds a disabled Crashlytics core, so reporting is
                        // switched off while Crashlytics is still initialised.
                        CrashlyticsCore core = new CrashlyticsCore.Builder()
                                .disabled(!settingModel.isSet()).build();
                        Fabric.with(ResourceProvider.getInstance().getContext(), new Crashlytics
                                .Builder().core(core).build());
                    }
                    break;
                case SettingTypes.ANALYTICS:
                    // Collection follows the row's isSet value directly, turning on or off on each
                    // call.
                    FirebaseAnalytics.getInstance(ResourceProvider.getInstance().getContext())
                            .setAnalyticsCollectionEnabled(settingModel.isSet());
                    break;
            }
        }
    }

}
