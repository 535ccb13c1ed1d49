/*
 * Binds TrapezeShapeTextView's trapezeText field to the view with id trapezeText and clears it
 * again on unbind.
 */
package com.android.visitmures.utils.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class TrapezeShapeTextView_ViewBinding implements Unbinder {
  private TrapezeShapeTextView target;

  public TrapezeShapeTextView_ViewBinding(TrapezeShapeTextView target) {
    // With one argument the target view is also the tree searched for trapezeText.
    this(target, target);
  }

  public TrapezeShapeTextView_ViewBinding(TrapezeShapeTextView target, View source) {
    this.target = target;

    target.trapezeText = Utils.findRequiredViewAsType(source, R.id.trapezeText, "field 'trapezeText'", TextView.class);
  }

  @Override
  public void unbind() {
    TrapezeShapeTextView target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trapezeText = null;
  }
}
