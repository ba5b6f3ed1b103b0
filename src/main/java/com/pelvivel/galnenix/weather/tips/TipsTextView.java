package com.pelvivel.galnenix.weather.tips;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The home title's status line. It shows the text of one tip and tells which kind it shows, so a
 * tap can open the matching settings.
 */
public class TipsTextView extends AppCompatTextView {
    private TipsStatus mStatus;

    public TipsTextView(Context context) {
        this(context, null);
    }

    public TipsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showTips(TipsStatus status) {
        mStatus = status;
        setText(status.getTextRes());
        setVisibility(View.VISIBLE);
    }

    public void dismiss() {
        mStatus = null;
        setVisibility(View.GONE);
    }

    public TipsStatus getStatus() {
        return mStatus;
    }

    public boolean isLocationStatus() {
        return mStatus == TipsStatus.location;
    }

    public boolean isGPSStatus() {
        return mStatus == TipsStatus.gps;
    }

    public boolean isNetStatus() {
        return mStatus == TipsStatus.unnetwork_cache || mStatus == TipsStatus.network_cache;
    }

    public boolean isTimeStatus() {
        return mStatus == TipsStatus.time_invalidate;
    }
}
