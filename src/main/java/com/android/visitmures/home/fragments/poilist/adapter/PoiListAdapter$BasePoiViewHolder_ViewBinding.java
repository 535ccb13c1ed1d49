/*
 * Binds the image and description views of a base POI row holder by looking them up in the row
 * view, and clears them again on unbind; unbind works only once per binding.
 */
package com.android.visitmures.home.fragments.poilist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class PoiListAdapter$BasePoiViewHolder_ViewBinding implements Unbinder {
  private PoiListAdapter.BasePoiViewHolder target;

  @UiThread
  public PoiListAdapter$BasePoiViewHolder_ViewBinding(PoiListAdapter.BasePoiViewHolder target,
      View source) {
    this.target = target;
    // findRequiredViewAsType fails when source has no view with this id or the view is not an
    // ImageView, so the row layout must contain poiImage.
    target.poiImage = Utils.findRequiredViewAsType(source, R.id.poiImage, "field 'poiImage'", ImageView.class);
    target.poiDescription = Utils.findRequiredViewAsType(source, R.id.poiDescription, "field 'poiDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoiListAdapter.BasePoiViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.poiImage = null;
    target.poiDescription = null;
  }
}
