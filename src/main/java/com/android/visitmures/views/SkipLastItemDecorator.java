/*
 * Reserves and paints a divider after each list item except the last. getItemOffsets makes room
 * for it and onDraw paints it into that room, and both use the same last-item test against the
 * adapter's item count.
 */
package com.android.visitmures.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the divider between the items of a list, but not after the last one.
 */
public class SkipLastItemDecorator extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final Drawable divider;

    /**
     * @param orientation LinearLayoutManager.VERTICAL puts the divider below each item,
     *                    HORIZONTAL to its right
     */
    public SkipLastItemDecorator(Context context, int orientation, Drawable divider) {
        this.orientation = orientation;
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last item gets no gap; any orientation other than VERTICAL falls to the horizontal
        // branch.
        if (isLastItem(view, parent, state)) {
            outRect.setEmpty();
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            // The room below the item equals the divider's intrinsic height; a drawable without an
            // intrinsic size reports -1.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLastItem(child, parent, state)) {
                continue;
            }
            // Margins are added because getBottom and getRight exclude them; translation is added
            // so the divider follows an item while it animates.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // With bottom 200, bottomMargin 8 and translationY 0, top is 208, so a 2 px
                // divider spans 208 to 210.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                divider.setBounds(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
            } else {
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                divider.setBounds(left, parent.getPaddingTop(),
                        left + divider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(canvas);
        }
    }

    private boolean isLastItem(View view, RecyclerView parent, RecyclerView.State state) {
        // A child with no adapter position yields -1, which matches only when the item count is 0.
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }
}
