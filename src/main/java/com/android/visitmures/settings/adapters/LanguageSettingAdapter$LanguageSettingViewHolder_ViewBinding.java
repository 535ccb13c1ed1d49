/*
 * Looks up the two views of a language list row and assigns them to the holder's fields, then
 * clears those fields again on unbind.
 */
package com.android.visitmures.settings.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class LanguageSettingAdapter$LanguageSettingViewHolder_ViewBinding implements Unbinder {
  private LanguageSettingAdapter.LanguageSettingViewHolder target;

  public LanguageSettingAdapter$LanguageSettingViewHolder_ViewBinding(LanguageSettingAdapter.LanguageSettingViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the layout lacks that id or the view has another type, so
    // a broken row layout surfaces immediately.
    target.languageBaseCircle = Utils.findRequiredViewAsType(source, R.id.languageBaseCircle, "field 'languageBaseCircle'", ImageView.class);
    target.languageName = Utils.findRequiredViewAsType(source, R.id.languageName, "field 'languageName'", TextView.class);
  }

  @Override
  public void unbind() {
    LanguageSettingAdapter.LanguageSettingViewHolder target = this.target;
    // Target is nulled on the first call, so a second unbind fails here instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.languageBaseCircle = null;
    target.languageName = null;
  }
}
