/*
 * Renders a numbered marker icon at run time. It sizes a square bitmap from density-independent
 * units, paints an accent circle and a centred label on it, and wraps the bitmap for the Maps API.
 */
package com.android.visitmures.utils.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.android.visitmures.R;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

/**
 * Draws marker icons for maps.
 */
public class MapMarkerFactory {

    /**
     * Marker diameter in dp; the pixel size follows the screen density.
     */
    private static final float MARKER_SIZE_DP = 30f;
    private static final float TEXT_SIZE_SP = 14f;

    private MapMarkerFactory() {
    }

    /**
     * A filled accent-coloured circle with the number centred on it in bold white.
     */
    public static BitmapDescriptor createNumberedMarkerIcon(Context context, String number) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // On a screen with density 2.0 this gives 60 px, so the circle drawn below has radius 30.
        int size = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MARKER_SIZE_DP, metrics));
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The centre doubles as the radius, so the circle touches all four edges of the bitmap.
        float center = size / 2f;

        Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        canvas.drawCircle(center, center, center, circlePaint);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Sized in sp, so the label grows with the user's font scale while the circle does not.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP, metrics));
        // The baseline sits half the text height below the centre, so the digits are centred
        // vertically.
        float baseline = center - (textPaint.descent() + textPaint.ascent()) / 2f;
        // Centre alignment makes x the middle of the text, so numbers of any digit count stay
        // centred horizontally.
        canvas.drawText(number, center, baseline, textPaint);

        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
