package com.android.visitmures.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * Entry point for Glide loads that hands out {@link GlideRequests}. Glide builds its request
 * managers through the factory of com.bumptech.glide.GeneratedAppGlideModuleImpl, so every
 * manager it returns is a GlideRequests and the casts below hold.
 */
public final class GlideApp {

    private GlideApp() {
    }

    /**
     * An Activity or FragmentActivity context ties the loads to that screen's lifecycle; any other
     * context ties them to the application.
     */
    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    /**
     * Ties the loads to the fragment or activity that holds the view.
     */
    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return (GlideRequests) Glide.with(view);
    }
}
