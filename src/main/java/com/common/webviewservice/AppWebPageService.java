package com.common.webviewservice;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * What the web page screen asks of the app: page statistics, the status bar, the network-error
 * view, downloads, ads, sharing, opening another page and the bottom option bar.
 */
public interface AppWebPageService extends IProvider {

    void resumeStatistic(String fromSourcePageId, String currentPageId);

    void pauseStatistic(String fromSourcePageId, String currentPageId);

    void backStatistic(String fromSourcePageId, String currentPageId, boolean isQuietExit);

    void exitData(boolean isQuietExit);

    /** type 1 light content on a dark bar, 2 dark content on a light bar. */
    void setStatusBar(Activity activity, int type);

    void onGetWidth(int width);

    /** The view shown when the page cannot load; retry loads it again. */
    View getNetErrorView(Activity activity, Runnable retry);

    void downloadApk(String downloadUrl);

    void loadAdView(Activity activity, int adPosition, int position, String url);

    void goWebPageActivity(Context context, String content);

    void shareDate(String title, String shareFrom);

    void setBottomOptionView(Activity activity, LinearLayout container, String url, String infoData);
}
