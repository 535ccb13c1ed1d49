/*
 * Binds a partner row's six views to the holder's fields, and nulls them on unbind. Each lookup
 * uses ButterKnife's required-view helper. A row layout that lacks one of these ids, or holds a
 * view of another type, fails at bind time rather than later with a null field.
 */
package com.android.visitmures.home.fragments.partners.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class PartnerListAdapter$PartnerViewHolder_ViewBinding implements Unbinder {
  private PartnerListAdapter.PartnerViewHolder target;

  public PartnerListAdapter$PartnerViewHolder_ViewBinding(PartnerListAdapter.PartnerViewHolder target,
      View source) {
    this.target = target;

    // The field and id keep the spelling partnerIemDescription; renaming one without the other
    // breaks the lookup.
    target.partnerItemTitle = Utils.findRequiredViewAsType(source, R.id.partnerItemTitle, "field 'partnerItemTitle'", TextView.class);
    target.partnerIemDescription = Utils.findRequiredViewAsType(source, R.id.partnerIemDescription, "field 'partnerIemDescription'", TextView.class);
    target.partnerItemImage = Utils.findRequiredViewAsType(source, R.id.partnerItemImage, "field 'partnerItemImage'", ImageView.class);
    target.partnerItemPhone = Utils.findRequiredViewAsType(source, R.id.partnerItemPhone, "field 'partnerItemPhone'", ImageView.class);
    target.partnerItemUrl = Utils.findRequiredViewAsType(source, R.id.partnerItemUrl, "field 'partnerItemUrl'", ImageView.class);
    target.partnerItemMail = Utils.findRequiredViewAsType(source, R.id.partnerItemMail, "field 'partnerItemMail'", ImageView.class);
  }

  @Override
  public void unbind() {
    PartnerListAdapter.PartnerViewHolder target = this.target;
    // A second unbind throws, since the first call cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.partnerItemTitle = null;
    target.partnerIemDescription = null;
    target.partnerItemImage = null;
    target.partnerItemPhone = null;
    target.partnerItemUrl = null;
    target.partnerItemMail = null;
  }
}
