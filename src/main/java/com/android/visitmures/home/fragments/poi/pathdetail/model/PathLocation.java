package com.android.visitmures.home.fragments.poi.pathdetail.model;

/**
 * Placeholder model for path location detail
 */
class PathLocation {
}
