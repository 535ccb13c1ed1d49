/*
 * Binds CalendarImageView's three child fields from a view tree and clears them on unbind, which
 * throws if called twice.
 */
package com.android.visitmures.home.fragments.calendar.eventdetail.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class CalendarImageView_ViewBinding implements Unbinder {
  private CalendarImageView target;

  /**
   * Uses the view itself as the search root, since its layout is inflated into it.
   */
  public CalendarImageView_ViewBinding(CalendarImageView target) {
    this(target, target);
  }

  public CalendarImageView_ViewBinding(CalendarImageView target, View source) {
    this.target = target;

    // Bound as a plain View with no type check, while the other two are cast to ImageView and
    // TextView.
    target.calendarImageAddReminder = Utils.findRequiredView(source, R.id.calendarImageAddReminder, "field 'calendarImageAddReminder'");
    target.calendarImageImage = Utils.findRequiredViewAsType(source, R.id.calendarImageImage, "field 'calendarImageImage'", ImageView.class);
    target.calendarImageDate = Utils.findRequiredViewAsType(source, R.id.calendarImageDate, "field 'calendarImageDate'", TextView.class);
  }

  @Override
  public void unbind() {
    CalendarImageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarImageAddReminder = null;
    target.calendarImageImage = null;
    target.calendarImageDate = null;
  }
}
