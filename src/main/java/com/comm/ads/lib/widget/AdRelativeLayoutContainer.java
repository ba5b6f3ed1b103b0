/*
 * A RelativeLayout that records whether it is attached to a window and passes attach, detach and
 * focus events to one WindowListener. The status is updated even when no listener is set. A
 * listener set later is told the current attach or detach state right away, so it still learns of
 * an event that already happened. Focus changes are only forwarded live and never replayed.
 */
package com.comm.ads.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.WindowListener;

public class AdRelativeLayoutContainer extends RelativeLayout {

    public WindowListener viewStatusListener;


    /**
     * view 当前window的状态
     */
    public enum WindowStatus {
        INIT,
        ATTACHED,
        DETACHED
    }

    /**
     * Stays INIT until the first attach, and never returns to INIT after that.
     */
    public WindowStatus windowStatus = WindowStatus.INIT; // 默认init


    public AdRelativeLayoutContainer(@NonNull Context context) {
        this(context, null);
    }

    public AdRelativeLayoutContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdRelativeLayoutContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 添加到窗口上
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The framework's attach handling runs before the status changes and the listener is told.
        windowStatus = WindowStatus.ATTACHED; // 修改状态
        if (viewStatusListener != null) {
            viewStatusListener.onAttachToWindow();
        }
    }

    /**
     * 移除之后回调
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        windowStatus = WindowStatus.DETACHED;
        if (viewStatusListener != null) {
            viewStatusListener.onDetachFromWindow();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (viewStatusListener != null) {
            viewStatusListener.onWindowFocusChanged(hasWindowFocus);
        }
    }

    public void setViewStatusListener(WindowListener viewStatusListener) {
        this.viewStatusListener = viewStatusListener;
        // Setting a new listener replaces the old one. In INIT nothing is replayed; in ATTACHED or
        // DETACHED the matching callback fires once at once. Setting null turns forwarding off.
        if (viewStatusListener != null) {
            // 当前view非init状态时主动回调
            switch (windowStatus) {
                case ATTACHED:
                    this.viewStatusListener.onAttachToWindow();
                    break;
                case DETACHED:
                    this.viewStatusListener.onDetachFromWindow();
                    break;
            }
        }
    }
}
