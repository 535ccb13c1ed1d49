/*
 * Fades a view in or out with a decelerating alpha animation, sets the view's final visibility
 * when the animation ends, then tells an optional listener. A fade-in makes the view visible
 * before it starts, so the animation can be seen.
 */
package com.android.visitmures.animation;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

public class FadeAnimationHelper {
    public static final int FADE_IN = 0;
    public static final int FADE_OUT = 1;

    private FadeAnimationHelper(){

    }

    /**
     * Same as the four-argument form, with no end listener.
     */
    public static void fade(final View view, int durationMs, final int fadeType) {
        fade(view, durationMs, fadeType, null);

    }

    public static void fade(final View view, int durationMs, final int fadeType, final FadeAnimationEndListener listener) {
        // Any fadeType other than FADE_IN runs this one-to-zero alpha animation.
        Animation animation = new AlphaAnimation(1f, 0f);
        if (fadeType == FADE_IN) {
            view.setVisibility(View.VISIBLE);
            animation = new AlphaAnimation(0f, 1f);
        }
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(durationMs);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only FADE_OUT hides the view here, and INVISIBLE keeps its layout space.
                if (fadeType == FADE_IN) {
                    view.setVisibility(View.VISIBLE);
                }
                if (fadeType == FADE_OUT) {
                    view.setVisibility(View.INVISIBLE);
                }
                if (listener != null) {
                    listener.onFadeAnimationEnd();
                }
            }
        });
        view.setAnimation(animation);
        view.startAnimation(animation);
    }

    /**
     * Called after the view's visibility has been set at the end of the animation.
     */
    public interface FadeAnimationEndListener {
        void onFadeAnimationEnd();
    }
}
