/*
 * Binds and releases the icon and label views of one bottom-navigation row holder. The constructor
 * looks up each view by id under the row's root and stores it in the holder's fields. unbind nulls
 * those fields and can succeed only once.
 */
package com.android.visitmures.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class BottomNavigationAdapter$BottomNavViewHolder_ViewBinding implements Unbinder {
  private BottomNavigationAdapter.BottomNavViewHolder target;

  public BottomNavigationAdapter$BottomNavViewHolder_ViewBinding(BottomNavigationAdapter.BottomNavViewHolder target,
      View source) {
    this.target = target;

    target.bottomNavImage = Utils.findRequiredViewAsType(source, R.id.bottomNavImage, "field 'bottomNavImage'", ImageView.class);
    target.bottomNavText = Utils.findRequiredViewAsType(source, R.id.bottomNavText, "field 'bottomNavText'", TextView.class);
  }

  @Override
  public void unbind() {
    BottomNavigationAdapter.BottomNavViewHolder target = this.target;
    // Clearing target before the fields are nulled makes any second unbind throw instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavImage = null;
    target.bottomNavText = null;
  }
}
