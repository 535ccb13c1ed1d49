/*
 * Attaches the SnapHelper to this RecyclerView and registers a SnapOnScrollListener. That listener
 * sends snap position changes to the given callback, by default on every scroll event.
 */
package com.android.visitmures.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

fun RecyclerView.attachSnapHelperWithListener(
    snapHelper: SnapHelper,
    onSnapPositionChangeListener: OnSnapPositionChangeListener,
    behavior: SnapOnScrollListener.Behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL
) {
    snapHelper.attachToRecyclerView(this)
    this.addOnScrollListener(
        SnapOnScrollListener(
            snapHelper,
            onSnapPositionChangeListener,
            behavior
        )
    )
}
