package com.comm.widget.marqueeview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galnenix.weather.R;

/**
 * One line of title text that scrolls sideways (marquee) when asked to, e.g. a long place name.
 */
public class MarqueeView extends FrameLayout {
    public final TextView mTextView;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextView = new TextView(context);
        mTextView.setSingleLine(true);
        mTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        mTextView.setMarqueeRepeatLimit(-1);
        mTextView.setTextSize(17);
        mTextView.setGravity(Gravity.CENTER_VERTICAL);
        addView(mTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
    }

    public void setContentGravity(int gravity) {
        LayoutParams params = (LayoutParams) mTextView.getLayoutParams();
        params.gravity = gravity;
        mTextView.setLayoutParams(params);
    }

    /**
     * Selected titles are white (on a map or a picture), others dark grey.
     */
    public void setSelectColor(boolean selected) {
        mTextView.setTextColor(selected ? Color.WHITE : Color.rgb(0x33, 0x33, 0x33));
    }

    public void setTitleColor(int colorRes, boolean bold) {
        mTextView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        mTextView.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    /**
     * Shows the text; with scroll the text runs as a marquee, otherwise it stands still.
     */
    public void showText(String text, boolean scroll) {
        mTextView.setText(text);
        mTextView.setSelected(scroll);
    }

    /**
     * Shows a city title, with the location mark for the location city, and adds the title's
     * sideways scroll to the given set, which is started.
     */
    public void showTitle(String title, boolean isPositionCity, AnimatorSet animatorSet) {
        mTextView.setText(title);
        Drawable mark = null;
        if (isPositionCity) {
            mark = ContextCompat.getDrawable(getContext(), R.mipmap.comm_title_location_white);
            if (mark != null) {
                mark.setBounds(0, 0, mark.getMinimumWidth(), mark.getMinimumHeight());
            }
        }
        mTextView.setCompoundDrawables(null, null, mark, null);
        if (animatorSet != null) {
            float distance = Math.max(0, mTextView.getPaint().measureText(title == null ? "" : title) - getWidth());
            ObjectAnimator scroll = ObjectAnimator.ofFloat(mTextView, "translationX", 0, -distance, 0);
            scroll.setDuration(Math.max(3000, (long) distance * 20));
            scroll.setRepeatCount(ValueAnimator.INFINITE);
            animatorSet.play(scroll);
            animatorSet.start();
        }
    }
}
