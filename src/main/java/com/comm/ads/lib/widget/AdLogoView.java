/*
 * A FrameLayout that inflates the ad logo layout into itself once XML inflation ends, and exposes
 * the logo image and a separate click area. The height declared in XML is read in the attribute
 * constructor. If that height is wrap_content or match_parent, the inflated child is set to 10dp
 * tall. Click listeners set on this view are attached to the inner click area.
 */
package com.comm.ads.lib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnenix.weather.R;

import unnamed.DisplayUtil;

public class AdLogoView extends FrameLayout {

    public ImageView logoImage;
    public View clickArea;
    private int layoutHeight = 0;

    public AdLogoView(@NonNull Context context) {
        super(context);
    }

    public AdLogoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // getLayoutDimension returns −1 for match_parent and −2 for wrap_content. It returns 0
        // when the attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.layout_height});
        layoutHeight = a.getLayoutDimension(0, 0);
        a.recycle();
    }

    @Override
    public void onFinishInflate() {
        // onFinishInflate runs only for views inflated from XML. Views made with the one-argument
        // constructor add no child and leave logoImage and clickArea null, and setImageResource
        // and setOnClickListener read both fields.
        super.onFinishInflate();

        addView(initAdView(LayoutInflater.from(getContext()), this));
    }

    private View initAdView(LayoutInflater inflater, ViewGroup parent) {
        View adView = inflater.inflate(R.layout.ad_comon_logo_view, parent, false);

        ViewGroup.LayoutParams lp = getLayoutParams();
        // getLayoutParams can still be null while inflation is finishing, so the height read in
        // the constructor is the fallback.
        int height = lp != null ? lp.height : layoutHeight;
        if (height < 0) { //自适应高度
            ViewGroup.LayoutParams layoutParams = adView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = DisplayUtil.dp2px(getContext(), 10.0F);
            }
        }

        logoImage = adView.findViewById(R.id.iv_ad_logo);
        clickArea = adView.findViewById(R.id.click_area);
        return adView;
    }

    public void setImageResource(int resourceId) {
        // An id of 0 or below is ignored, and the current image stays.
        if (resourceId > 0) {
            logoImage.setImageResource(resourceId);
        }
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener clickListener) {
        // The wrapped listener gets AdLogoView itself as the clicked view, not clickArea. Passing
        // null installs a listener that does nothing.
        clickArea.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(AdLogoView.this);
                }
            }
        });
    }
}
