/*
 * Looks up a setting row's title, description and the two answer radio buttons and assigns them to
 * the holder's fields; unbind clears all four and releases the holder.
 */
package com.android.visitmures.settings.adapters;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class SettingItemRecyclerAdapter$SettingItemViewHolder_ViewBinding implements Unbinder {
  private SettingItemRecyclerAdapter.SettingItemViewHolder target;

  public SettingItemRecyclerAdapter$SettingItemViewHolder_ViewBinding(SettingItemRecyclerAdapter.SettingItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the row layout lacks the id or holds a view of another
    // type.
    target.settingsTitle = Utils.findRequiredViewAsType(source, R.id.settingsTitle, "field 'settingsTitle'", TextView.class);
    target.settingsDescription = Utils.findRequiredViewAsType(source, R.id.settingsDescription, "field 'settingsDescription'", TextView.class);
    target.checkBoxYes = Utils.findRequiredViewAsType(source, R.id.checkBoxYes, "field 'checkBoxYes'", RadioButton.class);
    target.checkBoxNo = Utils.findRequiredViewAsType(source, R.id.checkBoxNo, "field 'checkBoxNo'", RadioButton.class);
  }

  @Override
  public void unbind() {
    SettingItemRecyclerAdapter.SettingItemViewHolder target = this.target;
    // The target reference is dropped on the first call, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingsTitle = null;
    target.settingsDescription = null;
    target.checkBoxYes = null;
    target.checkBoxNo = null;
  }
}
