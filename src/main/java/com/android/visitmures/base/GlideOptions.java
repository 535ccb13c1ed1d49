package com.android.visitmures.base;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * {@link RequestOptions} type that {@link GlideRequests} keeps its default options as.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    @NonNull
    @Override
    public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        // RequestOptions returns this instance (or, once locked for auto-cloning, a clone of it),
        // so the cast only narrows the type.
        return (GlideOptions) super.apply(options);
    }
}
