/*
 * Fills PoiDetailFragment's view fields from the inflated layout and clears them again. The
 * constructor looks up eleven views by id. Ten are fetched as their expected class, and
 * titleDivider is taken as a plain View. The quoted field name is used in the error raised when a
 * required view is missing from the layout. unbind drops the stored target and then nulls every
 * field, so the fragment holds no references to the old views. Each instance can be unbound only
 * once.
 */
package com.android.visitmures.home.fragments.poi.poidetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;
import com.android.visitmures.home.fragments.poi.poidetail.view.CheckOutView;
import com.android.visitmures.home.fragments.poi.poidetail.view.PoiImageView;
import com.android.visitmures.home.fragments.poi.poidetail.view.RelatedItemView;
import com.android.visitmures.home.fragments.poi.poidetail.view.breadcrumbsview.BreadCrumbsView;
import com.android.visitmures.home.fragments.poi.poidetail.view.virtualtourview.VirtualTourView;
import com.android.visitmures.views.fadeImageView.FadeImageView;

public class PoiDetailFragment_ViewBinding implements Unbinder {
    private PoiDetailFragment target;

    @UiThread
    public PoiDetailFragment_ViewBinding(PoiDetailFragment target, View source) {
        // Kept so that unbind can later find the fragment whose fields it must clear.
        this.target = target;

        target.poiDetailImageList = Utils.findRequiredViewAsType(source, R.id.poiDetailImageList, "field 'poiDetailImageList'", PoiImageView.class);
        target.poiDetailDescriptionList = Utils.findRequiredViewAsType(source, R.id.poiDetailDescriptionList, "field 'poiDetailDescriptionList'", BreadCrumbsView.class);
        target.poiDetailCheckOut = Utils.findRequiredViewAsType(source, R.id.poiDetailCheckOut, "field 'poiDetailCheckOut'", CheckOutView.class);
        target.poiDetailTextPhone = Utils.findRequiredViewAsType(source, R.id.poiDetailTextPhone, "field 'poiDetailTextPhone'", TextView.class);
        target.poiDetailTextWebUrl = Utils.findRequiredViewAsType(source, R.id.poiDetailTextWebUrl, "field 'poiDetailTextWebUrl'", TextView.class);
        target.poiDetailTitle = Utils.findRequiredViewAsType(source, R.id.poiDetailTitle, "field 'poiDetailTitle'", TextView.class);
        target.poiDetailDescription = Utils.findRequiredViewAsType(source, R.id.poiDetailDescription, "field 'poiDetailDescription'", TextView.class);
        target.poiDetailVirtualTour = Utils.findRequiredViewAsType(source, R.id.poiDetailVirtualTour, "field 'poiDetailVirtualTour'", VirtualTourView.class);
        target.poiDetailRelated = Utils.findRequiredViewAsType(source, R.id.poiDetailRelated, "field 'poiDetailRelated'", RelatedItemView.class);
        target.poiBackgroundImage = Utils.findRequiredViewAsType(source, R.id.poiBackgroundImage, "field 'poiBackgroundImage'", FadeImageView.class);
        // titleDivider is only used as a View, so no target class is requested.
        target.titleDivider = Utils.findRequiredView(source, R.id.titleDivider, "field 'titleDivider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PoiDetailFragment target = this.target;
        // A second unbind on the same instance fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call sees null and throws.
        this.target = null;

        target.poiDetailImageList = null;
        target.poiDetailDescriptionList = null;
        target.poiDetailCheckOut = null;
        target.poiDetailTextPhone = null;
        target.poiDetailTextWebUrl = null;
        target.poiDetailTitle = null;
        target.poiDetailDescription = null;
        target.poiDetailVirtualTour = null;
        target.poiDetailRelated = null;
        target.poiBackgroundImage = null;
        target.titleDivider = null;
    }
}
