/*
 * Wires the fragment's annotated fields to views found in the inflated layout, and clears them
 * again on unbind. Both views are required, so binding fails if the layout lacks either id.
 */
package com.android.visitmures.home.fragments.partners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class PartnersFragment_ViewBinding implements Unbinder {
  private PartnersFragment target;

  public PartnersFragment_ViewBinding(PartnersFragment target, View source) {
    this.target = target;

    target.partnerList = Utils.findRequiredViewAsType(source, R.id.partnerList, "field 'partnerList'", RecyclerView.class);
    target.backButton = Utils.findRequiredView(source, R.id.backButton, "field 'backButton'");
  }

  @Override
  public void unbind() {
    PartnersFragment target = this.target;
    // Unbinding twice throws, because the first call nulls the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.partnerList = null;
    target.backButton = null;
  }
}
