/*
 * Assigns each view field of a SettingsActivity from a view hierarchy and later clears them. The
 * one-argument constructor uses the activity window's decor view as the source. The two-argument
 * constructor looks up each id and casts it to the field's type. unbind nulls every field so the
 * views are not held after use, and it can run only once per instance.
 */
package com.android.visitmures.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class SettingsActivity_ViewBinding implements Unbinder {
    private SettingsActivity target;

    @UiThread
    public SettingsActivity_ViewBinding(SettingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or the view has another type; the
        // quoted field name goes into that error message.
        target.settingsBackGround = Utils.findRequiredViewAsType(source, R.id.settingsBackGround, "field 'settingsBackGround'", ImageView.class);
        target.languageSelectorText = Utils.findRequiredViewAsType(source, R.id.languageSelectorText, "field 'languageSelectorText'", TextView.class);
        target.languageRecyclerView = Utils.findRequiredViewAsType(source, R.id.languageRecyclerView, "field 'languageRecyclerView'", RecyclerView.class);
        target.settingItemsRecyclerView = Utils.findRequiredViewAsType(source, R.id.settingItemsRecyclerView, "field 'settingItemsRecyclerView'", RecyclerView.class);
        // The divider fields are plain View, so no cast is needed.
        target.dividerBottom = Utils.findRequiredView(source, R.id.dividerBottom, "field 'dividerBottom'");
        target.startApplication = Utils.findRequiredViewAsType(source, R.id.startApplication, "field 'startApplication'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.setupIcon = Utils.findRequiredViewAsType(source, R.id.setupIcon, "field 'setupIcon'", ImageView.class);
        target.setupHeader = Utils.findRequiredViewAsType(source, R.id.setupHeader, "field 'setupHeader'", TextView.class);
        target.dividerUpper = Utils.findRequiredView(source, R.id.dividerUpper, "field 'dividerUpper'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingsActivity target = this.target;
        // A second unbind finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the instance keeps no reference to the activity.
        this.target = null;

        target.settingsBackGround = null;
        target.languageSelectorText = null;
        target.languageRecyclerView = null;
        target.settingItemsRecyclerView = null;
        target.dividerBottom = null;
        target.startApplication = null;
        target.scrollView = null;
        target.setupIcon = null;
        target.setupHeader = null;
        target.dividerUpper = null;
    }
}
