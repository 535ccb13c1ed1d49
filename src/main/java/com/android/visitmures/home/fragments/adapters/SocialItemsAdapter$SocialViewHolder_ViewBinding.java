/*
 * Binder that wires a SocialViewHolder's socialImage field to the view with id socialImage inside
 * the given item view, and clears that field again on unbind.
 */
package com.android.visitmures.home.fragments.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class SocialItemsAdapter$SocialViewHolder_ViewBinding implements Unbinder {
  private SocialItemsAdapter.SocialViewHolder target;

  public SocialItemsAdapter$SocialViewHolder_ViewBinding(SocialItemsAdapter.SocialViewHolder target,
      View source) {
    this.target = target;

    target.socialImage = Utils.findRequiredViewAsType(source, R.id.socialImage, "field 'socialImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    SocialItemsAdapter.SocialViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.socialImage = null;
  }
}
