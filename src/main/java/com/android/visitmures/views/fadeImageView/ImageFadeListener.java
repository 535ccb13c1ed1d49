/*
 * Listens to the second, int-source load: on success it runs FADE_OUT on the FadeImageView's
 * poiDetailBackGroundImage with a duration argument of 500; a failure leaves both views unchanged.
 */
package com.android.visitmures.views.fadeImageView;

import android.graphics.drawable.Drawable;

import com.android.visitmures.animation.FadeAnimationHelper;
import com.android.visitmures.utils.ImageLoadedListener;

class ImageFadeListener implements ImageLoadedListener {
    final FadeImageView fadeImageView;

    ImageFadeListener(FadeImageView fadeImageView) {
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
