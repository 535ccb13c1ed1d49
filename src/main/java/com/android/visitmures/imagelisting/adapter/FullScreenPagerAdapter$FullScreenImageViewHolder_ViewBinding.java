/*
 * Finds the customScrollableImageItem view in a list item view and stores it in the holder's
 * field, throwing if it is absent or not an ImageView. unbind clears that field and the target
 * reference; calling unbind twice throws IllegalStateException.
 */
package com.android.visitmures.imagelisting.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class FullScreenPagerAdapter$FullScreenImageViewHolder_ViewBinding implements Unbinder {
  private FullScreenPagerAdapter.FullScreenImageViewHolder target;

  @UiThread
  public FullScreenPagerAdapter$FullScreenImageViewHolder_ViewBinding(
      FullScreenPagerAdapter.FullScreenImageViewHolder target, View source) {
    this.target = target;

    target.customScrollableImageItem = Utils.findRequiredViewAsType(source, R.id.customScrollableImageItem, "field 'customScrollableImageItem'", ImageView.class);
  }

  @Override
  public void unbind() {
    FullScreenPagerAdapter.FullScreenImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customScrollableImageItem = null;
  }
}
