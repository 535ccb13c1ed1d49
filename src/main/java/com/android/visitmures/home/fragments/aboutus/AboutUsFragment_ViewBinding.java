/*
 * Connects the about-us fragment's annotated fields to its layout and later releases them. The
 * constructor finds each view by id under the source view and assigns it to the fragment. Every
 * lookup is typed except the divider, which is kept as a plain View. unbind nulls every field so
 * the fragment holds no views once its layout is gone, and it may run only once.
 */
package com.android.visitmures.home.fragments.aboutus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class AboutUsFragment_ViewBinding implements Unbinder {
  private AboutUsFragment target;

  public AboutUsFragment_ViewBinding(AboutUsFragment target, View source) {
    this.target = target;

    target.aboutUsHeader = Utils.findRequiredViewAsType(source, R.id.aboutUsHeader, "field 'aboutUsHeader'", TextView.class);
    target.aboutContent = Utils.findRequiredViewAsType(source, R.id.aboutContent, "field 'aboutContent'", TextView.class);
    // dividerHeader is declared as View, so no cast type is passed. A missing id still fails here,
    // as it does for the required typed lookups.
    target.dividerHeader = Utils.findRequiredView(source, R.id.dividerHeader, "field 'dividerHeader'");
    target.subHeaderFirst = Utils.findRequiredViewAsType(source, R.id.subHeaderFirst, "field 'subHeaderFirst'", TextView.class);
    target.subHeaderSecond = Utils.findRequiredViewAsType(source, R.id.subHeaderSecond, "field 'subHeaderSecond'", TextView.class);
    target.aboutUsHeaderImage = Utils.findRequiredViewAsType(source, R.id.aboutUsHeaderImage, "field 'aboutUsHeaderImage'", ImageView.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.backButton, "field 'backButton'", ImageView.class);
    target.blurry = Utils.findRequiredViewAsType(source, R.id.blurry, "field 'blurry'", ImageView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.aboutUsHeaderImageCircle = Utils.findRequiredViewAsType(source, R.id.aboutUsHeaderImageCircle, "field 'aboutUsHeaderImageCircle'", ImageView.class);
    // This container is the fragment's field, separate from onCreateView's parameter of the same
    // name.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AboutUsFragment target = this.target;
    // target is cleared before the fields are nulled, so a repeated unbind throws with this
    // message instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutUsHeader = null;
    target.aboutContent = null;
    target.dividerHeader = null;
    target.subHeaderFirst = null;
    target.subHeaderSecond = null;
    target.aboutUsHeaderImage = null;
    target.backButton = null;
    target.blurry = null;
    target.logo = null;
    target.aboutUsHeaderImageCircle = null;
    target.container = null;
  }
}
