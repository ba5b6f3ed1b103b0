/*
 * Adds no behaviour: the constructor passes the row view, activity and cover view straight to
 * BaseNewsInfoVideoHolder, so these rows share its single playing-row state.
 */
package com.quatatec.news.holders.video;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * 中视频流的行，与 BaseNewsInfoVideoHolder 相同
 */
public abstract class BaseMajorNewsInfoVideoHolder extends BaseNewsInfoVideoHolder {
    public BaseMajorNewsInfoVideoHolder(@NonNull View itemView, Activity activity, View coverView) {
        super(itemView, activity, coverView);
    }
}
