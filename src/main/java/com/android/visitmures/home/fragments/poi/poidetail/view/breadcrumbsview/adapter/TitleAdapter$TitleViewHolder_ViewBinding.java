/*
 * Looks up the title TextView inside a breadcrumb title row, assigns it to the holder, and sets it
 * back to null when unbound.
 */
package com.android.visitmures.home.fragments.poi.poidetail.view.breadcrumbsview.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class TitleAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private TitleAdapter.TitleViewHolder target;

  public TitleAdapter$TitleViewHolder_ViewBinding(TitleAdapter.TitleViewHolder target, View source) {
    this.target = target;

    target.poiDescriptionTitle = Utils.findRequiredViewAsType(source, R.id.poiDescriptionTitle, "field 'poiDescriptionTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means any later unbind call throws instead of touching released fields.
    this.target = null;

    target.poiDescriptionTitle = null;
  }
}
