/*
 * Plays staggered slide-in animations over pools of views kept in one shared instance. A caller
 * creates a pool by integer id, adds groups of views, then plays it; views in one group share a
 * start offset and later groups start later. The pool is removed once an animation from any group
 * but the last ends.
 */
package com.android.visitmures.utils.animation;

import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;

import com.android.visitmures.R;
import com.android.visitmures.utils.ResourceProvider;

import java.util.ArrayList;

public class SlideAnimationUtil {

    private SparseArray<AnimateViewList> listOfAnimations = new SparseArray<>();
    private static SlideAnimationUtil instance;

    private SlideAnimationUtil(){}

    public static SlideAnimationUtil getInstance(){
        if (instance == null){
            instance = new SlideAnimationUtil();
        }
        return instance;
    }


    public void createAnimationPool(int poolId){
        listOfAnimations.put(poolId, new AnimateViewList());
    }

    /**
     * Does nothing when no pool was created for poolId, so createAnimationPool must come first.
     */
    public void addViewsToAnimationPool(int poolId, View... views){
        if(listOfAnimations.get(poolId) != null){
            listOfAnimations.get(poolId).addViewsToList(views);
        }
    }

    public void playAnimationPool(int poolId){
        playAnimationPool(poolId, null);
    }

    public void playAnimationPool(int poolId, AnimationEndListener animationEndListener){
        if (listOfAnimations.get(poolId) == null) {
            return;
        }
        int startTime = 0;
        int listIndex = -1;

        for (ArrayList<View> animPool: listOfAnimations.get(poolId).getViewsToAnimate()){
            listIndex ++;
            for (View view: animPool){
                Animation currentAnim = ResourceProvider.getInstance().loadAnimation(R.anim.anim_slide_from_right);
                currentAnim.setStartOffset(startTime);

                // Null or non-visible views are skipped, but their group still advances the offset
                // for the groups after it.
                if (view != null && view.getVisibility() == View.VISIBLE){
                    view.startAnimation(currentAnim);
                    if (listIndex == listOfAnimations.get(poolId).getViewsToAnimate().size() - 1){
                        // skip the last pool
                        continue;
                    }
                    // Only groups before the last get the listener, so a pool with a single group
                    // is never removed here.
                    addAnimationListener(currentAnim, poolId, animationEndListener);
                }
            }
            // Offsets shrink by 50 ms per group: 0, 250, 450, 600, 700, 750, 750, 700 and so on;
            // the sum reaches 0 after the eleventh group, where it becomes 50.
            startTime += 250 - (50 * listIndex);
            if (startTime == 0){
                startTime = 50;
            }
        }
    }

    private void addAnimationListener(Animation currentAnim, int poolId, AnimationEndListener animationEndListener) {
        currentAnim.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Runs once for each listened view, so the caller's callback can fire several
                // times; the first end clears and removes the pool and later ones stop at the null
                // check.
                if (animationEndListener != null){
                    animationEndListener.onAnimationEnd(animation);
                }
                if(listOfAnimations.get(poolId) == null){
                    return;
                }
                listOfAnimations.get(poolId).clear();
                listOfAnimations.remove(poolId);
            }
        });
    }
}
