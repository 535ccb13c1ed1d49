/*
 * Integer identifiers for the settings rows; LocalSettings keys and the validation switch both use
 * these values.
 */
package com.android.visitmures.settings.util;

public class SettingTypes {

    public static final int PUSH_TYPE = 0;
    public static final int LOCATION = 1;
    public static final int CRASHLyTICS = 2;
    public static final int ANALYTICS = 3;

    private SettingTypes() {
    }
}
