/*
 * Connects LegalFragment's annotated fields to views in the inflated layout and later clears them.
 * The constructor looks each id up in source and assigns it, casting where a specific widget type
 * is needed; unbind clears the target reference and then every field, so calling it a second time
 * throws IllegalStateException.
 */
package com.android.visitmures.home.fragments.legal;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class LegalFragment_ViewBinding implements Unbinder {
  private LegalFragment target;

  public LegalFragment_ViewBinding(LegalFragment target, View source) {
    this.target = target;

    // These lookups fail with an exception if an id is missing or the view has another class, so
    // the layout must keep these ids and types.
    target.termsHeader = Utils.findRequiredViewAsType(source, R.id.termsHeader, "field 'termsHeader'", ImageView.class);
    target.termsHeaderText = Utils.findRequiredViewAsType(source, R.id.termsHeaderText, "field 'termsHeaderText'", TextView.class);
    // The dividers are only needed as plain View, so no type check is made.
    target.dividerUpper = Utils.findRequiredView(source, R.id.dividerUpper, "field 'dividerUpper'");
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.dividerBottom = Utils.findRequiredView(source, R.id.dividerBottom, "field 'dividerBottom'");
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    target.backgroundL = Utils.findRequiredViewAsType(source, R.id.backgroundL, "field 'backgroundL'", ImageView.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.backButton, "field 'backButton'", ImageView.class);
    target.checkBoxAccept = Utils.findRequiredViewAsType(source, R.id.checkBoxAccept, "field 'checkBoxAccept'", CheckBox.class);
  }

  @Override
  public void unbind() {
    LegalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first stops the binding from keeping the fragment alive after its
    // view is gone.
    this.target = null;

    target.termsHeader = null;
    target.termsHeaderText = null;
    target.dividerUpper = null;
    target.content = null;
    target.scrollView = null;
    target.dividerBottom = null;
    target.next = null;
    target.backgroundL = null;
    target.backButton = null;
    target.checkBoxAccept = null;
  }
}
