package com.android.visitmures.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView that shows its whole image fitted and centred, zooms with a pinch or a double tap and
 * pans with a drag while zoomed. The image never zooms out below the fitted size and its edges
 * never leave the view while it is larger than the view.
 */
public class ZoomPanImageView extends ImageView {

    private static final float MAX_ZOOM = 4f;
    private static final float DOUBLE_TAP_ZOOM = 2.5f;

    /**
     * Zoom and pan on top of the fitted image; identity while not zoomed.
     */
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF imageRect = new RectF();
    private float zoom = 1f;

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public ZoomPanImageView(Context context) { super(context); initialise(); }

    public ZoomPanImageView(Context context, AttributeSet attrs) { super(context, attrs); initialise(); }

    public ZoomPanImageView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); initialise(); }

    private void initialise() {
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // A pinch belongs to the image, even when it starts unzoomed and the parent pager
                // would take the move as a page swipe.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(zoom * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                zoomMatrix.postTranslate(-distanceX, -distanceY);
                updateImageMatrix();
                return true;
            }

            /**
             * Zooms in at the tapped point, or back out to the fitted image when already zoomed.
             */
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomTo(zoom > 1f ? 1f : DOUBLE_TAP_ZOOM, e.getX(), e.getY());
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // ImageView's constructor sets an android:src before this class's fields exist; that
        // image is fitted once the view gets its size.
        if (zoomMatrix != null) {
            resetZoom();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetZoom();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * True while the zoomed image reaches past the view's edge in that direction, so a parent
     * ViewPager lets the drag pan the image instead of turning the page.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        if (getDrawable() == null) {
            return false;
        }
        mapImageRect();
        if (direction > 0) {
            return imageRect.right > getWidth();
        }
        return imageRect.left < 0;
    }

    private void resetZoom() {
        zoomMatrix.reset();
        zoom = 1f;
        updateImageMatrix();
    }

    private void zoomTo(float newZoom, float focusX, float focusY) {
        newZoom = Math.max(1f, Math.min(MAX_ZOOM, newZoom));
        float factor = newZoom / zoom;
        zoomMatrix.postScale(factor, factor, focusX, focusY);
        zoom = newZoom;
        updateImageMatrix();
    }

    /**
     * Fits the image into the view, applies the zoom and pan, then moves the image back so that it
     * is centred along an axis where it is smaller than the view and leaves no gap at an edge
     * along an axis where it is larger.
     */
    private void updateImageMatrix() {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        mapImageRect();
        float dx = correction(imageRect.left, imageRect.right, getWidth());
        float dy = correction(imageRect.top, imageRect.bottom, getHeight());
        zoomMatrix.postTranslate(dx, dy);
        mapImageRect();
        setImageMatrix(drawMatrix);
    }

    private static float correction(float start, float end, int viewSize) {
        float size = end - start;
        if (size <= viewSize) {
            return (viewSize - size) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < viewSize) {
            return viewSize - end;
        }
        return 0f;
    }

    /**
     * Sets drawMatrix to the fitted image with the zoom on top, and imageRect to where the image
     * is drawn with it.
     */
    private void mapImageRect() {
        Drawable drawable = getDrawable();
        imageRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.setRectToRect(imageRect, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        drawMatrix.postConcat(zoomMatrix);
        drawMatrix.mapRect(imageRect);
    }
}
