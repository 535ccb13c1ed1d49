/*
 * Specialises Glide's request manager so that every builder it returns is a GlideRequest and the
 * default options it stores are GlideOptions. The as method is where builders are created. The
 * typed entry points such as asBitmap, load, download and asFile call the superclass, which builds
 * through as, so casting their results back to GlideRequest holds. Options the superclass stores
 * through setRequestOptions are converted to GlideOptions when they are not GlideOptions already.
 */
package com.android.visitmures.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * {@link RequestManager} that hands out {@link GlideRequest} builders and keeps its default
 * options as {@link GlideOptions}.
 */
public class GlideRequests extends RequestManager {

    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                  @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @CheckResult
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Creates the builder with this manager as its owner, so the request is tracked by this
        // manager; the typed methods below depend on this override for their casts to hold.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(
            @NonNull RequestOptions defaultRequestOptions) {
        // Merges the given options into the current defaults; the cast only narrows the manager
        // returned for chaining.
        return (GlideRequests) super.applyDefaultRequestOptions(defaultRequestOptions);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public synchronized GlideRequests setDefaultRequestOptions(
            @NonNull RequestOptions defaultRequestOptions) {
        // Replaces the current defaults instead of merging into them, unlike
        // applyDefaultRequestOptions.
        return (GlideRequests) super.setDefaultRequestOptions(defaultRequestOptions);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequests addDefaultRequestListener(@NonNull RequestListener<Object> requestListener) {
        // The listener applies to requests this manager starts afterwards; the manager itself is
        // returned for chaining.
        return (GlideRequests) super.addDefaultRequestListener(requestListener);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Bitmap> asBitmap() {
        // The cast holds because the superclass builds this request through the as override above.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
        // The Integer model is read as an Android raw or drawable resource id.
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @CheckResult
    @Override
    @Deprecated
    public GlideRequest<Drawable> load(@Nullable URL url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable byte[] model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Object model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> downloadOnly() {
        // The builder yields the cached source File rather than a decoded image, so it suits
        // preloading.
        return (GlideRequest<File>) super.downloadOnly();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> download(@Nullable Object model) {
        // Same as downloadOnly, with the model already set.
        return (GlideRequest<File>) super.download(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        // An existing GlideOptions is kept as given. For a plain RequestOptions, apply copies its
        // settings onto a fresh GlideOptions: a RequestOptions with centerCrop becomes a
        // GlideOptions with centerCrop.
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }
}
