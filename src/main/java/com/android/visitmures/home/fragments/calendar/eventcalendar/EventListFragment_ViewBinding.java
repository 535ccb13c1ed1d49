/*
 * Fills the fragment's five view fields from the inflated layout by id and clears them again on
 * unbind. Each lookup is required, and the typed lookups also check the view class. A missing id
 * therefore fails at bind time with the field name in the message. unbind works once only: it
 * nulls the stored target first, so a second call throws IllegalStateException.
 */
package com.android.visitmures.home.fragments.calendar.eventcalendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class EventListFragment_ViewBinding implements Unbinder {
  private EventListFragment target;

  /**
   * source is the root view inflated in onCreateView. All five ids must be found inside it.
   */
  public EventListFragment_ViewBinding(EventListFragment target, View source) {
    this.target = target;

    target.calendarEvenList = Utils.findRequiredViewAsType(source, R.id.calendarEvenList, "field 'calendarEvenList'", RecyclerView.class);
    target.calendarListLeft = Utils.findRequiredView(source, R.id.calendarListLeft, "field 'calendarListLeft'");
    target.calendarListRight = Utils.findRequiredView(source, R.id.calendarListRight, "field 'calendarListRight'");
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    target.eventListMonth = Utils.findRequiredViewAsType(source, R.id.eventListMonth, "field 'eventListMonth'", TextView.class);
  }

  @Override
  public void unbind() {
    EventListFragment target = this.target;
    // target is null after the first unbind, so this line rejects a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds the views once they are unbound.
    target.calendarEvenList = null;
    target.calendarListLeft = null;
    target.calendarListRight = null;
    target.background = null;
    target.eventListMonth = null;
  }
}
