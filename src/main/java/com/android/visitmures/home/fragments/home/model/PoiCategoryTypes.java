/*
 * Groups two sets of constants: integer category codes, which skip 2 and 4, and string tags for
 * category, place, path, blog, event and legend items. The private constructor keeps the class
 * from being instantiated.
 */
package com.android.visitmures.home.fragments.home.model;

public class PoiCategoryTypes {

    public static final int TYPE_BUILDING_CATEGORY = 0;
    public static final int TYPE_BUILDING = 1;
    public static final int TYPE_PATH_CATEGORY = 3;
    public static final int TYPE_LEGEND_CATEGORY = 5;

    public static final String TYPE_CATEGORY = "category";
    public static final String TYPE_CATEGORY_PLACE = "category_place";
    public static final String TYPE_PATH = "path";
    public static final String TYPE_PLACE = "place";
    public static final String TYPE_BLOG = "blog";
    public static final String TYPE_EVENT = "event";
    public static final String TYPE_LEGEND = "legend";

    private PoiCategoryTypes() {}
}
