/*
 * Connects EventDetailFragment's annotated fields to views in the inflated layout and releases
 * them again. The constructor looks up each id in source and assigns the typed view to the
 * fragment's field; unbind nulls those same fields and may run only once.
 */
package com.android.visitmures.home.fragments.calendar.eventdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;
import com.android.visitmures.home.fragments.calendar.eventdetail.view.CalendarImageView;
import com.android.visitmures.home.fragments.poi.poidetail.view.RelatedItemView;

public class EventDetailFragment_ViewBinding implements Unbinder {
  private EventDetailFragment target;

  /**
   * Every lookup is required: a missing id or a view of another type makes the call fail, and the
   * quoted field name appears in the message.
   */
  public EventDetailFragment_ViewBinding(EventDetailFragment target, View source) {
    this.target = target;

    target.eventDetailImage = Utils.findRequiredViewAsType(source, R.id.eventDetailImage, "field 'eventDetailImage'", CalendarImageView.class);
    target.eventDetailDate = Utils.findRequiredViewAsType(source, R.id.eventDetailDate, "field 'eventDetailDate'", TextView.class);
    target.eventDetailLocation = Utils.findRequiredViewAsType(source, R.id.eventDetailLocation, "field 'eventDetailLocation'", TextView.class);
    target.eventDetailFacebookPage = Utils.findRequiredViewAsType(source, R.id.eventDetailFacebookPage, "field 'eventDetailFacebookPage'", TextView.class);
    target.eventDetailWebPage = Utils.findRequiredViewAsType(source, R.id.eventDetailWebPage, "field 'eventDetailWebPage'", TextView.class);
    target.eventDetailTitle = Utils.findRequiredViewAsType(source, R.id.eventDetailTitle, "field 'eventDetailTitle'", TextView.class);
    // The id is spelled eventdetailDescription, which differs in case from the field name, so a
    // rename on either side must keep this lookup matching the layout.
    target.eventDetailDescription = Utils.findRequiredViewAsType(source, R.id.eventdetailDescription, "field 'eventDetailDescription'", TextView.class);
    target.eventDetailRelated = Utils.findRequiredViewAsType(source, R.id.eventDetailRelated, "field 'eventDetailRelated'", RelatedItemView.class);
  }

  @Override
  public void unbind() {
    EventDetailFragment target = this.target;
    // A second unbind finds target already null and throws, because the reference is cleared
    // before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventDetailImage = null;
    target.eventDetailDate = null;
    target.eventDetailLocation = null;
    target.eventDetailFacebookPage = null;
    target.eventDetailWebPage = null;
    target.eventDetailTitle = null;
    target.eventDetailDescription = null;
    target.eventDetailRelated = null;
  }
}
