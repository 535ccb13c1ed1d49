/*
 * Looks up both ImageViews of a FadeImageView by id, assigns them to its fields, and clears them
 * again on unbind.
 */
package com.android.visitmures.views.fadeImageView;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class FadeImageView_ViewBinding implements Unbinder {
  private FadeImageView target;

  public FadeImageView_ViewBinding(FadeImageView target) {
    // The one-argument form searches the target view itself for the ids.
    this(target, target);
  }

  public FadeImageView_ViewBinding(FadeImageView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or its view is not an ImageView.
    target.poiDetailBackGroundImage = Utils.findRequiredViewAsType(source, R.id.poiDetailBackGroundImage, "field 'poiDetailBackGroundImage'", ImageView.class);
    target.poiDetailBackGroundImageNew = Utils.findRequiredViewAsType(source, R.id.poiDetailBackGroundImageNew, "field 'poiDetailBackGroundImageNew'", ImageView.class);
  }

  @Override
  public void unbind() {
    FadeImageView target = this.target;
    // Only one unbind is allowed; target was nulled by the first call, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.poiDetailBackGroundImage = null;
    target.poiDetailBackGroundImageNew = null;
  }
}
