/*
 * Lazily created singleton holding the pixel width and height of a Display; both read 0 until
 * initialiseScreenSize runs.
 */
package com.android.visitmures.utils;

import android.util.DisplayMetrics;
import android.view.Display;

public class ScreenSizeUtil {

  private static ScreenSizeUtil instance;
  private int screenWidth;
  private int screenHeight;

  private ScreenSizeUtil() {
  }

  public static ScreenSizeUtil getInstance() {
    if (instance == null) {
      instance = new ScreenSizeUtil();
    }
    return instance;
  }

  public void initialiseScreenSize(Display display) {
    DisplayMetrics metrics = new DisplayMetrics();
    // A null display leaves the metrics unfilled, so both sizes become 0.
    if (display != null) {
      display.getMetrics(metrics);
    }
    screenWidth = metrics.widthPixels;
    screenHeight = metrics.heightPixels;
  }

  public int getScreenWidth() {
    return screenWidth;
  }

  public int getScreenHeight() {
    return screenHeight;
  }
}
