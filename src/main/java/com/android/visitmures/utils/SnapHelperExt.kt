package com.android.visitmures.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Adapter position of the view this helper snaps to, or NO_POSITION when the list has no layout
 * manager or no view to snap to.
 */
fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return recyclerView.getChildAdapterPosition(snapView)
}
