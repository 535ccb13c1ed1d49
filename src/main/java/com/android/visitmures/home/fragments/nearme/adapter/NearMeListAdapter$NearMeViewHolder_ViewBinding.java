/*
 * Attaches the three views of a near-me row to its holder and clears them again on unbind. The
 * constructor finds the image, description and title by id in the row layout, each one required.
 * unbind nulls those fields and drops the holder reference, so it can run only once.
 */
package com.android.visitmures.home.fragments.nearme.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class NearMeListAdapter$NearMeViewHolder_ViewBinding implements Unbinder {
  private NearMeListAdapter.NearMeViewHolder target;

  @UiThread
  public NearMeListAdapter$NearMeViewHolder_ViewBinding(NearMeListAdapter.NearMeViewHolder target,
      View source) {
    this.target = target;

    target.poiImage = Utils.findRequiredViewAsType(source, R.id.poiImage, "field 'poiImage'", ImageView.class);
    target.poiDescription = Utils.findRequiredViewAsType(source, R.id.poiDescription, "field 'poiDescription'", TextView.class);
    target.poiTitle = Utils.findRequiredViewAsType(source, R.id.poiTitle, "field 'poiTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearMeListAdapter.NearMeViewHolder target = this.target;
    // Calling unbind again throws because the holder reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.poiImage = null;
    target.poiDescription = null;
    target.poiTitle = null;
  }
}
