/*
 * Collects the string keys and numeric settings used by the blur code; the class cannot be
 * instantiated.
 */
package com.android.visitmures.utils;

public class BlurConst {


    public static final String CONTACT_US_BLURRED = "CONTACT_US_BLURRED";
    public static final String ABOUT_US_BLURRED = "ABOUT_US_BLURRED";
    public static final String LEGAL_BLURRED = "LEGAL_BLURRED";
    public static final String SETTINGS_BLURRED = "SETTINGS_BLURRED";
    public static final String SPLASH_BLURRED = "SPLASH_BLURRED";


    public static final int BLUR_DIVIDER = 2;
    /**
     * ScriptIntrinsicBlur accepts radii above 0 up to 25, so this uses the largest allowed value.
     */
    public static final float BLUR_RADIUS = 25f;

    private BlurConst(){

    }

}
