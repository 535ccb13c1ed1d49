/*
 * Wires ImagePagerActivity's viewPager and pagerClose fields to the views with those ids under the
 * given root, throwing when a view is missing or of the wrong type. The one-argument constructor
 * uses the window's decor view as that root. unbind nulls both fields and clears the target, so a
 * second call throws IllegalStateException.
 */
package com.android.visitmures.imagelisting;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;
import com.android.visitmures.views.ImageViewPager;

public class ImagePagerActivity_ViewBinding implements Unbinder {
  private ImagePagerActivity target;

  @UiThread
  public ImagePagerActivity_ViewBinding(ImagePagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImagePagerActivity_ViewBinding(ImagePagerActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.imagePagerList, "field 'viewPager'", ImageViewPager.class);
    target.pagerClose = Utils.findRequiredViewAsType(source, R.id.pagerClose, "field 'pagerClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImagePagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.pagerClose = null;
  }
}
