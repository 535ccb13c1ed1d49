/*
 * A clickable text span that hands the text it was built for to a
 * LinkableTextView.SpanClickListener when tapped; its drawing keeps ClickableSpan's default
 * underlined link style.
 */
package com.android.visitmures.views.linkabletextview;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class ClickableUnderLinedSpan extends ClickableSpan {

    private final LinkableTextView.SpanClickListener spanClickListener;
    private final String text;

    public ClickableUnderLinedSpan(String text, LinkableTextView.SpanClickListener spanClickListener){
        this.spanClickListener = spanClickListener;
        this.text = text;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // With a null listener, taps do nothing.
        if(spanClickListener != null){
            spanClickListener.onSpanClicked(text);
        }
    }
}
