/*
 * Lets callers implement only onAnimationEnd by giving empty bodies for the start and repeat
 * callbacks of an animation listener.
 */
package com.android.visitmures.utils.animation;

import android.view.animation.Animation;

public abstract class AnimationEndListener implements Animation.AnimationListener{

    @Override
    public void onAnimationStart(Animation animation) {
        // nothing
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // nothing
    }
}
