/*
 * Result callback for GlideUtil loads: the drawable on success, or a failure notice.
 */
package com.android.visitmures.utils;

import android.graphics.drawable.Drawable;

public interface ImageLoadedListener {
  void onImageLoaded(Drawable resource);

  void onImageLoadFailed();
}
