/*
 * Plays frame-by-frame AnimationDrawable resources on an ImageView, either looping or one-shot, or
 * with a callback once the last frame is reached. The callback version polls the animation on a
 * Handler every 10 ms until the last frame is showing.
 */
package com.android.visitmures.utils;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

public class FrameAniamtionUtil {

    public static void startAnimation(ImageView view, int drawableId, boolean repeat) {
        view.setImageResource(drawableId);
        // The resource must be an animation list, or this cast throws ClassCastException.
        AnimationDrawable animation = (AnimationDrawable) view.getDrawable();
        // Setting one-shot to !repeat means repeat=true loops forever.
        animation.setOneShot(!repeat);
        animation.start();
    }

    public static void startAnimation(ImageView view, int drawableId, FrameAnimationEndListener frameAnimationEndListener) {
        view.setImageResource(drawableId);
        final AnimationDrawable animation = (AnimationDrawable) view.getDrawable();
        // One-shot is not set here, so looping follows the drawable's own definition.
        animation.start();

        checkIfAnimationDone(animation, frameAnimationEndListener);
    }

    private static void checkIfAnimationDone(AnimationDrawable animation, FrameAnimationEndListener frameAnimationEndListener) {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //check if animation finished, else continue
                Drawable current = animation.getCurrent();
                // Compares the current drawable with the last frame by identity. With 5 frames it
                // fires once frame index 4 starts showing, not after that frame's duration.
                if (current == animation.getFrame(animation.getNumberOfFrames() - 1)) {
                    frameAnimationEndListener.onFrameAnimationEnd();
                } else {
                    // Schedules another check 10 ms later. Polling stops only after the listener
                    // fires.
                    checkIfAnimationDone(animation, frameAnimationEndListener);
                }
            }
        }, 10);
    }

    public interface FrameAnimationEndListener {
        void onFrameAnimationEnd();
    }

}
