/*
 * Binds the single image view of a HorizontalImageAdapter holder by id and clears it on unbind. A
 * second unbind throws IllegalStateException because the target reference is dropped on the first
 * call.
 */
package com.android.visitmures.home.fragments.poi.poidetail.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class HorizontalImageAdapter$ImageAdapter_ViewBinding implements Unbinder {
    private HorizontalImageAdapter.ImageAdapter target;

    @UiThread
    public HorizontalImageAdapter$ImageAdapter_ViewBinding(HorizontalImageAdapter.ImageAdapter target, View source) {
        this.target = target;

        target.customScrollableImageItem = Utils.findRequiredViewAsType(source, R.id.customScrollableImageItem, "field 'customScrollableImageItem'", ImageView.class);
    }

    @Override
    public void unbind() {
        HorizontalImageAdapter.ImageAdapter target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customScrollableImageItem = null;
    }
}
