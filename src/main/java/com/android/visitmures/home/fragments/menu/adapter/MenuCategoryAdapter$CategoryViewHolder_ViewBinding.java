/*
 * Connects a MenuCategoryAdapter.CategoryViewHolder to its row view. The constructor finds the
 * menuItemBaseCircle ImageView and the menuItemName TextView inside the source view and stores
 * them on the holder, failing if either id is missing or has another type. unbind nulls both
 * fields.
 */
package com.android.visitmures.home.fragments.menu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class MenuCategoryAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  private MenuCategoryAdapter.CategoryViewHolder target;

  @UiThread
  public MenuCategoryAdapter$CategoryViewHolder_ViewBinding(MenuCategoryAdapter.CategoryViewHolder target,
      View source) {
    this.target = target;

    target.menuItemBaseCircle = Utils.findRequiredViewAsType(source, R.id.menuItemBaseCircle, "field 'menuItemBaseCircle'", ImageView.class);
    target.menuItemName = Utils.findRequiredViewAsType(source, R.id.menuItemName, "field 'menuItemName'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuCategoryAdapter.CategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind hits the check above and throws instead of
    // running twice.
    this.target = null;

    target.menuItemBaseCircle = null;
    target.menuItemName = null;
  }
}
