package com.android.visitmures.utils;

/**
 * A single-method callback, so it can be given as a lambda.
 */
public interface OnSnapPositionChangeListener {
  /**
   * Called when Snap Position is changed.
   *
   * @param position    the new snap position.
   */
  void onSnapPositionChange(int position);
}
