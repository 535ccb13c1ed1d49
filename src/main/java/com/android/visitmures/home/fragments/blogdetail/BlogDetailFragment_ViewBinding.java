/*
 * Connects BlogDetailFragment's five view fields to views in an inflated layout and later clears
 * them. The constructor finds each view by its id in the source view and casts it to the field's
 * type; unbind drops the fragment reference and nulls every field.
 */
package com.android.visitmures.home.fragments.blogdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;
import com.android.visitmures.home.fragments.poi.poidetail.view.RelatedItemView;

public class BlogDetailFragment_ViewBinding implements Unbinder {
    private BlogDetailFragment target;

    @UiThread
    public BlogDetailFragment_ViewBinding(BlogDetailFragment target, View source) {
        this.target = target;

        // The fields are assigned directly, which is why the fragment's bound fields cannot be
        // private.
        target.blogRelatedImages = Utils.findRequiredViewAsType(source, R.id.blogRelatedImages, "field 'blogRelatedImages'", RelatedItemView.class);
        target.blogDetailTitle = Utils.findRequiredViewAsType(source, R.id.blogDetailTitle, "field 'blogDetailTitle'", TextView.class);
        target.blogDetailText = Utils.findRequiredViewAsType(source, R.id.blogDetailText, "field 'blogDetailText'", TextView.class);
        target.blogShare = Utils.findRequiredViewAsType(source, R.id.blogShare, "field 'blogShare'", TextView.class);
        target.blogDetailImage = Utils.findRequiredViewAsType(source, R.id.blogDetailImage, "field 'blogDetailImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BlogDetailFragment target = this.target;
        // A second unbind call fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the check above catches any later call.
        this.target = null;

        target.blogRelatedImages = null;
        target.blogDetailTitle = null;
        target.blogDetailText = null;
        target.blogShare = null;
        target.blogDetailImage = null;
    }
}
