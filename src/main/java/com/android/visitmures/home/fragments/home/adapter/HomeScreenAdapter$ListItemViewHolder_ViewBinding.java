/*
 * Connects a home list row's view holder to its title, description and image views by id, and
 * unbind sets all three fields back to null. Each lookup is required, so a layout missing any of
 * these ids fails while binding; the holder's constructor starts this through ButterKnife.bind.
 */
package com.android.visitmures.home.fragments.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class HomeScreenAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private HomeScreenAdapter.ListItemViewHolder target;

  @UiThread
  public HomeScreenAdapter$ListItemViewHolder_ViewBinding(HomeScreenAdapter.ListItemViewHolder target,
      View source) {
    this.target = target;

    target.homeItemTitle = Utils.findRequiredViewAsType(source, R.id.homeItemTitle, "field 'homeItemTitle'", TextView.class);
    target.homeItemDescription = Utils.findRequiredViewAsType(source, R.id.homeItemDescription, "field 'homeItemDescription'", TextView.class);
    target.homeItemImageView = Utils.findRequiredViewAsType(source, R.id.homeItemImageView, "field 'homeItemImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeScreenAdapter.ListItemViewHolder target = this.target;
    // A cleared target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeItemTitle = null;
    target.homeItemDescription = null;
    target.homeItemImageView = null;
  }
}
