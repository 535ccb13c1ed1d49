/*
 * Callback carrying a path item's description and title, both non-null.
 */
package com.android.visitmures.home.fragments.poi.pathdetail.interfaces

interface PathListItemSelectedListener {
    fun onPathItemSelected(description: String, title: String)
}
