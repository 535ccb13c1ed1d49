/*
 * Fills RelatedItemView's two bound fields, the item list and the tab layout, by looking them up
 * by id in a source view, and clears them again on unbind.
 */
package com.android.visitmures.home.fragments.poi.poidetail.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;
import com.google.android.material.tabs.TabLayout;

public class RelatedItemView_ViewBinding implements Unbinder {
    private RelatedItemView target;

    @UiThread
    public RelatedItemView_ViewBinding(RelatedItemView target) {
        // The view itself serves as the root for the id lookups.
        this(target, target);
    }

    @UiThread
    public RelatedItemView_ViewBinding(RelatedItemView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is absent from source or
        // the view has the wrong type.
        target.relatedItemList = Utils.findRequiredViewAsType(source, R.id.relatedItemList, "field 'relatedItemList'", RecyclerView.class);
        target.relatedItemsTabLayout = Utils.findRequiredViewAsType(source, R.id.relatedItemsTabLayout, "field 'relatedItemsTabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        RelatedItemView target = this.target;
        // unbind works only once, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relatedItemList = null;
        target.relatedItemsTabLayout = null;
    }
}
