package com.android.visitmures.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of full-screen images. ViewPager asks its pages whether they can scroll before it takes a
 * drag, so a zoomed ZoomPanImageView pans and the pager turns pages only at the image's edges.
 */
public class ImageViewPager extends ViewPager {

    public ImageViewPager(Context context) { super(context); }

    public ImageViewPager(Context context, AttributeSet attrs) { super(context, attrs); }
}
