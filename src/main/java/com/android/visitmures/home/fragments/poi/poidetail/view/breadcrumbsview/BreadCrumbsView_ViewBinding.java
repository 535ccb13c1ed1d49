/*
 * Connects BreadCrumbsView's list and toggle fields to their views by id and releases them on
 * unbind. The one-argument constructor searches the view itself, since the custom view inflates
 * its layout into itself.
 */
package com.android.visitmures.home.fragments.poi.poidetail.view.breadcrumbsview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class BreadCrumbsView_ViewBinding implements Unbinder {
  private BreadCrumbsView target;

  @UiThread
  public BreadCrumbsView_ViewBinding(BreadCrumbsView target) {
    this(target, target);
  }

  @UiThread
  public BreadCrumbsView_ViewBinding(BreadCrumbsView target, View source) {
    this.target = target;

    // Each lookup fails at once if the view is missing or of another type, rather than leaving a
    // null field.
    target.breadCrumbViewList = Utils.findRequiredViewAsType(source, R.id.breadCrumbViewList, "field 'breadCrumbViewList'", RecyclerView.class);
    target.breadCrumbViewFull = Utils.findRequiredViewAsType(source, R.id.breadCrumbViewFull, "field 'breadCrumbViewFull'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BreadCrumbsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.breadCrumbViewList = null;
    target.breadCrumbViewFull = null;
  }
}
