/*
 * Builds a background image whose top part stays sharp and whose lower part is blurred, with the
 * boundary placed just under a given view. Each public blur overload gets a source bitmap: one
 * from a drawable resource after the first layout pass, one from a Glide URL load. It scales the
 * bitmap to the screen size, splits it at the boundary, blurs the lower part with RenderScript and
 * stacks the two layers. The result is cached in a shared static map under the caller's key and
 * cross-faded into the ImageView on the main thread.
 */
package com.android.visitmures.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.android.visitmures.base.GlideApp;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.HashMap;
import java.util.Map;

public class BlurHelper {

    /**
     * Cache of finished bitmaps keyed by caller-chosen strings, written only inside main-thread
     * posts. checkIfBlurringRequired reads it.
     */
    private static Map<String, Bitmap> images = new HashMap<>();


    private BlurHelper() {

    }

    public static void blur(Activity context, View viewToObserve, int blurDivider, int resourceId, ImageView imageView, String key) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (context != null) {
            // The metrics are filled only when an Activity is given. Otherwise the width and
            // height stay 0, and createScaledBitmap needs both to be greater than 0.
            context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }

        // The view's Y is only meaningful after layout, so the work is deferred to the first
        // global layout pass.
        viewToObserve.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the blur run once, not on every later
                // relayout.
                viewToObserve.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Boundary in pixels. Example: the view top at 400 plus a divider of 2 gives 402.
                float y = viewToObserve.getY() + blurDivider;

                // The drawable must be a BitmapDrawable, or this cast throws.
                Bitmap bitmap = ((BitmapDrawable) ResourceProvider.getInstance().getDrawable(resourceId)).getBitmap();
                bitmap = createPartialBlur(bitmap, displayMetrics, y);

                final Bitmap finalBitmap = bitmap;

                // The cache write and the Glide load into the ImageView are both posted to the
                // main looper.
                new Handler(Looper.getMainLooper()).post(() -> {
                    images.put(key, finalBitmap);

                    GlideApp.with(imageView)
                            .load(finalBitmap)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(imageView);

                });
            }
        });
    }

    public static void blur(Activity context, View viewToObserve, int blurDivider, String url, ImageView imageView, String key) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (context != null) {
            context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }

        // The original image loads into imageView first; the listener then derives the blurred
        // version from the same resource.
        GlideApp.with(imageView)
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        // The view's Y is read when the image arrives, so the view should already
                        // be laid out by then.
                        float y = viewToObserve.getY() + blurDivider;

                        Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                        bitmap = createPartialBlur(bitmap, displayMetrics, y);

                        final Bitmap finalBitmap = bitmap;

                        new Handler(Looper.getMainLooper()).post(() -> {
                            images.put(key, finalBitmap);

                            GlideApp.with(imageView)
                                    .load(finalBitmap)
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .into(imageView);

                        });

                        // Returning false lets Glide still show the sharp image. The posted load
                        // then replaces it with the blurred one.
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Returns the live cache map, not a copy.
     */
    public static Map<String, Bitmap> getImages() {
        return images;
    }

    /**
     * Both layers are built from the same original and scaled to the same screen size, so they
     * line up pixel for pixel when stacked.
     */
    private static Bitmap createPartialBlur(Bitmap originalBitmap,
                                     DisplayMetrics displayMetrics, float y) {
        Bitmap sharpBitmap = cropClear(originalBitmap, displayMetrics, y);
        Bitmap blurredBitmap = cropBlur(originalBitmap, displayMetrics, y);

        return combineImages(sharpBitmap, blurredBitmap);
    }

    /**
     * True when the key has no cached bitmap, which includes keys never blurred.
     */
    public static boolean checkIfBlurringRequired(String key) {
        return getImages().get(key) == null;
    }

    private static Bitmap blur(Context context, Bitmap image) {
        // The blur writes its output into this separate bitmap, and the input allocation reads
        // from the source image.
        Bitmap outputBitmap = Bitmap.createBitmap(image);
        final RenderScript renderScript = RenderScript.create(context);
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        Allocation tmpIn = Allocation.createFromBitmap(renderScript, image);
        Allocation tmpOut = Allocation.createFromBitmap(renderScript, outputBitmap);
        theIntrinsic.setRadius(BlurConst.BLUR_RADIUS);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(outputBitmap);
        // The RenderScript context is created and destroyed on each call, so nothing is kept
        // between blurs.
        renderScript.destroy();


        return outputBitmap;
    }

    /**
     * Returns a full-screen blurred bitmap whose rows above y are cleared to transparent.
     */
    private static Bitmap cropBlur(Bitmap originalBitmap, DisplayMetrics displayMetrics, float y) {
        Bitmap resultBitmap = Bitmap.createScaledBitmap(originalBitmap, displayMetrics.widthPixels, displayMetrics.heightPixels, true);
        Context context = ResourceProvider.getInstance().getContext();
        resultBitmap = blur(context, resultBitmap);

        Paint paint = new Paint();
        // CLEAR mode makes the covered pixels fully transparent, so the sharp layer can show
        // through there.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setAntiAlias(true);
        Canvas canvas = new Canvas(resultBitmap);

        canvas.drawBitmap(resultBitmap, 0, 0, null);
        canvas.drawRect(0, 0, resultBitmap.getWidth(), y, paint);
        return Bitmap.createBitmap(resultBitmap, 0, 0, resultBitmap.getWidth(), resultBitmap.getHeight());
    }

    /**
     * Returns only the top y rows of the scaled image. With a 1080x1920 screen and y of 402.7, the
     * result is 1080x402.
     */
    private static Bitmap cropClear(Bitmap originalBitmap, DisplayMetrics displayMetrics, float y) {
        Bitmap resultBitmap = Bitmap.createScaledBitmap(originalBitmap, displayMetrics.widthPixels, displayMetrics.heightPixels, true);

        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setAntiAlias(true);
        Canvas canvas = new Canvas(resultBitmap);

        canvas.drawBitmap(resultBitmap, 0, 0, null);
        canvas.drawRect(0, y, resultBitmap.getWidth(), resultBitmap.getHeight(), paint);
        // The cast truncates y. y must be greater than 0 and no more than the scaled height, or
        // createBitmap throws.
        return Bitmap.createBitmap(resultBitmap, 0, 0, resultBitmap.getWidth(), (int) y);
    }

    private static Bitmap combineImages(Bitmap sharpBitmap, Bitmap blurredBitmap) {
        Bitmap combinedBitmap;

        // ARGB_8888 keeps the alpha channel, which the cleared regions depend on. The width comes
        // from the sharp layer and the height from the full blurred layer.
        combinedBitmap = Bitmap.createBitmap(sharpBitmap.getWidth(), blurredBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas comboImage = new Canvas(combinedBitmap);
        // The blurred layer is drawn first and the sharp top slice over it. In the example, rows 0
        // to 401 come out sharp and the rest blurred.
        comboImage.drawBitmap(blurredBitmap, 0f, 0f, null);
        comboImage.drawBitmap(sharpBitmap, 0f, 0f, null);

        return combinedBitmap;
    }

}
