/*
 * Loads images into an ImageView through Glide using a few preset request shapes: circle crop,
 * center crop or plain, with or without placeholders, cross-fade and a result callback. Every
 * method starts from GlideApp.with(view), so the request is tied to that view's lifecycle and
 * replaces any earlier request on the same view. Each request caches with DiskCacheStrategy.ALL.
 * The listener variants pass Glide's outcome to an ImageLoadedListener and still let Glide put the
 * drawable or error image into the view. The only shared state is the cross-fade factory used by
 * the loadImageCropped overloads.
 */
package com.android.visitmures.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.android.visitmures.R;
import com.android.visitmures.base.GlideApp;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public class GlideUtil {
  /**
   * Shared by the three loadImageCropped overloads. With cross-fade enabled, the placeholder fades
   * out while the new image fades in, instead of staying drawn beneath it.
   */
  private static DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();

  private GlideUtil() {
  }

  /**
   * Circle-crops a drawable resource, with no placeholder or error image set, so the view shows
   * nothing until the result arrives.
   */
  public static void loadImageCircle(ImageView view, int resourceImage) {
    GlideApp.with(view)
        .load(resourceImage)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .apply(RequestOptions.circleCropTransform())
        .into(view);
  }

  /**
   * URL counterpart of the circle load; it always shows placeholder_home while loading, whatever
   * the caller's screen.
   */
  public static void loadImageCircle(ImageView view, String url) {
    GlideApp.with(view)
        .load(url)
        .placeholder(R.drawable.placeholder_home)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .apply(RequestOptions.circleCropTransform())
        .into(view);
  }

  /**
   * Sets no explicit transformation, so Glide picks one from the ImageView's scaleType when the
   * request is bound to the view.
   */
  public static void loadImage(ImageView view, int resourceImage) {
    GlideApp.with(view)
        .load(resourceImage)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(view);
  }

  public static void loadImage(ImageView view, String url) {
    GlideApp.with(view)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(view);
  }

  /**
   * One drawable serves both roles: shown while loading and kept if the load fails, so a failure
   * looks the same as a slow load.
   */
  public static void loadImage(ImageView view, int resourceImage, int placeHolder) {
    GlideApp.with(view)
        .load(resourceImage)
        .placeholder(placeHolder)
        .error(placeHolder)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(view);
  }

  /**
   * URL version of the placeholder load. Loads of the same URL can be served from the disk cache.
   */
  public static void loadImage(ImageView view, String url, int placeHolder) {
    GlideApp.with(view)
        .load(url)
        .placeholder(placeHolder)
        .error(placeHolder)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(view);
  }

  /**
   * Same as the URL placeholder load plus a callback. A null listener is allowed and makes it
   * behave like the overload without one.
   */
  public static void loadImage(ImageView view, String url, int placeHolder, ImageLoadedListener listener) {
    GlideApp.with(view)
        .load(url)
        .placeholder(placeHolder)
        .error(placeHolder)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .listener(new RequestListener<Drawable>() {
          @Override
          public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            if (listener != null)
              listener.onImageLoadFailed();
            // Returning false lets Glide go on to set the error drawable on the view; true would
            // mark the failure as handled and skip that.
            return false;
          }

          @Override
          public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            if (listener != null)
              listener.onImageLoaded(resource);
            // False lets Glide set the drawable on the view and run any transition; true would
            // leave displaying it to the listener.
            return false;
          }
        })
        .into(view);
  }


  /**
   * Uses Glide's default cross-fade rather than the shared factory, and has no placeholder, so the
   * image fades in over an empty view.
   */
  public static void loadImageCrossFade(ImageView view, String url, ImageLoadedListener listener) {
    GlideApp.with(view)
        .load(url)
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(RequestOptions.centerCropTransform())
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .listener(new RequestListener<Drawable>() {
          @Override
          public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            if (listener != null)
              listener.onImageLoadFailed();
            return false;
          }

          @Override
          public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            if (listener != null)
              listener.onImageLoaded(resource);
            return false;
          }
        })
        .into(view);
  }

  /**
   * Center-cropped with the shared factory, so the placeholder fades out as the image fades in,
   * and stays if the load fails.
   */
  public static void loadImageCropped(ImageView view, String url, int placeHolder) {
    GlideApp.with(view)
        .load(url)
        .placeholder(placeHolder)
        .error(placeHolder)
        .apply(RequestOptions.centerCropTransform())
        .transition(DrawableTransitionOptions.withCrossFade(factory))
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(view);
  }

  /**
   * No placeholder or error image: on failure the view stays empty and only onImageLoadFailed
   * tells the caller.
   */
  public static void loadImageCropped(ImageView view, String url, ImageLoadedListener listener) {
    GlideApp.with(view)
        .load(url)
        .apply(RequestOptions.centerCropTransform())
        .transition(DrawableTransitionOptions.withCrossFade(factory))
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .listener(new RequestListener<Drawable>() {
          @Override
          public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            if (listener != null)
              listener.onImageLoadFailed();
            return false;
          }

          @Override
          public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            if (listener != null)
              listener.onImageLoaded(resource);
            return false;
          }
        })
        .into(view);
  }

  /**
   * Resource-id twin of the URL overload above, with the same crop, fade and callbacks.
   */
  public static void loadImageCropped(ImageView view, int resId, ImageLoadedListener listener) {
    GlideApp.with(view)
        .load(resId)
        .apply(RequestOptions.centerCropTransform())
        .transition(DrawableTransitionOptions.withCrossFade(factory))
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .listener(new RequestListener<Drawable>() {
          @Override
          public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            if (listener != null)
              listener.onImageLoadFailed();
            return false;
          }

          @Override
          public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            if (listener != null)
              listener.onImageLoaded(resource);
            return false;
          }
        })
        .into(view);
  }

  /**
   * No transition, so the image appears at once when ready; it is still center-cropped and
   * reported to the listener.
   */
  public static void loadImageCroppedWithoutFade(ImageView view, String url, ImageLoadedListener listener) {
    GlideApp.with(view)
        .load(url)
        .apply(RequestOptions.centerCropTransform())
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .listener(new RequestListener<Drawable>() {
          @Override
          public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            if (listener != null)
              listener.onImageLoadFailed();
            return false;
          }

          @Override
          public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            if (listener != null)
              listener.onImageLoaded(resource);
            return false;
          }
        })
        .into(view);
  }

  /**
   * Resource-id twin of the no-fade URL load.
   */
  public static void loadImageCroppedWithoutFade(ImageView view, int resId, ImageLoadedListener listener) {
    GlideApp.with(view)
        .load(resId)
        .apply(RequestOptions.centerCropTransform())
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .listener(new RequestListener<Drawable>() {
          @Override
          public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            if (listener != null)
              listener.onImageLoadFailed();
            return false;
          }

          @Override
          public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            if (listener != null)
              listener.onImageLoaded(resource);
            return false;
          }
        })
        .into(view);
  }

}
