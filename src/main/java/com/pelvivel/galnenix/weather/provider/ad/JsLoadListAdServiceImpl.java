/*
 * Places list ads over a WebView page one at a time through a queue, and only for URLs containing
 * MINI_H5_MARKER. loadPrimaryListAd requests the third scene on the UI thread. A filled response
 * is measured, stored in adViewMap and appended to adQueue with its size and index. showNextAd
 * then takes the head of the queue, asks the page's insertAdView for a position and adds the view
 * there. Every successful insert, empty fill or error calls showNextAd again, so queued views
 * drain in order. setActivity and setWebView supply the state updateLayout needs to move placed
 * views.
 */
package com.pelvivel.galnenix.weather.provider.ad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.webviewservice.ad.JsLoadListAdService;
import com.common.webviewservice.entity.JsAdConfig;
import com.pelvivel.main.weather.app.MainApp;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AdListener;
import unnamed.AdManager2;
import unnamed.AdRequest2;
import unnamed.AdRequestInfo;
import unnamed.AdResponseData;
import unnamed.DensityUtils;
import unnamed.LifecycleHooks;
import unnamed.Logger;

/**
 * The activity is kept through a WeakReference, so the service does not keep it reachable.
 */
@Route(path = "/AppMou/webPage/JsLoadListAdService")
public class JsLoadListAdServiceImpl implements JsLoadListAdService {

    public static final String MINI_H5_MARKER = "mini-h5";

    public String url;

    public WebView webView;

    /**
     * Holds measured requests waiting for a page position; ListAddViewTask appends to it and
     * showNextAd takes from index 0. volatile applies to the reference, not to the list's
     * contents.
     */
    public volatile List<AdRequestInfo> adQueue = new ArrayList<>();

    public WeakReference<Activity> activityRef = null;
    public HashMap<String, View> adViewMap = new HashMap<>();

    /**
     * AD3 gives "3", AD4 gives "4", and any other key gives an empty suffix.
     */
    private String getListAdIndex(String key) {
        if ("yixin_hot_news_AD3".equals(key)) {
            return "3";
        } else if ("yixin_hot_news_AD4".equals(key)) {
            return "4";
        } else {
            return "";
        }
    }

    /**
     * Returns silently without an activity, a webView, a unit id or the marker. url must be
     * non-null, since contains is called on it. The unit id becomes the request key.
     */
    private void loadListAd(Activity activity, WebView webView, String url, String adUnitId) {
        if (activity == null || webView == null) {
            return;
        }

        if (TextUtils.isEmpty(adUnitId)) {
            return;
        }

        if (!url.contains(MINI_H5_MARKER)) {
            return;
        }

        AdRequestInfo info = new AdRequestInfo();
        info.activity = activity;
        info.webView = webView;
        info.url = url;
        info.key = adUnitId;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                requestListAd(info);
            }
        });
    }

    private void loadListAdWithFallback(Activity activity, WebView webView, String url) {
    }

    public void loadPrimaryListAd(Activity activity, WebView webView, String url) {
        loadListAd(activity, webView, url, "yixin_hot_news_AD3");
    }

    private void loadFallbackListAd(Activity activity, WebView webView, String url) {
        loadListAd(activity, webView, url, "yixin_hot_news_AD4");
    }

    /**
     * Applies the same url checks as loadListAd, this time to info.url; the key is sent as the
     * scene id and its derived index goes to the listener.
     */
    private void requestListAd(final AdRequestInfo info) {
        if (info == null) {
            return;
        }

        if (TextUtils.isEmpty(info.url)) {
            return;
        }

        if (!info.url.contains(MINI_H5_MARKER)) {
            return;
        }

        final String index = getListAdIndex(info.key);

        AdRequest2 adRequest = new AdRequest2()
                .setActivity(info.activity)
                .setSceneId(info.key);

        AdManager2.getInstance().loadAd(adRequest, new ListAdLoadListener(info, index));
    }

    public class ListAdLoadListener implements AdListener {

        AdRequestInfo info;
        private String index;

        public ListAdLoadListener(AdRequestInfo info, String index) {
            this.info = info;
            this.index = index;
        }

        @Override
        public void onAdSuccess(final AdResponseData responseData) {
            final View view = responseData.getView();
            // Empty fills and errors still call showNextAd, so views already queued get placed.
            if (view != null) {
                MainApp.post(new ListAddViewTask(view));
            } else {
                showNextAd();
            }
        }

        @Override
        public void onStart(AdResponseData responseData) {
            LifecycleHooks.onStart(this, responseData);
        }

        @Override
        public void onStop(AdResponseData responseData) {
            LifecycleHooks.onStop(this, responseData);
        }

        /**
         * A finished video is reported to LifecycleHooks as onDestroy.
         */
        @Override
        public void onAdVideoComplete(AdResponseData responseData) {
            LifecycleHooks.onDestroy(this, responseData);
        }

        @Override
        public void onAdError(final AdResponseData responseData, int code, String message) {
            Logger.log("dkk", "------->>>> list 加载失败广告");
            showNextAd();
        }

        @Override
        public void onAdExposed(AdResponseData responseData) {

        }

        @Override
        public void onAdClicked(AdResponseData responseData) {

        }

        @Override
        public void onAdClose(AdResponseData responseData) {
        }

        public class ListAddViewTask implements Runnable {

            private final View view;

            public ListAddViewTask(View view) {
                this.view = view;
            }

            @Override
            public void run() {
                // Stores the view, its measured size and its index on the request itself, because
                // showNextAd later reads them from the queued info alone.
                if (view != null && info != null) {
                    final String key = "news-ad-" + index;
                    adViewMap.put(key, view);

                    measureListView(view);

                    final int width = view.getMeasuredWidth();
                    final int height = view.getMeasuredHeight();

                    info.view = view;
                    info.width = width;
                    info.height = height;
                    info.index = index;
                    // Queued before showNextAd runs, so this call can place it at once if the
                    // queue was empty.
                    adQueue.add(info);
                    showNextAd();
                }

            }
        }
    }

    // 逐个插入队列中的广告，插入成功后继续下一个
    public void showNextAd() {
        // Each call removes one request from the head before the page answers, so each request is
        // tried only once. Example: the answer "120" gives 100 dp, converted to pixels as
        // translationY; the view is then added and the next one is tried. A "null" or empty answer
        // drops the request, and the queue waits for the next showNextAd call.
        if (adQueue == null) {
            return;
        }

        if (adQueue.size() <= 0) {
            return;
        }

        final AdRequestInfo info = adQueue.remove(0);
        if (info != null && info.webView != null) {
            try {
                info.webView.evaluateJavascript("javascript:insertAdView('news-ad-" + info.index + "', '" + info.width + "', '" + info.height + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        if (!"null".equals(value) && !TextUtils.isEmpty(value)) {
                            Log.w("dkk", "------->>>> value = " + value + " news-ad-" + info.key);

                            if (info.view != null && info != null && info.activity != null
                                    && info.webView != null) {
                                // 20 dp is subtracted here, against 5 dp in JsLoadAdServiceImpl.
                                int y = DensityUtils.dp2px(info.activity, ((float)Float.parseFloat(value)) - 20);
                                info.view.setTranslationY(y);
                                info.webView.addView(info.view);

                                showNextAd();
                            }
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void callbackJavaByJs(@NonNull String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        if (activityRef == null) {
            return;
        }

        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
    }

    /**
     * Only a weak reference is kept; updateLayout and relayoutListAds stop once it has been
     * cleared.
     */
    @Override
    public void setActivity(@NonNull Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void setUrl(@NonNull String url) {
        this.url = url;
    }

    @Override
    public void setWebView(@NonNull WebView webView) {
        this.webView = webView;
    }

    /**
     * Returns without work until setActivity has been called, and while that activity is still
     * reachable; repositioning runs on the UI thread.
     */
    @Override
    public void updateLayout(@Nullable final List<JsAdConfig> list) {
        if (adViewMap == null) {
            return;
        }

        if (list == null) {
            return;
        }

        if (activityRef == null) {
            return;
        }

        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                relayoutListAds(list);
            }
        });
    }

    /**
     * Re-reads the reference because the activity may be cleared between posting and running. Each
     * config with a stored view is detached and re-added with translationY from its value minus 20
     * dp. Any exception, including an unparsable value or a null entry, ends the whole pass.
     */
    private void relayoutListAds(List<JsAdConfig> list) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }

        try {
            for (JsAdConfig ad : list) {
                View v = adViewMap.get(ad.key);
                if (v == null || webView == null) {
                    continue;
                }

                if ("null".equals(ad.key) || TextUtils.isEmpty(ad.key)) {
                    return;
                }

                webView.removeView(v);
                int y = DensityUtils.dp2px(activity, Float.parseFloat(ad.value) - 20);
                v.setTranslationY(y);
                webView.addView(v);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 以不限制的尺寸测量
    private View measureListView(View v) {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(w, h);

        return v;
    }

    @Override
    public void init(Context context) {

    }
}
