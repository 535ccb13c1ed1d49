/*
 * Finds the customLoadingImage ImageView under the given root and assigns it to LoadingDialog's
 * field, throwing if it is missing or of the wrong type. unbind nulls the field and throws
 * IllegalStateException if called again.
 */
package com.android.visitmures.loading;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class LoadingDialog_ViewBinding implements Unbinder {
  private LoadingDialog target;

  @UiThread
  public LoadingDialog_ViewBinding(LoadingDialog target, View source) {
    this.target = target;

    target.customLoadingImage = Utils.findRequiredViewAsType(source, R.id.customLoadingImage, "field 'customLoadingImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoadingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customLoadingImage = null;
  }
}
