/*
 * Integer codes for secondary pages, numbered 0 to 5 in declaration order.
 */
package com.android.visitmures.navigation;

public class NavigationTypes {

    public static final int ABOUT_US = 0;
    public static final int PARTNERS = 1;
    public static final int SETTINGS = 2;
    public static final int CONTACT_US = 3;
    public static final int TERMS_AND_CONDITIONS = 4;
    public static final int PRIVACY_POLICY = 5;

}
