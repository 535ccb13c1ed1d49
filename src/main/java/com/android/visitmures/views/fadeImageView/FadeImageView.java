/*
 * Loads two images one after the other. The first source goes, cropped, into
 * poiDetailBackGroundImage. Once that load succeeds or fails, a handler waits 500 ms and loads the
 * second source through loadImageCroppedWithoutFade into poiDetailBackGroundImageNew. Only a
 * successful second load runs FADE_OUT on poiDetailBackGroundImage; a failed one leaves the first
 * image in place. The loadImagesInOrder overloads store their sources in fields and pick the init
 * and second-load pair that matches their String or int types.
 */
package com.android.visitmures.views.fadeImageView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.utils.GlideUtil;
import com.android.visitmures.utils.ImageLoadedListener;

//How it works? First load is into background image next load is into front and them fade them
public class FadeImageView extends ConstraintLayout {

    @BindView(R.id.poiDetailBackGroundImage) ImageView poiDetailBackGroundImage;
    @BindView(R.id.poiDetailBackGroundImageNew) ImageView poiDetailBackGroundImageNew ;

    /**
     * The sources live in fields because the delayed second load reads them when its task runs,
     * not when it is posted, so a call made in between changes what gets loaded.
     */
    private String firstImage = "";
    private int firstImageInt = 0 ;
    private int secondImage = 0;
    private String secondImageString ="";


    public FadeImageView(Context context) { super(context); initialise();}

    public FadeImageView(Context context, AttributeSet attrs) { super(context, attrs); initialise();}

    public FadeImageView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); initialise();}

    private void initialise(){
        // Every constructor calls this, so both ImageView fields are bound before any
        // loadImagesInOrder call can use them.
        ButterKnife.bind(this, inflate(getContext(), R.layout.custom_view_fade_image, this));
    }

    public void loadImagesInOrder(String firstImage, int secondImage){
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        initfirstImage();
    }

    /**
     * Both sources are ints: initfirstImageInt, then loadSecondImage, which reads the int
     * secondImage.
     */
    public void loadImagesInOrder( int firstImageInt , int secondImage){
        this.firstImageInt = firstImageInt;
        this.secondImage = secondImage;
        initfirstImageInt();
    }

    /**
     * Both sources are Strings: initfirstImageString, then loadSecondImageString; secondImage
     * keeps its previous value.
     */
    public void loadImagesInOrder(String firstImage, String secondImageString){
        this.firstImage = firstImage;
        this.secondImageString = secondImageString;
        initfirstImageString();
    }

    //region Private Methods

    private void initfirstImage(){
        // Both callbacks start the second load, so a failed first image still leads to the second
        // one being loaded.
        GlideUtil.loadImageCropped(poiDetailBackGroundImage, firstImage, new ImageLoadedListener() {
            @Override
            public void onImageLoaded(Drawable drawable) {
              loadSecondImage();
            }

            @Override
            public void onImageLoadFailed() {
            loadSecondImage();
            }
        });
    }

    private void initfirstImageString(){
        GlideUtil.loadImageCropped(poiDetailBackGroundImage, firstImage, new ImageLoadedListener() {
            @Override
            public void onImageLoaded(Drawable drawable) {
                loadSecondImageString();
            }

            @Override
            public void onImageLoadFailed() {
                loadSecondImageString();
            }
        });
    }

    private void initfirstImageInt(){
        GlideUtil.loadImageCropped(poiDetailBackGroundImage, firstImageInt, new ImageLoadedListener() {
            @Override
            public void onImageLoaded(Drawable drawable) {
                loadSecondImage();
            }

            @Override
            public void onImageLoadFailed() {
                loadSecondImage();
            }
        });
    }

    private void loadSecondImage(){
        // Handler() posts to the looper of the calling thread; after 500 ms the int source is
        // loaded and ImageFadeListener starts the fade-out on success.
        new Handler().postDelayed(()-> GlideUtil.loadImageCroppedWithoutFade(poiDetailBackGroundImageNew, secondImage, new ImageFadeListener(FadeImageView.this)),500);
    }

    private void loadSecondImageString(){
        new Handler().postDelayed(()->GlideUtil.loadImageCroppedWithoutFade(poiDetailBackGroundImageNew, secondImageString, new StringImageFadeListener(FadeImageView.this)),500);
    }
}
