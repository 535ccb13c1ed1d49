/*
 * Region entry whose text form is its name, else the default object string.
 */
package com.android.visitmures.home.fragments.accommodation.model

data class RegionItem(
    val id: Int?,
    val name: String?,
) {
    override fun toString(): String {
        return name ?: super.toString()
    }
}
