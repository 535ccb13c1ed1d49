/*
 * Abstract TextWatcher with empty before and after callbacks, so subclasses implement only
 * onTextChanged.
 */
package com.android.visitmures.utils;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class SimpleTextWacher implements TextWatcher {

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    // no op
  }

  @Override
  public void afterTextChanged(Editable s) {
    //no op
  }
}
