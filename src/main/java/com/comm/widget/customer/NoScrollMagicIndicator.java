package com.comm.widget.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 频道指示栏：自身不拦截触摸，触摸交给频道标题
 */
public class NoScrollMagicIndicator extends MagicIndicator {
    public NoScrollMagicIndicator(Context context) {
        super(context);
    }

    public NoScrollMagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
