/*
 * A FrameLayout that inflates the tip layout into itself. It exposes the icon and text views so
 * callers can style them; setDesc sets only the text.
 */
package com.pelvivel.galnenix.weather.comm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvivel.galnenix.weather.databinding.CommTipsViewBinding;

/**
 * A tip: an icon and a one-line (scrolling) description (layout comm_tips_view).
 */
public class CommTipsView extends FrameLayout {
    /**
     * Public, so callers can reach any view of the layout directly.
     */
    public final CommTipsViewBinding mBinding;

    public CommTipsView(Context context) {
        this(context, null);
    }

    public CommTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this with attach set to true makes this FrameLayout the layout's parent.
        mBinding = CommTipsViewBinding.inflate(android.view.LayoutInflater.from(context), this, true);
    }

    public TextView getTextView() {
        return mBinding.commTipsViewDesc;
    }

    public ImageView getIconView() {
        return mBinding.commTipsViewIcon;
    }

    public void setDesc(String desc) {
        mBinding.commTipsViewDesc.setText(desc);
    }
}
