/*
 * Binds a related-list holder's RecyclerView field to the view with id listOfRelatedSets inside
 * the row's item view, and clears that field again on unbind.
 */
package com.android.visitmures.home.fragments.poi.poidetail.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class RelatedItemPagerList$RelatedListHolder_ViewBinding implements Unbinder {
  private RelatedItemPagerList.RelatedListHolder target;

  public RelatedItemPagerList$RelatedListHolder_ViewBinding(RelatedItemPagerList.RelatedListHolder target,
      View source) {
    this.target = target;

    target.listOfRelatedSets = Utils.findRequiredViewAsType(source, R.id.listOfRelatedSets, "field 'listOfRelatedSets'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelatedItemPagerList.RelatedListHolder target = this.target;
    // Clearing target before nulling the field makes a second unbind call throw instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listOfRelatedSets = null;
  }
}
