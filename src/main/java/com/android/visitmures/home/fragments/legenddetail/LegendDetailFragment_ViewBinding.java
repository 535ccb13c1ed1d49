/*
 * ButterKnife binding for LegendDetailFragment. The constructor looks up each required view in the
 * inflated layout by id and assigns it to the fragment's field. unbind nulls those fields and
 * drops the target. A second unbind throws because target is already null. Each view's id must
 * exist in the layout, or the lookup throws during binding.
 */
package com.android.visitmures.home.fragments.legenddetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;
import com.android.visitmures.home.fragments.poi.poidetail.view.RelatedItemView;

public class LegendDetailFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what the double-unbind check tests.
   */
  private LegendDetailFragment target;

  public LegendDetailFragment_ViewBinding(LegendDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type.
    target.legendImageSub = Utils.findRequiredViewAsType(source, R.id.legendImageSub, "field 'legendImageSub'", ImageView.class);
    target.legendImageMain = Utils.findRequiredViewAsType(source, R.id.legendImageMain, "field 'legendImageMain'", ImageView.class);
    target.poiListBackground = Utils.findRequiredViewAsType(source, R.id.poiListBackground, "field 'poiListBackground'", ImageView.class);
    target.legendDescription = Utils.findRequiredViewAsType(source, R.id.legendDescription, "field 'legendDescription'", TextView.class);
    target.legendTitle = Utils.findRequiredViewAsType(source, R.id.legendTitle, "field 'legendTitle'", TextView.class);
    target.legendRelateds = Utils.findRequiredViewAsType(source, R.id.legendRelateds, "field 'legendRelateds'", RelatedItemView.class);
    // No cast is needed because the field is declared as a plain View.
    target.legendDivider = Utils.findRequiredView(source, R.id.legendDivider, "field 'legendDivider'");
  }

  @Override
  public void unbind() {
    LegendDetailFragment target = this.target;
    // This guard makes unbind callable only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.legendImageSub = null;
    target.legendImageMain = null;
    target.poiListBackground = null;
    target.legendDescription = null;
    target.legendTitle = null;
    target.legendRelateds = null;
    target.legendDivider = null;
  }
}
