/*
 * Holds an ordered list of view groups for one slide animation pool; each addViewsToList call
 * appends one group, and groups play in the order they were added.
 */
package com.android.visitmures.utils.animation;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;

class AnimateViewList {

    private ArrayList<ArrayList<View>> viewsToAnimate = new ArrayList<>();

    void addViewsToList(View... views) {
        ArrayList<View> currentStep = new ArrayList<>(Arrays.asList(views));
        viewsToAnimate.add(currentStep);
    }

    ArrayList<ArrayList<View>> getViewsToAnimate() {
        return viewsToAnimate;
    }

    public void clear() {
        for (ArrayList<View> views: viewsToAnimate){
            views.clear();
        }

        viewsToAnimate.clear();
    }
}
