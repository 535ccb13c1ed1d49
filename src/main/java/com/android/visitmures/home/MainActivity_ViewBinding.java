/*
 * Binds MainActivity's view fields by looking up their ids in the activity's view tree, and
 * unbinds by clearing them again. The one-argument constructor searches from the window's decor
 * view. Each required lookup throws if its id is missing, and the typed ones also throw if the
 * view has another type.
 */
package com.android.visitmures.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.mainImageMenu = Utils.findRequiredViewAsType(source, R.id.mainImageMenu, "field 'mainImageMenu'", ImageView.class);
        target.mainImageBack = Utils.findRequiredViewAsType(source, R.id.mainImageBack, "field 'mainImageBack'", ImageView.class);
        target.mainImageClose = Utils.findRequiredViewAsType(source, R.id.mainImageClose, "field 'mainImageClose'", ImageView.class);
        target.bottomNavigationList = Utils.findRequiredViewAsType(source, R.id.bottomNavigationList, "field 'bottomNavigationList'", RecyclerView.class);
        target.mainFragmentMenuContainer = Utils.findRequiredViewAsType(source, R.id.mainFragmentMenuContainer, "field 'mainFragmentMenuContainer'", FrameLayout.class);
        // Looked up without a type cast because the field is a plain View.
        target.mainImageLogo = Utils.findRequiredView(source, R.id.mainImageLogo, "field 'mainImageLogo'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind fails instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so this binding cannot be reused even though
        // the activity lives on.
        this.target = null;

        target.mainImageMenu = null;
        target.mainImageBack = null;
        target.mainImageClose = null;
        target.bottomNavigationList = null;
        target.mainFragmentMenuContainer = null;
        target.mainImageLogo = null;
    }
}
