/*
 * The binding assigns each of the fragment's seven view fields from the inflated layout. It then
 * clears them all on unbind. The target reference doubles as the bound state: it is set by the
 * constructor, nulled by unbind, and checked to reject a second unbind. Every lookup is required
 * and typed, so a missing id or a view of the wrong class throws during binding instead of leaving
 * a null field. Any new bound field must be added in both methods, or it will keep its view after
 * unbind.
 */
package com.android.visitmures.home.fragments.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;
import com.android.visitmures.views.search.CustomSearchView;

/**
 * Binds the menu views by id.
 */
public class MenuFragment_ViewBinding implements Unbinder {
  private MenuFragment target;

  /**
   * The binding fails if any of the seven ids is absent from the layout or has a different view
   * type.
   */
  public MenuFragment_ViewBinding(MenuFragment target, View source) {
    this.target = target;

    target.menuSearchItem = Utils.findRequiredViewAsType(source, R.id.menuSearchItem, "field 'menuSearchItem'", CustomSearchView.class);
    target.menuListVertical = Utils.findRequiredViewAsType(source, R.id.menuListVertical, "field 'menuListVertical'", RecyclerView.class);
    target.menuListSocialItems = Utils.findRequiredViewAsType(source, R.id.menuListSocialItems, "field 'menuListSocialItems'", RecyclerView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.menuClose = Utils.findRequiredViewAsType(source, R.id.menuClose, "field 'menuClose'", ImageView.class);
    target.copyRight = Utils.findRequiredViewAsType(source, R.id.copyRight, "field 'copyRight'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MenuFragment target = this.target;
    // Throws if unbind is called twice on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields frees the views while the fragment object lives on.
    target.menuSearchItem = null;
    target.menuListVertical = null;
    target.menuListSocialItems = null;
    target.logo = null;
    target.menuClose = null;
    target.copyRight = null;
    target.layout = null;
  }
}
