/*
 * Groups four two-letter language code strings as constants in a class that cannot be
 * instantiated.
 */
package com.android.visitmures.settings;

public class LanguageTypes {
    public static final String RO = "ro";
    public static final String DE = "de";
    public static final String HU = "hu";
    public static final String EN = "en";

    private LanguageTypes() {
    }
}
