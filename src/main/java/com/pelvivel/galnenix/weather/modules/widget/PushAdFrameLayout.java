/*
 * A FrameLayout with nothing added: both constructors hand context and attributes to the parent,
 * so sizing, children and drawing follow FrameLayout.
 */
package com.pelvivel.galnenix.weather.modules.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of the home tab's top floating ad.
 */
public class PushAdFrameLayout extends FrameLayout {

    public PushAdFrameLayout(Context context) {
        this(context, null);
    }

    public PushAdFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
