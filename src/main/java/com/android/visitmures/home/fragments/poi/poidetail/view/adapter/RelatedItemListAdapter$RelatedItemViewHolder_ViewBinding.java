/*
 * Binds the single image view of a RelatedItemListAdapter row by id and clears it on unbind. A
 * repeated unbind throws IllegalStateException, since the target reference is dropped the first
 * time.
 */
package com.android.visitmures.home.fragments.poi.poidetail.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class RelatedItemListAdapter$RelatedItemViewHolder_ViewBinding implements Unbinder {
    private RelatedItemListAdapter.RelatedItemViewHolder target;

    @UiThread
    public RelatedItemListAdapter$RelatedItemViewHolder_ViewBinding(RelatedItemListAdapter.RelatedItemViewHolder target, View source) {
        this.target = target;

        target.pathImage = Utils.findRequiredViewAsType(source, R.id.pathImage, "field 'pathImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        RelatedItemListAdapter.RelatedItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pathImage = null;
    }
}
