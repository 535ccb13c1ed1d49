package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.visitmures.base.GlideAppModule;
import com.android.visitmures.base.GlideRequests;
import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

/**
 * Written by hand in place of the class Glide's annotation processor generates for the app's
 * GlideAppModule (no annotation processor runs in this build). Glide looks this class up by name
 * when it starts: it applies the app's module and builds every request manager as a
 * {@link GlideRequests}, which is what GlideApp relies on.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    private final GlideAppModule appGlideModule;

    /**
     * Glide calls this constructor by reflection, with the application context.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new GlideAppModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide,
                                   @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    /**
     * No manifest module is excluded.
     */
    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return GlideRequests::new;
    }
}
