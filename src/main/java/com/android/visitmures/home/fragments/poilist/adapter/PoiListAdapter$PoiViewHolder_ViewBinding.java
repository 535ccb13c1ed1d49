/*
 * Adds the plain text title to the base POI row binding for item rows, binding it after the base
 * fields and clearing it before them on unbind.
 */
package com.android.visitmures.home.fragments.poilist.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.android.visitmures.R;

public class PoiListAdapter$PoiViewHolder_ViewBinding extends PoiListAdapter$BasePoiViewHolder_ViewBinding {
  private PoiListAdapter.PoiViewHolder target;

  @UiThread
  public PoiListAdapter$PoiViewHolder_ViewBinding(PoiListAdapter.PoiViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.poiTitle = Utils.findRequiredViewAsType(source, R.id.poiTitle, "field 'poiTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PoiListAdapter.PoiViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.poiTitle = null;

    // Base unbind runs last, so its fields are cleared after the title.
    super.unbind();
  }
}
