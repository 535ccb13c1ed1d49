/*
 * Binds the four views of a CheckOutViewAdapter row, its name and counter texts and its icon and
 * image, by id within the row view, and sets them back to null on unbind. The unbinder drops its
 * own target reference first, so a repeated unbind throws IllegalStateException instead of
 * clearing twice.
 */
package com.android.visitmures.home.fragments.poi.poidetail.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class CheckOutViewAdapter$CheckOutViewHolder_ViewBinding implements Unbinder {
    private CheckOutViewAdapter.CheckOutViewHolder target;

    @UiThread
    public CheckOutViewAdapter$CheckOutViewHolder_ViewBinding(CheckOutViewAdapter.CheckOutViewHolder target, View source) {
        this.target = target;

        // Each lookup searches only within source, so every id must exist in the row layout, or
        // the lookup throws.
        target.checkOutName = Utils.findRequiredViewAsType(source, R.id.checkOutName, "field 'checkOutName'", TextView.class);
        target.checkOutCounter = Utils.findRequiredViewAsType(source, R.id.checkOutCounter, "field 'checkOutCounter'", TextView.class);
        target.checkOutIcon = Utils.findRequiredViewAsType(source, R.id.checkOutIcon, "field 'checkOutIcon'", ImageView.class);
        target.checkOutImage = Utils.findRequiredViewAsType(source, R.id.checkOutImage, "field 'checkOutImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        CheckOutViewAdapter.CheckOutViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkOutName = null;
        target.checkOutCounter = null;
        target.checkOutIcon = null;
        target.checkOutImage = null;
    }
}
