/*
 * Binds the two views of a description row holder by looking them up in its item view, and clears
 * them again on unbind. The constructor fetches the title as a RecyclerView and the description as
 * a TextView, and throws when either view is missing or has another type.
 */
package com.android.visitmures.home.fragments.poi.poidetail.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class PoiDescriptionListAdapter$DescriptionViewHolder_ViewBinding implements Unbinder {
  private PoiDescriptionListAdapter.DescriptionViewHolder target;

  public PoiDescriptionListAdapter$DescriptionViewHolder_ViewBinding(
      PoiDescriptionListAdapter.DescriptionViewHolder target, View source) {
    this.target = target;

    target.poiDescriptionTitle = Utils.findRequiredViewAsType(source, R.id.poiDescriptionTitle, "field 'poiDescriptionTitle'", RecyclerView.class);
    target.poiDescriptionDesc = Utils.findRequiredViewAsType(source, R.id.poiDescriptionDesc, "field 'poiDescriptionDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    PoiDescriptionListAdapter.DescriptionViewHolder target = this.target;
    // The target is nulled before its fields, so a second unbind throws instead of clearing an
    // already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.poiDescriptionTitle = null;
    target.poiDescriptionDesc = null;
  }
}
