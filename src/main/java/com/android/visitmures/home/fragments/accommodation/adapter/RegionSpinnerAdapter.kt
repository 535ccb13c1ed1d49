/*
 * Wraps an array of regions for a spinner. It passes the context, row layout id and items straight
 * to ArrayAdapter and adds a mutable selected flag that starts false.
 */
package com.android.visitmures.home.fragments.accommodation.adapter

import android.content.Context
import android.widget.ArrayAdapter

import com.android.visitmures.home.fragments.accommodation.model.RegionItem

class RegionSpinnerAdapter(
        private val arrayContext: Context,
        private val textViewResourceId: Int,
        private val objects: Array<RegionItem>
    )
    : ArrayAdapter<RegionItem>(arrayContext, textViewResourceId, objects) {
    var selected = false

}
