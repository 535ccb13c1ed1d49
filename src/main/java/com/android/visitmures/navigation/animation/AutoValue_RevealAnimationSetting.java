/*
 * Immutable value holder returned by RevealAnimationSetting.with. It stores the five reveal
 * parameters and derives equality, hashing and its text form from all five.
 */
package com.android.visitmures.navigation.animation;

final class AutoValue_RevealAnimationSetting extends RevealAnimationSetting {

  private final int centerX;
  private final int centerY;
  private final int width;
  private final int height;
  private final int startRadius;

  AutoValue_RevealAnimationSetting(
      int centerX,
      int centerY,
      int width,
      int height,
      int startRadius) {
    this.centerX = centerX;
    this.centerY = centerY;
    this.width = width;
    this.height = height;
    this.startRadius = startRadius;
  }

  @Override
  public int getCenterX() {
    return centerX;
  }

  @Override
  public int getCenterY() {
    return centerY;
  }

  @Override
  public int getWidth() {
    return width;
  }

  @Override
  public int getHeight() {
    return height;
  }

  @Override
  public int getStartRadius() {
    return startRadius;
  }

  @Override
  public String toString() {
    return "RevealAnimationSetting{"
        + "centerX=" + centerX + ", "
        + "centerY=" + centerY + ", "
        + "width=" + width + ", "
        + "height=" + height + ", "
        + "startRadius=" + startRadius
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the getters, so it equals any RevealAnimationSetting implementation whose
    // five values all match.
    if (o instanceof RevealAnimationSetting) {
      RevealAnimationSetting that = (RevealAnimationSetting) o;
      return (this.centerX == that.getCenterX())
           && (this.centerY == that.getCenterY())
           && (this.width == that.getWidth())
           && (this.height == that.getHeight())
           && (this.startRadius == that.getStartRadius());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before XOR-ing in each field in a fixed order, so swapping centerX and
    // centerY generally changes the hash; overflow simply wraps. Equal objects always hash alike
    // because both use the same five fields.
    int h = 1;
    h *= 1000003;
    h ^= centerX;
    h *= 1000003;
    h ^= centerY;
    h *= 1000003;
    h ^= width;
    h *= 1000003;
    h ^= height;
    h *= 1000003;
    h ^= startRadius;
    return h;
  }

}
