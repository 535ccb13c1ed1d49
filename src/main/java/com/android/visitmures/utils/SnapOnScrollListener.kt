/*
 * Tracks the adapter position a SnapHelper currently snaps to, and calls the listener only when
 * that position differs from the last one reported. Behavior selects whether the check runs on
 * every scroll event or only once scrolling settles to idle.
 */
package com.android.visitmures.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    var onSnapPositionChangeListener: OnSnapPositionChangeListener? =null,
    var behavior: Behavior = Behavior.NOTIFY_ON_SCROLL
)  : RecyclerView.OnScrollListener() {

    /**
     * Starts at NO_POSITION, so the first real snap position found is always reported.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL)
            maybeNotifySnapPositionChange(recyclerView)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE)
            maybeNotifySnapPositionChange(recyclerView)
    }

    private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
        val snapPosition = snapHelper.getSnapPosition(recyclerView)
        val snapPositionChanged = this.snapPosition != snapPosition
        LogService.d("SNAP_CHANGED", "scrolled to: $snapPosition")
        if (snapPositionChanged) {
            onSnapPositionChangeListener?.onSnapPositionChange(snapPosition)
            // Stored only when it changes, so repeated events at the same position stay silent.
            this.snapPosition = snapPosition
        }
    }

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }
}
