/*
 * Fills the nine bound view fields of a PoiImageView by id and nulls them again on unbind. The
 * one-argument constructor searches inside the view itself, and each lookup throws when its view
 * is missing or has another type. Once unbind has run, the arrow click handlers and the lifecycle
 * handlers in PoiImageView, which check their view for null, stop acting.
 */
package com.android.visitmures.home.fragments.poi.poidetail.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;
import com.android.visitmures.utils.view.InfiniteScrollRecyclerView;
import com.google.android.gms.maps.MapView;

public class PoiImageView_ViewBinding implements Unbinder {
  private PoiImageView target;

  public PoiImageView_ViewBinding(PoiImageView target) {
    this(target, target);
  }

  public PoiImageView_ViewBinding(PoiImageView target, View source) {
    this.target = target;

    // The carousel must be an InfiniteScrollRecyclerView, since PoiImageView calls its looping and
    // paging methods.
    target.scrollableImageList = Utils.findRequiredViewAsType(source, R.id.scrollableImageList, "field 'scrollableImageList'", InfiniteScrollRecyclerView.class);
    target.poiImageLocation = Utils.findRequiredViewAsType(source, R.id.poiImageLocation, "field 'poiImageLocation'", ImageView.class);
    target.poiImageLocationIcon = Utils.findRequiredViewAsType(source, R.id.poiImageLocationIcon, "field 'poiImageLocationIcon'", ImageView.class);
    target.poiImagePrevious = Utils.findRequiredViewAsType(source, R.id.poiImagePrevious, "field 'poiImagePrevious'", ImageView.class);
    target.poiImageNext = Utils.findRequiredViewAsType(source, R.id.poiImageNext, "field 'poiImageNext'", ImageView.class);
    target.poiImageArrowNext = Utils.findRequiredViewAsType(source, R.id.poiImageArrowNext, "field 'poiImageArrowNext'", ImageView.class);
    target.poiImageArrowPrev = Utils.findRequiredViewAsType(source, R.id.poiImageArrowPrev, "field 'poiImageArrowPrev'", ImageView.class);
    // The map is found under the id poiImageMap but stored in the field named mapView.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.poiImageMap, "field 'mapView'", MapView.class);
    target.poiImageAuthor = Utils.findRequiredViewAsType(source, R.id.poiImageAuthor, "field 'poiImageAuthor'", TextView.class);
  }

  @Override
  public void unbind() {
    PoiImageView target = this.target;
    // Nulling the target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the arrow click handlers see a null list and do nothing.
    target.scrollableImageList = null;
    target.poiImageLocation = null;
    target.poiImageLocationIcon = null;
    target.poiImagePrevious = null;
    target.poiImageNext = null;
    target.poiImageArrowNext = null;
    target.poiImageArrowPrev = null;
    target.mapView = null;
    target.poiImageAuthor = null;
  }
}
