/*
 * Gives code without a Context access to strings, colors, dimensions, drawables, bitmaps and
 * animations through one stored Context. init must run first: getInstance returns null until then,
 * and each later init replaces the instance. Lookups by name return 0 when nothing matches, and
 * the two guarded getString overloads return an empty string for id 0.
 */
package com.android.visitmures.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public class ResourceProvider {

  private static ResourceProvider instance;
  /**
   * Every lookup except getMapMarker dereferences this context.
   */
  private Context context;

  private ResourceProvider(Context context) {
    this.context = context;
  }

  private ResourceProvider() {
    //empty
  }

  public static void init(Context context) {
    instance = new ResourceProvider(context);
  }

  public static ResourceProvider getInstance() {
    return instance;
  }

  public Context getContext() {
    return context;
  }

  public String getString(int id) {
    if (id == 0) {
      return "";
    }
    return context.getString(id);
  }

  /**
   * A call with exactly one String argument binds here and gets the id 0 guard. Other argument
   * lists go to the varargs overload, which has no guard.
   */
  public String getString(int id, String string) {
    if (id == 0) {
      return "";
    }
    return context.getString(id, string);
  }

  public int getIdentifier(String image, String drawable) {
    return context.getResources().getIdentifier(image, drawable, context.getPackageName());
  }

  public Drawable getDrawable(int id) {
    return context.getDrawable(id);
  }

  public String getString(int id, Object... formatArgs) {
    return context.getString(id, formatArgs);
  }

  @ColorInt
  public int getColor(@ColorRes int id) {
    return ContextCompat.getColor(context, id);
  }

  /**
   * Converts the dimension to pixels and truncates it, e.g. 10.6px becomes 10.
   */
  public int getDimensValue(@DimenRes int id) {
    return context.getResources().getDimensionPixelOffset(id);
  }

  @DrawableRes
  public int getDrawableIdByName(String fileName) {
    Resources resources = context.getResources();
    if (TextUtils.isEmpty(fileName)) {
      return 0;
    }
    // Returns 0 when no drawable has that name.
    return resources.getIdentifier(fileName, "drawable", context.getPackageName());
  }

  public int getInteger(int id) {
    return context.getResources().getInteger(id);
  }

  public BitmapDescriptor getMapMarker(int id) {
    return BitmapDescriptorFactory.fromResource(id);
  }

  /**
   * BitmapFactory returns null when the resource can't be decoded as a bitmap.
   */
  public Bitmap getBitmap(int resourceId) {
    return BitmapFactory.decodeResource(context.getResources(),
        resourceId);
  }

  public Resources getResources() {
    return context.getResources();
  }

  public Animation loadAnimation(int id) {
    return AnimationUtils.loadAnimation(getContext(), id);
  }

}
