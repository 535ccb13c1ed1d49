/*
 * Binds and releases VirtualTourView's preview image field, looked up by id in a source view.
 */
package com.android.visitmures.home.fragments.poi.poidetail.view.virtualtourview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class VirtualTourView_ViewBinding implements Unbinder {
  private VirtualTourView target;

  public VirtualTourView_ViewBinding(VirtualTourView target) {
    // Uses the view itself as the source, since the layout is inflated into it.
    this(target, target);
  }

  public VirtualTourView_ViewBinding(VirtualTourView target, View source) {
    this.target = target;

    target.virtualTourImage = Utils.findRequiredViewAsType(source, R.id.virtualTourImage, "field 'virtualTourImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    VirtualTourView target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.virtualTourImage = null;
  }
}
