/*
 * Binds a check-out row holder's five fields to the title, address, phone, web URL and arrow views
 * in the inflated row layout, using the ids from its @BindView annotations. ButterKnife's
 * findRequiredViewAsType throws if a view is missing or has the wrong class. unbind nulls those
 * fields and the target, so each binding can be released once.
 */
package com.android.visitmures.home.fragments.checkoutlist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class CheckOutItemAdapter$CheckOutViewHolder_ViewBinding implements Unbinder {
  private CheckOutItemAdapter.CheckOutViewHolder target;

  public CheckOutItemAdapter$CheckOutViewHolder_ViewBinding(CheckOutItemAdapter.CheckOutViewHolder target,
      View source) {
    this.target = target;

    target.checkOutItemTitle = Utils.findRequiredViewAsType(source, R.id.checkOutItemTitle, "field 'checkOutItemTitle'", TextView.class);
    target.checkOutAddress = Utils.findRequiredViewAsType(source, R.id.checkOutAddress, "field 'checkOutAddress'", TextView.class);
    target.checkOutPhone = Utils.findRequiredViewAsType(source, R.id.checkOutPhone, "field 'checkOutPhone'", TextView.class);
    target.checkOutWebUrl = Utils.findRequiredViewAsType(source, R.id.checkOutWebUrl, "field 'checkOutWebUrl'", TextView.class);
    // The arrow is an ImageView because the adapter rotates it to show whether the row is
    // expanded.
    target.checkOutImageArrow = Utils.findRequiredViewAsType(source, R.id.checkOutImageArrow, "field 'checkOutImageArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    CheckOutItemAdapter.CheckOutViewHolder target = this.target;
    // Calling unbind twice throws, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkOutItemTitle = null;
    target.checkOutAddress = null;
    target.checkOutPhone = null;
    target.checkOutWebUrl = null;
    target.checkOutImageArrow = null;
  }
}
