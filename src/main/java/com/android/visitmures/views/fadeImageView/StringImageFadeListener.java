/*
 * Listens to the second, String-source load and behaves like ImageFadeListener: success fades out
 * poiDetailBackGroundImage of the given FadeImageView, and failure does nothing.
 */
package com.android.visitmures.views.fadeImageView;

import android.graphics.drawable.Drawable;

import com.android.visitmures.animation.FadeAnimationHelper;
import com.android.visitmures.utils.ImageLoadedListener;

class StringImageFadeListener implements ImageLoadedListener {
    final FadeImageView fadeImageView;

    StringImageFadeListener(FadeImageView fadeImageView) {
        this.fadeImageView = fadeImageView;
    }

    @Override
    public void onImageLoaded(Drawable drawable) {
        FadeAnimationHelper.fade(fadeImageView.poiDetailBackGroundImage, 500, FadeAnimationHelper.FADE_OUT);
    }

    @Override
    public void onImageLoadFailed() {
        //do nothing
    }
}
