/*
 * Places native ad views over a WebView page at offsets reported by the page's own JavaScript, and
 * only for URLs containing MINI_H5_MARKER. loadFirstAd requests the first scene on the UI thread.
 * A filled response posts an AddViewTask, which stores the view in adViewMap, measures it and asks
 * the page's insertAdView where to put it. An empty fill, an error or a successful placement of
 * the first ad requests the second scene. That second request carries firstAd false, so the chain
 * stops there. updateLayout later moves stored views, and onAdClose removes one.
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
import com.common.webviewservice.ad.JsLoadAdService;
import com.common.webviewservice.entity.JsAdConfig;
import com.pelvivel.main.weather.app.MainApp;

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

@Route(path = "/AppMou/webPage/JsLoadAdService")
public class JsLoadAdServiceImpl implements JsLoadAdService {

    public Activity activity = null;
    /**
     * Keys are page element ids such as "news-ad-1"; relayoutAds looks views up by the keys the
     * page sends back.
     */
    public HashMap<String, View> adViewMap = new HashMap<>();
    public WebView webView = null;

    public static final String MINI_H5_MARKER = "mini-h5";

    /**
     * AD1 gives "1", AD2 gives "2", and any other key gives "", which produces the element id
     * "news-ad-".
     */
    private String getAdIndex(String key) {
        if ("yixin_hot_newsdetails_AD1".equals(key)) {
            return "1";
        } else if ("yixin_hot_newsdetails_AD2".equals(key)) {
            return "2";
        } else {
            return "";
        }
    }

    /**
     * Pages whose url lacks the marker get no request and no callback. The key doubles as the
     * scene id, and the listener carries info and index so later callbacks know where to place or
     * remove the view.
     */
    private void requestAd(final AdRequestInfo info) {
        if (info == null) {
            return;
        }

        if (TextUtils.isEmpty(info.url)) {
            return;
        }

        if (!info.url.contains(MINI_H5_MARKER)) {
            return;
        }

        final String index = getAdIndex(info.key);

        AdRequest2 adRequest = new AdRequest2()
                .setActivity(info.activity)
                .setSceneId(info.key);

        AdManager2.getInstance().loadAd(adRequest, new AdLoadListener(info, index));
    }

    /**
     * Every caller passes false, so a second-scene request never starts a third. Posting through
     * MainApp.post defers the request until the current callback has returned.
     */
    private void loadSecondAd(Activity activity, WebView webView, String url, boolean firstAdSuccess) {
        Log.w("dkk", "------->>>> 加载第二个广告");
        this.activity = activity;
        this.webView = webView;

        AdRequestInfo info = new AdRequestInfo();
        info.activity = activity;
        info.webView = webView;
        info.url = url;
        info.key = "yixin_hot_newsdetails_AD2";
        info.firstAd = firstAdSuccess;

        MainApp.post(() -> {
            requestAd(info);
        });
    }

    public class AdLoadListener implements AdListener {

        AdRequestInfo info;
        private String index;

        public AdLoadListener(AdRequestInfo info, String index) {
            this.info = info;
            this.index = index;
        }

        @Override
        public void onAdSuccess(final AdResponseData responseData) {
            final View view = responseData.getView();
            // A view is placed only when info is set; a null view is treated like an error and
            // falls back to the second scene.
            if (view != null) {
                if (info != null) {
                    MainApp.post(new AddViewTask(view));
                }

            } else {
                // 展示第二个广告位
                if (info != null && info.isFirstAd()) {
                    loadSecondAd(info.activity, info.webView, info.url, false);
                }
            }
        }

        @Override
        public void onStart(AdResponseData responseData) {
            // Lifecycle events go to LifecycleHooks with this listener as owner, and a finished
            // video is reported as onDestroy.
            LifecycleHooks.onStart(this, responseData);
        }

        @Override
        public void onStop(AdResponseData responseData) {
            LifecycleHooks.onStop(this, responseData);
        }

        @Override
        public void onAdVideoComplete(AdResponseData responseData) {
            LifecycleHooks.onDestroy(this, responseData);
        }

        @Override
        public void onAdError(final AdResponseData responseData, int code, String message) {
            // 展示第二个广告位
            if (info != null && info.isFirstAd()) {
                Log.w("dkk", "------->>>> 加载失败广告");
                loadSecondAd(info.activity, info.webView, info.url, false);
            }
        }

        @Override
        public void onAdExposed(AdResponseData responseData) {

        }

        @Override
        public void onAdClicked(AdResponseData responseData) {

        }

        @Override
        public void onAdClose(AdResponseData responseData) {
            // The view to detach comes from the close response, not from adViewMap, so the map
            // entry stays.
            removeAdView(info, index, responseData.getView());
        }

        /**
         * Runs via MainApp.post; measuring before the page call supplies the width and height the
         * page reserves space for.
         */
        public class AddViewTask implements Runnable {

            private final View view;

            public AddViewTask(View view) {
                this.view = view;
            }

            @Override
            public void run() {
                if (adViewMap != null) {
                    final String key = "news-ad-" + index;
                    adViewMap.put(key, view);
                }

                measureView(view);

                final int width = view.getMeasuredWidth();
                final int height = view.getMeasuredHeight();

                Logger.log("dkk", "=====>>>> width x height = " + width + " x " + height);
                insertAdView2(info, view, index, width, height);
            }
        }
    }

    /**
     * The page answers insertAdView with a vertical position in dp, as a string. Example: "300"
     * becomes 295 dp, is converted to pixels and set as translationY, and the view is then added
     * as a WebView child. A "null" or empty answer leaves the view unplaced and skips the
     * second-scene request.
     */
    public void insertAdView2(final AdRequestInfo info, final View view, final String index,
                              int width, int height) {
        if (info == null) {
            return;
        }

        if (info.webView != null) {
            try {
                info.webView.evaluateJavascript("javascript:insertAdView('news-ad-" + index + "', '" + width + "', '" + height + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        if (!"null".equals(value) && !TextUtils.isEmpty(value)) {
                            Log.w("dkk", "------->>>> value = " + value + " news-ad-" + index);

                            if (view != null && info != null && info.activity != null
                                    && info.webView != null) {
                                int y = DensityUtils.dp2px(info.activity, ((float) Float.parseFloat(value)) - 5);
                                view.setTranslationY(y);
                                info.webView.addView(view);

                                // 显示完第一个广告位
                                if (info != null && info.isFirstAd()) {
                                    // Only the first scene's info has firstAd true, so this fires
                                    // once, after the first ad is on screen.
                                    loadSecondAd(info.activity, info.webView, info.url, false);
                                }
                            }
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The page placeholder is deleted first and the native view is detached in the callback;
     * requestLayout and invalidate make the WebView drop the freed area. A null view still
     * triggers the page call.
     */
    public void removeAdView(final AdRequestInfo info, final String index, final View view) {
        if (info == null) {
            return;
        }

        if (info.webView != null) {
            try {
                info.webView.evaluateJavascript("javascript:deleteAdView('news-ad-" + index + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        if (view != null) {
                            info.webView.removeView(view);
                            view.setVisibility(View.GONE);
                            info.webView.requestLayout();
                            info.webView.invalidate();
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * updateLayout and relayoutAds read these fields later, and they are overwritten on every
     * call.
     */
    @Override
    public void loadFirstAd(@NonNull Activity activity, @NonNull WebView webView, @NonNull String url) {
        this.activity = activity;
        this.webView = webView;

        AdRequestInfo info = new AdRequestInfo();
        info.activity = activity;
        info.webView = webView;
        info.url = url;
        info.key = "yixin_hot_newsdetails_AD1";
        info.firstAd = true;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                requestAd(info);
            }
        });
    }

    /**
     * Does nothing until loadFirstAd has set activity; moving the views is posted to the UI
     * thread.
     */
    @Override
    public void updateLayout(@Nullable final List<JsAdConfig> list) {
        if (adViewMap == null) {
            return;
        }

        if (list == null) {
            return;
        }

        if (activity == null) {
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                relayoutAds(list);
            }
        });
    }

    /**
     * Each config with a stored view gets translationY from its value minus 5 dp. Missing views
     * are skipped, an unparsable or null value skips only that entry, and any other exception ends
     * the pass.
     */
    private void relayoutAds(List<JsAdConfig> list) {
        try {
            for (JsAdConfig ad : list) {
                if (ad == null) {
                    continue;
                }

                View v = adViewMap.get(ad.key);
                if (v == null || webView == null) {
                    continue;
                }

                if ("null".equals(ad.key) || TextUtils.isEmpty(ad.key)) {
                    return;
                }

                Log.w("dkk", "------->>>> updateLayout " + ad.key + " = " + ad.value);

                int y;
                try {
                    y = DensityUtils.dp2px(activity, ((float) Float.parseFloat(ad.value)) - 5);
                } catch (NumberFormatException | NullPointerException e) {
                    e.printStackTrace();
                    continue;
                }
                // Detached first because addView throws for a child that already has a parent.
                webView.removeView(v);
                v.setTranslationY(y);
                webView.addView(v);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 以不限制的尺寸测量
    private View measureView(View v) {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(w, h);

        return v;
    }

    @Override
    public void init(Context context) {

    }
}
