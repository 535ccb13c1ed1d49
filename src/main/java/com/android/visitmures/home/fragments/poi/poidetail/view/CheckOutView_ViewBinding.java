/*
 * Looks up the grid list and the title view of a CheckOutView by id, and nulls them on unbind. The
 * one-argument constructor searches within the view itself, and a second unbind throws.
 */
package com.android.visitmures.home.fragments.poi.poidetail.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class CheckOutView_ViewBinding implements Unbinder {
  private CheckOutView target;

  public CheckOutView_ViewBinding(CheckOutView target) {
    this(target, target);
  }

  public CheckOutView_ViewBinding(CheckOutView target, View source) {
    this.target = target;

    target.customCheckoutList = Utils.findRequiredViewAsType(source, R.id.customCheckoutList, "field 'customCheckoutList'", RecyclerView.class);
    // The title is fetched as a plain View without a type check, which matches the View field it
    // fills.
    target.checkOutViewTitle = Utils.findRequiredView(source, R.id.checkOutViewTitle, "field 'checkOutViewTitle'");
  }

  @Override
  public void unbind() {
    CheckOutView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customCheckoutList = null;
    target.checkOutViewTitle = null;
  }
}
