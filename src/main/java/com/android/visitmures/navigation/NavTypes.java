/*
 * Integer ids for the bottom-navigation tabs, used as back-stack keys. NONE (-1) means no
 * selection.
 */
package com.android.visitmures.navigation;

public class NavTypes {
    public static final int NONE = -1;
    public static final int HOME = 0;
    public static final int EVENT = 1;
    public static final int BLOG = 2;
    public static final int MENU = 3;
    public static final int FULL_RELATED = 4;
    public static final int ACCOMMODATION = 5;
    public static final int NEAR_ME = 6;
}
