/*
 * Assigns PathDetailFragment's view fields from the given root by id, and wires the full-detail
 * label's clicks to showDescriptionFullDetail. ButterKnife's findRequired helpers throw when a
 * view is missing or has the wrong type, so the layout must contain every id. unbind clears all of
 * this once; a second call throws.
 */
package com.android.visitmures.home.fragments.poi.pathdetail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.visitmures.R;
import com.android.visitmures.home.fragments.poi.poidetail.view.CheckOutView;
import com.android.visitmures.home.fragments.poi.poidetail.view.PoiImageView;
import com.android.visitmures.home.fragments.poi.poidetail.view.RelatedItemView;
import com.android.visitmures.views.CustomStyledMapView;
import com.android.visitmures.views.fadeImageView.FadeImageView;

public class PathDetailFragment_ViewBinding implements Unbinder {
  private PathDetailFragment target;

  /**
   * Keeps the clickable view so unbind can remove its listener after the target's field is
   * cleared.
   */
  private View pathDescriptionFullDetailView;

  public PathDetailFragment_ViewBinding(final PathDetailFragment target, View source) {
    this.target = target;

    View view;
    target.pathDetailImageList = Utils.findRequiredViewAsType(source, R.id.pathDetailImageList, "field 'pathDetailImageList'", PoiImageView.class);
    target.pathDescription = Utils.findRequiredViewAsType(source, R.id.pathDescription, "field 'pathDescription'", TextView.class);
    target.poiDetailTitle = Utils.findRequiredViewAsType(source, R.id.poiDetailTitle, "field 'poiDetailTitle'", TextView.class);
    // The divider is used as a plain View, so it needs no type cast.
    target.titleDivider = Utils.findRequiredView(source, R.id.titleDivider, "field 'titleDivider'");
    target.pathDetailDescriptionList = Utils.findRequiredViewAsType(source, R.id.pathDetailDescriptionList, "field 'pathDetailDescriptionList'", RecyclerView.class);
    target.pathMap = Utils.findRequiredViewAsType(source, R.id.pathMap, "field 'pathMap'", CustomStyledMapView.class);
    target.pathRelatedList = Utils.findRequiredViewAsType(source, R.id.pathRelatedList, "field 'pathRelatedList'", RelatedItemView.class);
    target.poiDetailCheckOut = Utils.findRequiredViewAsType(source, R.id.poiDetailCheckOut, "field 'poiDetailCheckOut'", CheckOutView.class);
    target.pathBackground = Utils.findRequiredViewAsType(source, R.id.pathBackground, "field 'pathBackground'", FadeImageView.class);
    // Found once as a plain view and then cast, because the same view backs both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.pathDescriptionFullDetail, "field 'pathDescriptionFullDetail' and method 'showDescriptionFullDetail'");
    target.pathDescriptionFullDetail = Utils.castView(view, R.id.pathDescriptionFullDetail, "field 'pathDescriptionFullDetail'", TextView.class);
    pathDescriptionFullDetailView = view;
    // ButterKnife's DebouncingOnClickListener collapses rapid repeated clicks into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDescriptionFullDetail();
      }
    });
  }

  @Override
  public void unbind() {
    PathDetailFragment target = this.target;
    // The first unbind nulls target, so a second one throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field leaves the fragment holding no views after its view is gone.
    target.pathDetailImageList = null;
    target.pathDescription = null;
    target.poiDetailTitle = null;
    target.titleDivider = null;
    target.pathDetailDescriptionList = null;
    target.pathMap = null;
    target.pathRelatedList = null;
    target.poiDetailCheckOut = null;
    target.pathBackground = null;
    target.pathDescriptionFullDetail = null;

    // The click listener is removed so the view no longer refers to this binding or to the
    // fragment.
    pathDescriptionFullDetailView.setOnClickListener(null);
    pathDescriptionFullDetailView = null;
  }
}
