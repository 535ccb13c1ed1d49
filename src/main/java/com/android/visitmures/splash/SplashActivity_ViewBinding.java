/*
 * Binds the splash activity's view fields to their layout views and clears them again. The
 * one-argument constructor searches the window's decor view; the two-argument form searches any
 * given root. Each lookup is required, so a missing view, or one of the wrong type, fails with an
 * exception that names the field.
 */
package com.android.visitmures.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class SplashActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.splashImageLogo = Utils.findRequiredViewAsType(source, R.id.splashImageLogo, "field 'splashImageLogo'", ImageView.class);
    target.splashImageBackGround = Utils.findRequiredViewAsType(source, R.id.splashImageBackGround, "field 'splashImageBackGround'", ImageView.class);
    target.internetCheck = Utils.findRequiredViewAsType(source, R.id.internetCheck, "field 'internetCheck'", ConstraintLayout.class);
    target.noInternetTitle = Utils.findRequiredViewAsType(source, R.id.noInternetTitle, "field 'noInternetTitle'", TextView.class);
    target.noInternetMessage = Utils.findRequiredViewAsType(source, R.id.noInternetMessage, "field 'noInternetMessage'", TextView.class);
    target.retry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'retry'", TextView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds references to the bound views.
    target.splashImageLogo = null;
    target.splashImageBackGround = null;
    target.internetCheck = null;
    target.noInternetTitle = null;
    target.noInternetMessage = null;
    target.retry = null;
    target.background = null;
  }
}
