/*
 * Turns chosen substrings of a text view's current text into tappable, coloured, bold spans.
 * linkifyTexts copies the text as plain characters and marks the first occurrence of each string
 * with three spans: a ClickableUnderLinedSpan, a colour span and a bold typeface span. It then
 * sets the result back, with LinkMovementMethod installed so taps reach the spans.
 */
package com.android.visitmures.views.linkabletextview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.android.visitmures.R;

public class LinkableTextView extends AppCompatTextView {

    /**
     * Taken from the text colour at construction, so links keep that colour even if the text
     * colour changes later.
     */
    private int linkColor;

    public LinkableTextView(Context context) {
        super(context);
        linkColor = getCurrentTextColor();
    }

    public LinkableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linkColor = getCurrentTextColor();
    }

    public LinkableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linkColor = getCurrentTextColor();
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
    }

    public void linkifyTexts(SpanClickListener listener, String... strings){
        // Needed for taps to reach ClickableSpan.onClick.
        setMovementMethod(LinkMovementMethod.getInstance());
        // Built from toString(), so any spans already on the text are dropped.
        SpannableString spannableString = new SpannableString(getText().toString());
        SpanClickListener spanListener = string -> listener.onSpanClicked(string);

        for(String string : strings){

            // indexOf finds only the first occurrence: linking "map" in "map and map" covers
            // indices 0 to 3 only. Strings that are not present are skipped.
            int startIndex = getText().toString().indexOf(string);
            if(startIndex > -1){
                ClickableSpan spannableSpan = new ClickableUnderLinedSpan(string, spanListener);
                spannableString.setSpan(spannableSpan,startIndex, string.length()+ startIndex,0);

                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(linkColor);
                spannableString.setSpan(foregroundColorSpan, startIndex, string.length()+startIndex,0);
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.sourcesanspro_bold);
                spannableString.setSpan(new CustomTypefaceSpan("",typeface), startIndex, string.length()+startIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }

        setText(spannableString);
    }

    public interface SpanClickListener{
        void onSpanClicked(String text);
    }
}
