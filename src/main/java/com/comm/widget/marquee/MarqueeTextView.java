/*
 * Makes a TextView keep its text on one line and scroll any overflow endlessly, without needing
 * real focus.
 */
package com.comm.widget.marquee;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A single-line TextView that scrolls text too long to fit, focused or not. */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A limit of -1 repeats the marquee forever.
        setMarqueeRepeatLimit(-1);
    }

    /**
     * The framework runs the marquee only for a focused or selected view, so reporting focus
     * always lets it scroll wherever it sits.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
