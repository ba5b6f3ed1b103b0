/*
 * Answers the web page screen's requests to the app and is registered as an ARouter service under
 * its route path. Every statistics call passes its page id through pageId, so a screen started
 * without one is counted under DEFAULT_PAGE_ID. Loaded ads and the share bar both go back to the
 * calling activity: an ad view is handed to BaseWebpageActivity.addAdView, and the share option
 * calls shareDate with the activity's title and the page address. The remaining methods forward to
 * app-wide helpers, only log, or do nothing.
 */
package com.pelvivel.main.weather.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.webviewservice.AppWebPageService;
import com.galnenix.weather.R;
import com.pelvivel.webpage.web.activity.BaseWebpageActivity;
import com.quatatec.download.DownloadManager;
import com.quatatec.statistic.xnplus.NPStatistic;
import com.quatatec.statistic.xnplus.NPStatisticHelper;

import unnamed.AdListener;
import unnamed.AdManager2;
import unnamed.AdRequest2;
import unnamed.AdResponseData;
import unnamed.AppManager2;
import unnamed.HotStartHandler;
import unnamed.Logger;
import unnamed.StatusBarColorHelper;

/**
 * What the web page screen asks of the app: page statistics, status bar, the network-error view,
 * APK downloads, the ads inside a page ("yixin_hot_news_AD" + position), opening another page,
 * sharing a page and its share bar.
 */
@Route(path = "/AppMou/webPage/AppWebPageService")
public class AppWebPageServiceImpl implements AppWebPageService {
    public static final String TAG = "AppWebPageService";
    /**
     * Statistics page id used when the screen passes a null or empty one.
     */
    public static final String DEFAULT_PAGE_ID = "webpage";

    @Override
    public void init(Context context) {
    }

    /**
     * Maps null and "" to DEFAULT_PAGE_ID: pageId(null) and pageId("") both return "webpage",
     * while pageId("news") returns "news".
     */
    private static String pageId(String pageId) {
        return TextUtils.isEmpty(pageId) ? DEFAULT_PAGE_ID : pageId;
    }

    @Override
    public void resumeStatistic(String fromSourcePageId, String currentPageId) {
        // This start pairs with the end in pauseStatistic under the same mapped id; the source
        // page id is only reported at the end.
        NPStatistic.onViewPageStart(pageId(currentPageId));
    }

    @Override
    public void pauseStatistic(String fromSourcePageId, String currentPageId) {
        NPStatistic.onViewPageEnd(pageId(currentPageId), fromSourcePageId);
    }

    @Override
    public void backStatistic(String fromSourcePageId, String currentPageId, boolean isQuietExit) {
        // A quiet exit (close button) records no back click; only leaving by going back counts.
        if (!isQuietExit) {
            NPStatisticHelper.backClick(pageId(currentPageId));
        }
    }

    @Override
    public void exitData(boolean isQuietExit) {
        Logger.debug(TAG, "web page left, quiet=" + isQuietExit);
    }

    @Override
    public void setStatusBar(Activity activity, int type) {
        // Type 1 gives a transparent bar; any other value gives a white bar, which is then
        // switched to dark mode.
        if (type == 1) {
            StatusBarColorHelper.setStatusBarTransparent(activity);
        } else {
            StatusBarColorHelper.setStatusBarColor(activity, activity.getResources().getColor(R.color.color_ffffff), 0);
            StatusBarColorHelper.setStatusBarDarkMode(activity);
        }
    }

    @Override
    public void onGetWidth(int width) {
        Logger.debug(TAG, "page image width " + width);
    }

    @Override
    public View getNetErrorView(Activity activity, Runnable retry) {
        // Inflated with no parent, so the caller decides where the view goes.
        View view = LayoutInflater.from(activity).inflate(R.layout.web_net_error_view, null);
        view.findViewById(R.id.web_net_error_retry).setOnClickListener(v -> {
            // A null retry leaves the button doing nothing.
            if (retry != null) {
                retry.run();
            }
        });
        return view;
    }

    @Override
    public void downloadApk(String downloadUrl) {
        // A null or empty address starts no download.
        if (!TextUtils.isEmpty(downloadUrl)) {
            // A new DownloadManager is built on each call, on the app context rather than the
            // screen's.
            new DownloadManager(AppManager2.getInstance().getContext()).downloadFile(downloadUrl);
        }
    }

    /**
     * Loads the page's ad of the given position and lays it over the page.
     */
    @Override
    public void loadAdView(Activity activity, int adPosition, int position, String url) {
        // The position number is appended to the prefix, so adPosition 2 asks for
        // "yixin_hot_news_AD2".
        AdRequest2 request = new AdRequest2().setActivity(activity).setAdPosition("yixin_hot_news_AD" + adPosition);
        AdManager2.getInstance().loadAd(request, new AdListener() {
            @Override
            public void onAdSuccess(AdResponseData adData) {
                View view = adData == null ? null : adData.getView();
                // The ad is dropped if it arrives after the screen started finishing, if the
                // screen is not a BaseWebpageActivity, or if the response carries no view.
                if (view != null && activity instanceof BaseWebpageActivity && !activity.isFinishing()) {
                    ((BaseWebpageActivity) activity).addAdView(view);
                }
            }

            @Override
            public void onAdError(AdResponseData adData, int errorCode, String errorMsg) {
                // Errors are only logged and the ad is not retried.
                Logger.debug(TAG, "page ad " + adPosition + ": " + errorCode + " " + errorMsg);
            }

            @Override
            public void onAdExposed(AdResponseData adData) {
            }

            @Override
            public void onAdClicked(AdResponseData adData) {
            }

            @Override
            public void onAdClose(AdResponseData adData) {
                // Detaches the ad view from whatever parent holds it; a view that was never
                // attached is left alone.
                View view = adData == null ? null : adData.getView();
                if (view != null && view.getParent() instanceof android.view.ViewGroup) {
                    ((android.view.ViewGroup) view.getParent()).removeView(view);
                }
            }
        });
    }

    @Override
    public void goWebPageActivity(Context context, String content) {
        HotStartHandler.openWebpage(context, content);
    }

    /**
     * Shares the page (title and address) through the system share sheet.
     */
    @Override
    public void shareDate(String title, String url) {
        Context context = AppManager2.getInstance().getContext();
        // Without an app context there is nothing to start the share sheet from, so nothing
        // happens.
        if (context == null) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        // Title "Rain" and address "u" give the text "Rain u"; an empty title sends the address
        // alone.
        send.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(title) ? url : title + " " + url);
        Intent chooser = Intent.createChooser(send, title);
        // Required because the chooser is started from the app context, not from an activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /**
     * A page opened with infoData (an article) gets a share bar; other pages none.
     */
    @Override
    public void setBottomOptionView(Activity activity, LinearLayout container, String url, String infoData) {
        if (container == null) {
            return;
        }
        // Cleared first so that repeated calls never stack a second share bar.
        container.removeAllViews();
        if (TextUtils.isEmpty(infoData)) {
            container.setVisibility(View.GONE);
            return;
        }
        TextView share = (TextView) LayoutInflater.from(activity).inflate(R.layout.web_page_share_option, container, false);
        // The title is read when the button is clicked, and a null title becomes "".
        share.setOnClickListener(v -> shareDate(activity.getTitle() == null ? "" : activity.getTitle().toString(), url));
        container.addView(share);
        container.setVisibility(View.VISIBLE);
    }
}
