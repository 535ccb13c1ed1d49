/*
 * Connects a MenuAdapterVertical.MenuItemViewHolder to its row view. The constructor finds the
 * mainTitle TextView in the source view and stores it on the holder, failing if that id is absent.
 * unbind then clears the reference.
 */
package com.android.visitmures.home.fragments.menu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class MenuAdapterVertical$MenuItemViewHolder_ViewBinding implements Unbinder {
  private MenuAdapterVertical.MenuItemViewHolder target;

  @UiThread
  public MenuAdapterVertical$MenuItemViewHolder_ViewBinding(MenuAdapterVertical.MenuItemViewHolder target,
      View source) {
    this.target = target;

    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.mainTitle, "field 'mainTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuAdapterVertical.MenuItemViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTitle = null;
  }
}
