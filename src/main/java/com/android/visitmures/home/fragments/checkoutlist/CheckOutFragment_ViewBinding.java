/*
 * Binds the fragment's four view fields to views found by id in the inflated layout, and clears
 * them again on unbind. ButterKnife's findRequired lookups throw when an id is missing or has the
 * wrong type, so a mismatched layout fails at bind time rather than later.
 */
package com.android.visitmures.home.fragments.checkoutlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class CheckOutFragment_ViewBinding implements Unbinder {
  private CheckOutFragment target;

  public CheckOutFragment_ViewBinding(CheckOutFragment target, View source) {
    this.target = target;

    target.checkOutList = Utils.findRequiredViewAsType(source, R.id.checkOutList, "field 'checkOutList'", RecyclerView.class);
    target.checkoutPlaceCounterTextView = Utils.findRequiredViewAsType(source, R.id.checkoutPlaceCounterTextView, "field 'checkoutPlaceCounterTextView'", TextView.class);
    target.poiListTitle = Utils.findRequiredViewAsType(source, R.id.poiListTitle, "field 'poiListTitle'", TextView.class);
    // Looked up as a plain View with no type check, because the fragment only changes its
    // visibility.
    target.checkoutDishImage = Utils.findRequiredView(source, R.id.checkoutDishImage, "field 'checkoutDishImage'");
  }

  @Override
  public void unbind() {
    CheckOutFragment target = this.target;
    // A second unbind call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkOutList = null;
    target.checkoutPlaceCounterTextView = null;
    target.poiListTitle = null;
    target.checkoutDishImage = null;
  }
}
