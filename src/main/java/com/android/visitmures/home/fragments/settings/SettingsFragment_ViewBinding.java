/*
 * Binds the settings screen's views into the fields of a SettingsFragment and clears them again.
 * The constructor looks up each view by id inside the source view and assigns it, and unbind sets
 * those same fields back to null. unbind may be called at most once for each binding.
 */
package com.android.visitmures.home.fragments.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  /**
   * Every lookup is required: Butter Knife's Utils helpers throw when an id is absent from source,
   * and the quoted field text is used in the message. The layout must therefore contain all ten
   * ids before this constructor runs.
   */
  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    target.settingsBackGround = Utils.findRequiredViewAsType(source, R.id.settingsBackGround, "field 'settingsBackGround'", ImageView.class);
    target.languageSelectorText = Utils.findRequiredViewAsType(source, R.id.languageSelectorText, "field 'languageSelectorText'", TextView.class);
    target.languageRecyclerView = Utils.findRequiredViewAsType(source, R.id.languageRecyclerView, "field 'languageRecyclerView'", RecyclerView.class);
    target.settingItemsRecyclerView = Utils.findRequiredViewAsType(source, R.id.settingItemsRecyclerView, "field 'settingItemsRecyclerView'", RecyclerView.class);
    // Both dividers are fetched as plain View, so no cast to a narrower type is checked for them.
    target.dividerBottom = Utils.findRequiredView(source, R.id.dividerBottom, "field 'dividerBottom'");
    target.startApplication = Utils.findRequiredViewAsType(source, R.id.startApplication, "field 'startApplication'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.setupIcon = Utils.findRequiredViewAsType(source, R.id.setupIcon, "field 'setupIcon'", ImageView.class);
    target.setupHeader = Utils.findRequiredViewAsType(source, R.id.setupHeader, "field 'setupHeader'", TextView.class);
    target.dividerUpper = Utils.findRequiredView(source, R.id.dividerUpper, "field 'dividerUpper'");
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call reaches this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingsBackGround = null;
    target.languageSelectorText = null;
    target.languageRecyclerView = null;
    target.settingItemsRecyclerView = null;
    target.dividerBottom = null;
    target.startApplication = null;
    target.scrollView = null;
    target.setupIcon = null;
    target.setupHeader = null;
    target.dividerUpper = null;
  }
}
