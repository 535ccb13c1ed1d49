/*
 * Connects ContactUsFragment's view fields to the views in its layout. The constructor looks up
 * each id in the source view and assigns it to the matching field of the target. unbind sets all
 * of those fields back to null and drops its reference to the target, so the views can be released
 * once the fragment's view is gone. Each field on the fragment must keep the name and type used
 * here.
 */
package com.android.visitmures.home.fragments.contactus;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;
import com.android.visitmures.views.linkabletextview.LinkableTextView;

public class ContactUsFragment_ViewBinding implements Unbinder {
  private ContactUsFragment target;

  /**
   * Utils.findRequiredViewAsType throws when an id is missing or the view has a different type,
   * and the quoted field name goes into that error message. So a layout change fails here at bind
   * time and not later as a null field.
   */
  public ContactUsFragment_ViewBinding(ContactUsFragment target, View source) {
    this.target = target;

    target.backButton = Utils.findRequiredViewAsType(source, R.id.backButton, "field 'backButton'", ImageView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.contactUsHeader = Utils.findRequiredViewAsType(source, R.id.contactUsHeader, "field 'contactUsHeader'", TextView.class);
    target.guideline = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'guideline'", Guideline.class);
    target.headerFirst = Utils.findRequiredViewAsType(source, R.id.headerFirst, "field 'headerFirst'", TextView.class);
    target.headerSecond = Utils.findRequiredViewAsType(source, R.id.headerSecond, "field 'headerSecond'", TextView.class);
    target.socialContacts = Utils.findRequiredViewAsType(source, R.id.socialContacts, "field 'socialContacts'", RecyclerView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", EditText.class);
    target.checkBoxNewsLetter = Utils.findRequiredViewAsType(source, R.id.checkBoxNewsLetter, "field 'checkBoxNewsLetter'", CheckBox.class);
    target.checkBoxTerms = Utils.findRequiredViewAsType(source, R.id.checkBoxTerms, "field 'checkBoxTerms'", CheckBox.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.contactInfo = Utils.findRequiredViewAsType(source, R.id.contactInfo, "field 'contactInfo'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.call = Utils.findRequiredViewAsType(source, R.id.call, "field 'call'", TextView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    target.termText = Utils.findRequiredViewAsType(source, R.id.termText, "field 'termText'", LinkableTextView.class);
  }

  @Override
  public void unbind() {
    ContactUsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.logo = null;
    target.contactUsHeader = null;
    target.guideline = null;
    target.headerFirst = null;
    target.headerSecond = null;
    target.socialContacts = null;
    target.email = null;
    target.message = null;
    target.checkBoxNewsLetter = null;
    target.checkBoxTerms = null;
    target.submit = null;
    target.contactInfo = null;
    target.address = null;
    target.call = null;
    target.background = null;
    target.termText = null;
  }
}
