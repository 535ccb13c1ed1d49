/*
 * Reads and stores the user's chosen language code in LocalSettings, falling back to a code
 * derived from the device locale when nothing has been stored yet. The nested annotation limits
 * the codes to Hungarian, Romanian and English.
 */
package com.android.visitmures.settings.util;

import androidx.annotation.StringDef;

import com.android.visitmures.storage.LocalSettings;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

public class LanguageUtils {
    private static final String KEY_LANGUAGE = "KEY_LANGUAGE";

    private LanguageUtils() {
    }

    public static String getCurrentLanguage() {
        String deviceLanguage = getDeviceLanguage();
        return LocalSettings.getInstance().getString(KEY_LANGUAGE, deviceLanguage);
    }

    public static void setCurrentLanguage(
            String currentLanguage) {
        LocalSettings.getInstance().putString(KEY_LANGUAGE, currentLanguage);

    }

    /**
     * Only hu and ro pass through; every other device language, for example de, becomes en.
     */
    private static String getDeviceLanguage() {
        String deviceLanguage = Locale.getDefault().getLanguage().toLowerCase();
        switch (deviceLanguage) {
            case Language.LANGUAGE_HUN:
                return Language.LANGUAGE_HUN;
            case Language.LANGUAGE_RON:
                return Language.LANGUAGE_RON;
            default:
                return Language.LANGUAGE_ENG;
        }
    }

    /**
     * Source-only retention, so the check exists only at compile time and adds nothing at runtime.
     */
    @StringDef({Language.LANGUAGE_HUN, Language.LANGUAGE_RON, Language.LANGUAGE_ENG})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Language {
        String LANGUAGE_HUN = "hu";
        String LANGUAGE_ENG = "en";
        String LANGUAGE_RON = "ro";
    }

}
