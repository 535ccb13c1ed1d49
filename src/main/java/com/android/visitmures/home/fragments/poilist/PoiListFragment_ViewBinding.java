/*
 * Binds and releases the POI list fragment's RecyclerView, background image and title fields,
 * looked up by id in the fragment's inflated layout.
 */
package com.android.visitmures.home.fragments.poilist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class PoiListFragment_ViewBinding implements Unbinder {
  private PoiListFragment target;

  public PoiListFragment_ViewBinding(PoiListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view has another type, so the layout
    // must contain all three.
    target.poiList = Utils.findRequiredViewAsType(source, R.id.poiList, "field 'poiList'", RecyclerView.class);
    target.poiListBackground = Utils.findRequiredViewAsType(source, R.id.poiListBackground, "field 'poiListBackground'", ImageView.class);
    target.poiListTitle = Utils.findRequiredViewAsType(source, R.id.poiListTitle, "field 'poiListTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PoiListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind throw at the check above.
    this.target = null;

    target.poiList = null;
    target.poiListBackground = null;
    target.poiListTitle = null;
  }
}
