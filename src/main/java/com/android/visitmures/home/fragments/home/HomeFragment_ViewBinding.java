/*
 * Binds HomeFragment's homeMainList to the RecyclerView with that id in the given view, and unbind
 * clears the field again. unbind may run only once, since a second call throws
 * IllegalStateException.
 */
package com.android.visitmures.home.fragments.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.homeMainList = Utils.findRequiredViewAsType(source, R.id.homeMainList, "field 'homeMainList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field, which is what makes a repeated unbind fail.
    this.target = null;

    target.homeMainList = null;
  }
}
