/*
 * Adds the trapeze-shaped title to the base POI row binding for category rows: the base
 * constructor binds image and description first, then this binds the title, and unbind clears the
 * title before handing off to the base unbind.
 */
package com.android.visitmures.home.fragments.poilist.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.android.visitmures.R;
import com.android.visitmures.utils.view.TrapezeShapeTextView;

public class PoiListAdapter$PoiCategoryViewHolder_ViewBinding extends PoiListAdapter$BasePoiViewHolder_ViewBinding {
  /**
   * Held separately from the base class's private target so this class can reach the category-only
   * field.
   */
  private PoiListAdapter.PoiCategoryViewHolder target;

  @UiThread
  public PoiListAdapter$PoiCategoryViewHolder_ViewBinding(PoiListAdapter.PoiCategoryViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.poiTitleTrapeze = Utils.findRequiredViewAsType(source, R.id.poiTitleTrapeze, "field 'poiTitleTrapeze'", TrapezeShapeTextView.class);
  }

  @Override
  public void unbind() {
    PoiListAdapter.PoiCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.poiTitleTrapeze = null;

    super.unbind();
  }
}
