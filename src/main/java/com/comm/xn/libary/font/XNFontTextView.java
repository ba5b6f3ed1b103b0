package com.comm.xn.libary.font;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A TextView for titles and numbers; it draws in the default typeface. */
public class XNFontTextView extends AppCompatTextView {

    public XNFontTextView(Context context) {
        super(context);
    }

    public XNFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XNFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
