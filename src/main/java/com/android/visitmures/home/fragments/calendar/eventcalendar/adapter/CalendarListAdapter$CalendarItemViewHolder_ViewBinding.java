/*
 * Fills a calendar row holder's image field and four text fields from its row view by id, and
 * empties them again on unbind. Each lookup is required and typed, so a missing id or a view of
 * the wrong class fails when the holder is built, and the error names the field. unbind clears its
 * own target before the fields, so a second call throws IllegalStateException instead of clearing
 * again.
 */
package com.android.visitmures.home.fragments.calendar.eventcalendar.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class CalendarListAdapter$CalendarItemViewHolder_ViewBinding implements Unbinder {
  private CalendarListAdapter.CalendarItemViewHolder target;

  /**
   * source is the row view that the holder's constructor passes to ButterKnife.bind. That view is
   * the one inflated from calendar_list_item in onCreateViewHolder.
   */
  public CalendarListAdapter$CalendarItemViewHolder_ViewBinding(
      CalendarListAdapter.CalendarItemViewHolder target, View source) {
    this.target = target;

    target.eventListItemImage = Utils.findRequiredViewAsType(source, R.id.eventListItemImage, "field 'eventListItemImage'", ImageView.class);
    target.calendarImageDate = Utils.findRequiredViewAsType(source, R.id.calendarImageDate, "field 'calendarImageDate'", TextView.class);
    target.eventListItemName = Utils.findRequiredViewAsType(source, R.id.eventListItemName, "field 'eventListItemName'", TextView.class);
    target.eventListItemDate = Utils.findRequiredViewAsType(source, R.id.eventListItemDate, "field 'eventListItemDate'", TextView.class);
    target.eventListItemDescription = Utils.findRequiredViewAsType(source, R.id.eventListItemDescription, "field 'eventListItemDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    CalendarListAdapter.CalendarItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call hits the guard above.
    this.target = null;

    target.eventListItemImage = null;
    target.calendarImageDate = null;
    target.eventListItemName = null;
    target.eventListItemDate = null;
    target.eventListItemDescription = null;
  }
}
