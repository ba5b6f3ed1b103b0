/*
 * Shows one weather-warning entry from a list in a CommTipsView row. initData picks the entry at
 * the wrapped index, loads its icon, sets its type as the description and installs a click
 * handler. On click, the handler tells the optional HomeItemCallback which position was tapped and
 * then opens AlertWarnDetailActivity with the whole list.
 */
package com.pelvivel.galnenix.weather.main.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.galnenix.weather.R;
import com.pelvivel.main.weather.app.MainApp;
import com.pelvivel.galnenix.weather.comm.CommTipsView;
import com.pelvivel.galnenix.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.galnenix.weather.modules.alertDetail.mvp.ui.activity.AlertWarnDetailActivity;

import java.util.ArrayList;

import unnamed.ClickThrottle;

public class CommRightHolder {

    /**
     * Set only by the constructor. The passed view must be a CommTipsView, or the cast in the
     * constructor throws ClassCastException.
     */
    public CommTipsView commRightView = null;

    public TextView getTextView() {
        return commRightView.getTextView();
    }

    public CommRightHolder(@NonNull View itemView) {
        commRightView = (CommTipsView) itemView;
    }


    /**
     * The index wraps by list size: with 3 entries, index 4 picks entry 1. A null or empty list,
     * or a null entry, returns early and leaves the view's previous icon, text and listener
     * unchanged.
     */
    public void initData(ArrayList<WarnWeatherPushEntity> mWeatherPushList, final int index, String funcName) {

        if (mWeatherPushList == null || mWeatherPushList.isEmpty()) {
            return;
        }
        final int i = index % mWeatherPushList.size();
        final ArrayList<WarnWeatherPushEntity> list = mWeatherPushList;
        WarnWeatherPushEntity warnWeatherPushEntity = list.get(i);
        if (warnWeatherPushEntity == null) {
            return;
        }

        ImageView iconView = commRightView.getIconView();
        // Glide is given the application context, so the load is not tied to an Activity
        // lifecycle. If the URL fails to load, the bundled warning icon is shown.
        Glide.with(MainApp.getContext())
                .load(warnWeatherPushEntity.getIconSlicesUrl())
                .error(R.mipmap.warning_white_icon)
                .into(iconView);
        final String textStr = funcName;
        // The listener captures the wrapped position, the list and funcName, and each initData
        // call replaces it.
        commRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignore repeated taps in quick succession
                if (ClickThrottle.isFastClick()) return;

                // The callback field is read when the tap happens, so a callback set after
                // initData is still used.
                if (mItemCallback != null) {
                    mItemCallback.onItemClick(i);
                }
                AlertWarnDetailActivity.launch(commRightView.getContext(), i, list, textStr);
            }
        });
        // An empty or null type leaves whatever description the view already shows.
        String bottomSummary = warnWeatherPushEntity.getType();
        if (!TextUtils.isEmpty(bottomSummary)) {
            if (bottomSummary.length() >= 3) {
                commRightView.setDesc(bottomSummary);
            } else {
                commRightView.setDesc(bottomSummary);
            }
        }

    }

    /**
     * Optional; when it is null, taps still open the detail screen.
     */
    public HomeItemHolder.HomeItemCallback mItemCallback;

    public void setHomeItemCallback(HomeItemHolder.HomeItemCallback mItemCallback) {
        this.mItemCallback = mItemCallback;
    }
}
