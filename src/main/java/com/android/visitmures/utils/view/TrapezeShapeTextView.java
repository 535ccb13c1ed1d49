/*
 * Compound view that inflates a trapeze-shaped layout into itself and exposes its inner text, set
 * from XML or through setText.
 */
package com.android.visitmures.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;

public class TrapezeShapeTextView extends ConstraintLayout {

    @BindView(R.id.trapezeText)
    TextView trapezeText;

    public TrapezeShapeTextView(Context context) {
        super(context);
        init();
    }

    public TrapezeShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init must run first because initAttributes writes to trapezeText, which init binds.
        init();
        initAttributes(attrs);
    }

    public TrapezeShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        if (attrs == null){
            return;
        }
        // Reads the first attribute of the PoiImageView styleable as the text; the TypedArray is
        // recycled in finally even if reading fails.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.PoiImageView,
                0, 0);
        String text = "";
        try {
            text = a.getString(0);
        } finally {
            a.recycle();
        }

        trapezeText.setText(text);
    }

    private void init() {
        // Inflates the layout with this view as parent and binds trapezeText from it.
        ButterKnife.bind(this, inflate(getContext(), R.layout.custom_view_trapeze, this));
    }

    public void setText(String text){
        trapezeText.setText(text);
    }

}
