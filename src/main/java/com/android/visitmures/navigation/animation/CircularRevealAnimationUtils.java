/*
 * Plays circular clip animations on a view: an opening reveal that grows from a start radius while
 * the background colour fades, and a closing animation that shrinks to nothing. Both report
 * completion through Dismissible.OnDismissedListener. Dismissible lets a caller such as the
 * navigation code start a screen's exit animation and act only once it ends.
 * RevealAnimationSetting supplies the circle centre, start radius and the size used for the exit
 * radius, and the duration comes from an integer resource.
 */
package com.android.visitmures.navigation.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.android.visitmures.R;
import com.android.visitmures.utils.ResourceProvider;

public class CircularRevealAnimationUtils {

    /**
     * The listener passed to dismiss may be null when the caller does not need to know when
     * dismissal ends.
     */
    public interface Dismissible {
        interface OnDismissedListener {
            void onDismissed();
        }

        void dismiss(@Nullable OnDismissedListener onDismissedListener);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void registerCircularRevealAnimation(final View view,
                                                       final RevealAnimationSetting revealAnimationSetting,
                                                       int startColor,
                                                       final int endColor,
                                                       final Dismissible.OnDismissedListener onDismissedListener) {
        // The reveal waits for the next layout pass so the view has its size for the end radius;
        // the listener removes itself first so the reveal runs only once.
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(final View v,
                                       final int left,
                                       final int top,
                                       final int right,
                                       final int bottom,
                                       final int oldLeft,
                                       final int oldTop,
                                       final int oldRight,
                                       final int oldBottom) {
                v.removeOnLayoutChangeListener(this);

                int cx = revealAnimationSetting.getCenterX();
                int cy = revealAnimationSetting.getCenterY();
                float startRadius = revealAnimationSetting.getStartRadius();
                int circularRevealAnimationTime = ResourceProvider.getInstance().getInteger(R.integer.circular_reveal_time);
                // The end radius is the larger side, e.g. a 1080 by 1920 view ends at radius 1920.
                final Animator circularReveal = ViewAnimationUtils.createCircularReveal(v, cx, cy, startRadius, Math.max(view.getWidth(), view.getHeight()));
                circularReveal.setDuration(circularRevealAnimationTime);
                circularReveal.setInterpolator(new AccelerateInterpolator());
                circularReveal.setDuration(circularRevealAnimationTime);
                // The background colour fade starts with the reveal and uses the same duration, so
                // both finish together.
                startColorAnimation(view, startColor, endColor, circularRevealAnimationTime);
                circularReveal.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(final Animator animation) {
                        // Called when the opening reveal ends; a null listener is skipped.
                        if (onDismissedListener != null) {
                            onDismissedListener.onDismissed();
                        }
                    }
                });

                circularReveal.start();
            }
        });
    }

    public static void startCircularExitAnimation(final View view,
                                                  final RevealAnimationSetting revealAnimationSettings,
                                                  final int startColor,
                                                  final int endColor,
                                                  @Nullable final Dismissible.OnDismissedListener onDismissedListener) {
        int cx = revealAnimationSettings.getCenterX();
        int cy = revealAnimationSettings.getCenterY();
        int width = revealAnimationSettings.getWidth();
        int height = revealAnimationSettings.getHeight();
        int circularRevealAnimationTime = ResourceProvider.getInstance().getInteger(R.integer.circular_reveal_time);

        // create the animator for this view (the end radius is zero)
        final Animator circularReveal = ViewAnimationUtils.createCircularReveal(view, cx, cy, (float) Math.sqrt((double) (width * width) + height * height), 0);
        circularReveal.setDuration(circularRevealAnimationTime);
        circularReveal.setInterpolator(new FastOutSlowInInterpolator());

        // Reports the end of the exit animation; a null listener is skipped.
        circularReveal.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (onDismissedListener != null) {
                    onDismissedListener.onDismissed();
                }
            }
        });

        circularReveal.start();
    }

    /**
     * ArgbEvaluator blends each colour channel separately rather than interpolating the raw
     * integer; each frame writes the blended colour as the view background.
     */
    static void startColorAnimation(View view, int startColor, int endColor, int duration) {
        final ValueAnimator colorAnimation = new ValueAnimator();
        colorAnimation.setIntValues(startColor, endColor);
        colorAnimation.setEvaluator(new ArgbEvaluator());
        colorAnimation.addUpdateListener(animator -> view.setBackgroundColor((Integer) animator.getAnimatedValue()));

        colorAnimation.setDuration(duration);
        colorAnimation.start();
    }
}
