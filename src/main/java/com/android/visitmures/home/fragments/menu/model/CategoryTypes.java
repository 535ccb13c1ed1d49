/*
 * Holds category id constants; the private constructor stops instances being made.
 */
package com.android.visitmures.home.fragments.menu.model;

public class CategoryTypes {

    public static final int CATEGORY_ID_POI = 0;

    private CategoryTypes() {
    }
}
