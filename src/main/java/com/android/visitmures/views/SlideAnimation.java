package com.android.visitmures.views;

import android.view.animation.Animation;

/**
 * Animation type of CustomSearchView's expand and hide steps.
 */
public class SlideAnimation extends Animation {
}
