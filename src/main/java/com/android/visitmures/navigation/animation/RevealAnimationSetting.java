/*
 * Value type describing a circular reveal by its centre, width, height and start radius; with
 * builds the immutable AutoValue_RevealAnimationSetting.
 */
package com.android.visitmures.navigation.animation;

public abstract class RevealAnimationSetting {

    public abstract int getCenterX();

    public abstract int getCenterY();

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract int getStartRadius();

    public static RevealAnimationSetting with(int centerX, int centerY, int width, int height, int startRadius) {
        return new AutoValue_RevealAnimationSetting(centerX, centerY, width, height, startRadius);
    }
}
