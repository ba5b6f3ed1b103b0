/*
 * Shows a web page in a WebView, styles its title bar from the inherited pageEntity, and registers
 * two JavaScript bridges named "native" and "android". Services for statistics, ads and page
 * actions come from ARouter in initServices, which runs before super.onCreate. Page scripts reach
 * jsCallback, whose methods decode ad positions, pass layout JSON to the ad services and call
 * loadAd; views coming back are placed through pageData on the UI thread. Resume, pause and back
 * events are reported with the source and current page ids, or with empty strings when either is
 * missing.
 */
package com.pelvivel.webpage.web.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.xn.libary.utils.XNNetworkUtils;
import com.common.webviewservice.AppWebPageService;
import com.common.webviewservice.ad.JsLoadAdService;
import com.common.webviewservice.ad.JsLoadListAdService;
import com.common.webviewservice.entity.JsAdConfig;
import com.galnenix.weather.R;
import com.pelvivel.webpage.bridge.AdBridge;
import com.pelvivel.webpage.bridge.NativeActions;
import com.pelvivel.webpage.bridge.NativeBridge;
import com.pelvivel.webpage.bridge.WidthListener;
import com.pelvivel.webpage.page.PageData;
import com.pelvivel.webpage.entity.WebPageEntity;
import com.pelvivel.webpage.web.webview.LWWebView;

import java.util.List;

import unnamed.DensityUtils;
import unnamed.JsonUtils2;
import unnamed.Logger;
import unnamed.ToastUtils;

/**
 * Registered under this ARouter path so other modules can open the page by route instead of by
 * class.
 */
@Route(path = "/webPage/webpagenew/webpageactivity")
public class WebpageActivity extends BaseWebpageActivity {
    /**
     * Resolved in initServices before super.onCreate; the methods here call it without a null
     * check, so it must be set before any of them runs.
     */
    public AppWebPageService webPageService;
    @SuppressLint("WrongConstant")
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//返回销毁全屏
        // Back in landscape with a chrome client leaves the custom (fullscreen) view and consumes
        // the key, so the first back press exits fullscreen instead of closing the page; otherwise
        // default handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && landscape && chromeClient != null) {
            chromeClient.onHideCustomView();//如果全屏则把全屏状态释放
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    @Override
    public Resources getResources() {
        // Forces fontScale to 1 on every call, so the system font size setting doesn't enlarge or
        // shrink text drawn with these resources.
        Resources resources = super.getResources();
        Configuration config = resources.getConfiguration();
        config.fontScale = 1f;//设置正常字体大小的倍数
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Keeps the window's fullscreen flags and the landscape field in step with the
        // orientation: landscape turns fullscreen on, portrait forces it off, and any other
        // orientation changes nothing.
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE://横向
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                landscape = true;
                break;
            case Configuration.ORIENTATION_PORTRAIT://竖向
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                landscape = false;
                break;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls, such as the infoData lookup in
        // setupBottomOptionView, read the newest extras rather than the launch ones.
        setIntent(intent);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the resume with both page ids only when both are non-empty; e.g. a source id
        // with an empty current id sends two empty strings. A null pageEntity also sends empty
        // strings.
        if (pageEntity == null) {
            webPageService.resumeStatistic("", "");
            return;
        }
        String fromSourcePageId = pageEntity.fromSourcePageId;
        String currentPageId = pageEntity.currentPageId;
        if (!TextUtils.isEmpty(fromSourcePageId) && !TextUtils.isEmpty(currentPageId)) {
            webPageService.resumeStatistic(fromSourcePageId, currentPageId);
        } else {
            webPageService.resumeStatistic("", "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same id rule as onResume, applied to the pause statistic.
        if (pageEntity == null) {
            webPageService.pauseStatistic("", "");
            return;
        }
        String fromSourcePageId = pageEntity.fromSourcePageId;
        String currentPageId = pageEntity.currentPageId;
        if (!TextUtils.isEmpty(fromSourcePageId) && !TextUtils.isEmpty(currentPageId)) {
            webPageService.pauseStatistic(fromSourcePageId, currentPageId);
        } else {
            webPageService.pauseStatistic("", "");
        }
    }
    /**
     * True while the device is in landscape, as set by onConfigurationChanged and read by
     * onKeyDown.
     */
    public boolean landscape = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The JavaScript callbacks and the services are set before super.onCreate, so they are in
        // place from the start of base creation onward; the code after super uses webPageService
        // directly.
        setNativeActions(jsCallback);
        initServices();
        super.onCreate(savedInstanceState);
        if (pageEntity != null) {
            // Status bar style: 1 for fullscreen, else 2 for blue style, else 0; fullscreen wins
            // when both flags are set.
            int type = 0;
            if (pageEntity.isFullScreen) {
                type = 1;
            } else if (pageEntity.isBlueStyle) {
                type = 2;
            }
            // Default colors and icons are applied first, then each nonzero resource id from
            // pageEntity overrides its default; 0 means keep the default.
            titleView.setTextColor(getResources().getColor(R.color.color_262626));
            backButton.setImageResource(R.mipmap.water_back_web);
            closeButton.setImageResource(R.mipmap.icon_close_web);
            titleBar.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
            webPageService.setStatusBar(this, type);
            if (pageEntity.titleColor != 0) {
                titleView.setTextColor(getResources().getColor(pageEntity.titleColor));
            }
            if (pageEntity.titleBarColor != 0) {
                titleBar.setBackgroundColor(getResources().getColor(pageEntity.titleBarColor));
            }
            if (pageEntity.backImg != 0) {
                backButton.setImageResource(pageEntity.backImg);
            }
            if (pageEntity.closeImg != 0) {
                closeButton.setImageResource(pageEntity.closeImg);
            }
        }
        // The listener forwards each width the native bridge reports to webPageService;
        // adjustImageWidth is what triggers such a report.
        nativeBridge = new NativeBridge(this, webView);
        nativeBridge.setWidthListener(new WidthListener() {
            @Override
            public void onGetWidth(int width) {
                webPageService.onGetWidth(width);
            }
        });
        androidBridge = new AdBridge(this, webView, pageEntity.url, pageEntity.adPosition);
        // The names "native" and "android" are the globals the page's scripts call; the script in
        // adjustImageWidth calls window.native.
        this.webView.addJavascriptInterface(nativeBridge, "native");
        this.webView.addJavascriptInterface(androidBridge, "android");
        setupBottomOptionView();

        // A missing network only shows a toast; the page setup above still runs.
        if (!XNNetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.show(getString(R.string.gk_network_exception_hint));
        }
    }

    @Override
    public int getLayoutId() {
        return -1;
    }

    @Override
    public View getErrorView() {
        return createNetErrorView();
    }

    private View createNetErrorView() {
        // Falls back to an empty View when the service returns none, so getErrorView never returns
        // null; the retry action reloads the page.
        View netErrorView = webPageService.getNetErrorView(this, this::retryLoad);
        return netErrorView == null ? new View(this) : netErrorView;
    }

    @Override
    public void initView() {
        super.initView();
    }

    private void retryLoad() {
        reloadPage();
    }

    @Override
    public void onReceivedTitle(String title) {

    }

    @Override
    public void onExit(boolean isQuietExit) {
        super.onExit(isQuietExit);
        // Passes the quiet-exit flag on to the service after the base handling.
        webPageService.exitData(isQuietExit);
    }

    @Override
    public void onBack(boolean isQuietExit) {
        super.onBack(isQuietExit);
        // Reports the back event with the same id rule as onResume, together with the quiet-exit
        // flag.
        if (pageEntity == null) {
            webPageService.backStatistic("", "", isQuietExit);
            return;
        }
        String fromSourcePageId = pageEntity.fromSourcePageId;
        String currentPageId = pageEntity.currentPageId;
        if (!TextUtils.isEmpty(fromSourcePageId) && !TextUtils.isEmpty(currentPageId)) {
            webPageService.backStatistic(fromSourcePageId, currentPageId, isQuietExit);
        } else {
            webPageService.backStatistic("", "", isQuietExit);
        }

    }
    /**
     * Ad services resolved through ARouter; each use below checks for null and skips the work when
     * the service is absent.
     */
    public JsLoadAdService adService;
    public JsLoadListAdService listAdService;

    @Override
    public void onDownload(String downloadUrl) {
        super.onDownload(downloadUrl);
        // The base class handles the download first, then the URL is handed to
        // webPageService.downloadApk.
        webPageService.downloadApk(downloadUrl);
    }

    public NativeBridge nativeBridge;
    public AdBridge androidBridge;
    /**
     * Last raw position string received by sendToPage; empty until the page sends one.
     */
    public String progressValue = "";
    /**
     * Asks the service to load the ad for adPosition at the given position, tied to this page's
     * URL.
     */
    private void loadAd(int adPosition, int position) {

        webPageService.loadAdView(this, adPosition, position, pageEntity.url);

    }

    /**
     * Callbacks invoked by the page's JavaScript.
     */
    public NativeActions jsCallback = new NativeActions() {


        @Override
        public void sendToPage(String position) {
            // Queues an image width measurement, then decodes the position with Integer.decode,
            // which also accepts hex such as 0x8. Each threshold passed adds one more ad: 3 loads
            // ad 3, 6 loads ads 3 and 4, 8 loads 3, 4 and 5; 0 or 1 loads nothing. A null or
            // non-numeric string throws inside the try and is only printed, while the width
            // measurement is already queued.
            progressValue = position;
            try {
                // Posted to the WebView so adjustImageWidth runs on its UI thread whichever thread
                // calls sendToPage.
                webView.post(() -> {
                    adjustImageWidth();
                });
                int mPosition = Integer.decode(progressValue);
                if (mPosition != 0) {
                    if (mPosition > 1 && webView != null) {
                        loadAd(3, mPosition);
                    }
                    if (mPosition > 4 && webView != null) {
                        loadAd(4, mPosition);
                    }
                    if (mPosition > 7 && webView != null) {
                        loadAd(5, mPosition);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        @Override
        public void goHotFragment() {

        }

        @JavascriptInterface
        @Override
        public void nativeGoWebpageActvity(Context context, String content) {
            // Opens another web page with the given content through the service.
            webPageService.goWebPageActivity(context, content);
        }
        @JavascriptInterface
        @Override
        public void updateLayout(String layoutJson) {
            // Parses the JSON once into ad configs and gives the same list to both ad services; a
            // parse failure returns before either is touched.
            List<JsAdConfig> list;
            try {
                list = JsonUtils2.parseList(layoutJson, JsAdConfig.class);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            if (adService != null) {
                adService.updateLayout(list);
            }
            if (listAdService != null) {
                listAdService.updateLayout(list);
            }
        }
        @JavascriptInterface
        @Override
        public void notifyNewListLoaded(String json) {
            // The list ad service is re-bound to this activity, WebView and URL on each call
            // before it handles the JSON, so it works on the current page.
            if (listAdService == null) {
                return;
            }
            listAdService.setActivity(WebpageActivity.this);
            listAdService.setWebView(webView);
            listAdService.setUrl(pageEntity.url);
            listAdService.callbackJavaByJs(json);
        }
        @JavascriptInterface
        @Override
        public void removeAllViews() {
            // WebView calls JavaScript interface methods off the UI thread, so the view work is
            // moved onto it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(webView==null){
                        return;
                    }
                    String url = webView.getUrl();
                    // Only pages whose URL contains "mini-h5" have their child views removed;
                    // others keep them.
                    if (!url.contains("mini-h5")) return;

                    Logger.log("dkk", "------->>>> 删除所有广告 <<<<-------");
                    webView.removeAllViews();
                }
            });
        }

        @Override
        public void onRecommendElementBorn() {
            // The recommend element loads ad position 1 and the media element position 2, both at
            // position 0, through loadAdStep.
            WebpageActivity.loadAdStep(WebpageActivity.this, 1, 0);
        }

        @Override
        public void onMediaElementBorn() {
            WebpageActivity.loadAdStep(WebpageActivity.this, 2, 0);
        }

        @Override
        public void loadWebView(PageData pageData, LWWebView webView, String url) {

        }

        @JavascriptInterface
        @Override
        public void onNewsLoad() {
            // When the page reports onNewsLoad, the first ad is loaded into this WebView for the
            // page URL, if the ad service was found.
            if (adService == null) {
                return;
            }
            adService.loadFirstAd(WebpageActivity.this, webView, pageEntity.url);
        }

        @JavascriptInterface
        @Override
        public void share(String title, String shareFrom) {
            // Passes the title and source to the service's share handling.
            webPageService.shareDate(title, shareFrom);
        }


    };

    /**
     * Static route into the private loadAd for callers holding the activity; it dereferences the
     * argument directly.
     */
    public static void loadAdStep(WebpageActivity weakReference, int adPosition, int position) {
        weakReference.loadAd(adPosition, position);
    }

    private void initServices() {
        // Each service is looked up by its ARouter path; navigation returns the registered
        // provider, cast to the expected type.
        webPageService = (AppWebPageService) ARouter.getInstance().build("/AppMou/webPage/AppWebPageService").navigation();
        adService = (JsLoadAdService) ARouter.getInstance().build("/AppMou/webPage/JsLoadAdService").navigation();
        listAdService = (JsLoadListAdService) ARouter.getInstance().build("/AppMou/webPage/JsLoadListAdService").navigation();
    }


    public void adjustImageWidth() {
        // Runs a script that reads the offsetWidth of the first img inside the first element of
        // class doc-image-small, using 0 when any of them is missing, and passes it to
        // window.native.getWidth. The value reaches Java only through that bridge call, so the
        // evaluate callback does nothing.
        String js = "javaScript:function getWidth(width){window.native.getWidth(width)\n" +
                "} function getAdWidth() {\n" +
                "\n" +
                "\n" +
                "     var _parent = document.getElementsByClassName(\"doc-image-small\")\n" +
                "     var _img = _parent && _parent[0] && _parent[0].getElementsByTagName(\"img\")\n" +
                "var w = (_img && _img[0] && _img[0].offsetWidth) || 0\n" +
                "     getWidth(w)\n" +
                "}\n" +
                "getAdWidth()";


        webView.evaluateJavascript(js, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    @Override
    public void addAdView(View view) {
        // Inserts the ad view through pageData on the UI thread, since callers may be on other
        // threads.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PageData pageData = WebpageActivity.this.pageData;
                if (pageData != null) {
                    pageData.addAdView(view);
                } else {
                    pageData.showAdView(view);
                }
            }
        });
    }

    public void addView(View view) {

        // Nothing happens for a null view or below KitKat, because evaluateJavascript needs API
        // 19.
        if (view == null) return;
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
            return;
        }


        // The script sums offsetTop up the offsetParent chain from the first h2 in the first
        // left-wrapper element, giving its distance from the top of the page.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("javaScript: function getAdPosition() {\n")
                .append("alert(\"start\")\n")
                .append(" var elem = document.getElementsByClassName(\"left-wrapper\")[0].getElementsByTagName('h2')[0]\n")
                .append("alert(\"error\")\n")
                .append("  var elemDis = elem['offsetTop']\n")
                .append("alert(elemDis)\n")
                .append("  elem = elem.offsetParent\n")
                .append("  while (elem) {\n")
                .append("    console.log(elemDis)\n")
                .append("    elemDis += elem[\"offsetTop\"]\n")
                .append("    elem = elem.offsetParent\n")
                .append("    console.log(elem)\n")
                .append("  }\n")
                .append("\n")
                .append("alert(elemDis)\n")
                .append("  return   elemDis};" +
                        "getAdPosition()");

        webView.evaluateJavascript(stringBuilder.toString(), new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // The measured distance is not used: the view is shifted down a fixed 86dp and
                // added over the WebView, and the same h2 gets a fixed 116px top margin.
                view.setTranslationY(DensityUtils.dpToPx(getApplicationContext(),
                        Float.parseFloat("86")));
                webView.addView(view);
                webView.loadUrl("javaScript: function setAdHeight(height) {\n" +
                        "        var advertisement = document.getElementsByClassName(\"left-wrapper\")[0].getElementsByTagName('h2')[0];\n" +
                        "        advertisement.style.marginTop=height+\"px\";\n" +
                        "    }; setAdHeight(116);");
            }
        });
    }

    @Override
    public void addPositionViews(Integer[] padding_left, View view1, View view2, View view3) {
        // Hands the padding values and the three views to pageData on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebpageActivity.this.pageData.addPositionViews(padding_left, view1, view2, view3);
            }
        });
    }

    @Override
    public void addBottomView(View bottomView) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The bottom view is shown when pageData has none yet and allows one; every other
                // call goes to pageData.addBottomView.
                if (!WebpageActivity.this.pageData.hasBottomView && WebpageActivity.this.pageData.canAddBottom()) {
                    WebpageActivity.this.pageData.showBottomView(bottomView);
                } else {
                    WebpageActivity.this.pageData.addBottomView(bottomView);
                }
            }
        });
    }

    public void setupBottomOptionView() {
        // Gives the service the bottom container, the page URL and the infoData extra from the
        // current intent, which onNewIntent keeps up to date; onCreate calls it after the bridges
        // are set up.
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.web_page_bottom);
        String infoData = getIntent().getStringExtra("infoData");
        webPageService.setBottomOptionView(this, linearLayout, pageEntity.url, infoData);
    }

}
