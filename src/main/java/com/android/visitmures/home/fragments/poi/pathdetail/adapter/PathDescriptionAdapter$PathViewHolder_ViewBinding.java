/*
 * Connects a PathViewHolder to its row view: the constructor finds the pathDescriptionText view by
 * id and stores it in the holder. unbind clears that field and the stored target, so each instance
 * can be unbound only once.
 */
package com.android.visitmures.home.fragments.poi.pathdetail.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class PathDescriptionAdapter$PathViewHolder_ViewBinding implements Unbinder {
    private PathDescriptionAdapter.PathViewHolder target;

    @UiThread
    public PathDescriptionAdapter$PathViewHolder_ViewBinding(PathDescriptionAdapter.PathViewHolder target, View source) {
        this.target = target;

        target.pathDescriptionText = Utils.findRequiredViewAsType(source, R.id.pathDescriptionText, "field 'pathDescriptionText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PathDescriptionAdapter.PathViewHolder target = this.target;
        // A second call finds target already null and throws here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pathDescriptionText = null;
    }
}
