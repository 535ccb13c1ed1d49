/*
 * Binds the fragment's list view: the constructor finds the required RecyclerView in the inflated
 * layout and stores it on the fragment, and unbind clears it.
 */
package com.android.visitmures.home.fragments.nearme;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class NearMeFragment_ViewBinding implements Unbinder {
  private NearMeFragment target;

  @UiThread
  public NearMeFragment_ViewBinding(NearMeFragment target, View source) {
    this.target = target;

    target.listNearMe = Utils.findRequiredViewAsType(source, R.id.listNearMe, "field 'listNearMe'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearMeFragment target = this.target;
    // A second unbind throws, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listNearMe = null;
  }
}
