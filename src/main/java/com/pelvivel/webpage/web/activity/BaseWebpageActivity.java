/*
 * Runs one web page screen. onCreate reads the start extras into WebPageEntity, picks the layout,
 * registers the screen in ActivityStack, wires the views and the web view in initView, and then
 * loads the address. The loadFailed flag is shared between PageClient and reloadPage: a main-frame
 * error sets it, and a page start or a reload clears it. onPageFinished hides the error view and
 * injects the JsScripts only while the flag is clear. Of the script's calls, jsCallback,
 * setListSize and reload act on the web view, while the rest go to nativeActions and are dropped
 * while none is set.
 */
package com.pelvivel.webpage.web.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galnenix.weather.R;
import com.pelvivel.webpage.bridge.JsBridge;
import com.pelvivel.webpage.bridge.JsHostCallback;
import com.pelvivel.webpage.bridge.NativeActions;
import com.pelvivel.webpage.entity.WebPageEntity;
import com.pelvivel.webpage.page.PageData;
import com.pelvivel.webpage.util.ActivityStack;
import com.pelvivel.webpage.util.JsScripts;
import com.pelvivel.webpage.web.webview.LWWebView;

/**
 * Base of the web page screens: a title bar (back, close, title) over a web view, with a bar for
 * bottom ads and one for the page's options under it. The page comes from the start extras
 * (WebPageEntity). The page's script reaches the app through the "js_bridge" object (JsBridge); its
 * calls are handed to the NativeActions the screen sets. A page that fails to load shows
 * getErrorView until it is reloaded.
 */
public abstract class BaseWebpageActivity extends AppCompatActivity implements JsHostCallback {
    /**
     * Set in onCreate before anything else and never null afterwards; missing extras leave its
     * defaults.
     */
    public WebPageEntity pageEntity;
    public LWWebView webView;
    public PageData pageData;
    /**
     * Kept so that the full-screen video state it holds can be reached from the screen.
     */
    public ChromeClient chromeClient;
    public TextView titleView;
    public ImageView backButton;
    public ImageView closeButton;
    public View titleBar;
    public FrameLayout errorContainer;
    /**
     * Null until setNativeActions is called.
     */
    public NativeActions nativeActions;
    public boolean loadFailed = false;

    public void setNativeActions(NativeActions nativeActions) {
        this.nativeActions = nativeActions;
    }

    /**
     * The screen's own layout, or -1 for the default one (which the other members rely on).
     */
    public int getLayoutId() {
        // onCreate only uses values above 0, so 0 also selects the default layout.
        return -1;
    }

    /**
     * The view shown when the page cannot be loaded; null shows nothing.
     */
    public View getErrorView() {
        // With null, a failed load only sets loadFailed and the page area stays as the web view
        // left it.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageEntity = WebPageEntity.from(getIntent().getExtras());
        if (pageEntity.isFullScreen) {
            // Applied before setContentView, so the first layout already runs without the system
            // bars.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        int layoutId = getLayoutId();
        setContentView(layoutId > 0 ? layoutId : R.layout.activity_base_webpage);
        // Removed again in onDestroy.
        ActivityStack.pushActivity(this);
        initView();
        // An empty address leaves the web view blank.
        if (!TextUtils.isEmpty(pageEntity.url)) {
            webView.loadUrl(pageEntity.url);
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void initView() {
        // A custom layout must provide these same ids, because the views are used below without
        // null checks.
        titleBar = findViewById(R.id.web_title_bar);
        titleView = findViewById(R.id.web_title);
        backButton = findViewById(R.id.web_back);
        closeButton = findViewById(R.id.web_close);
        errorContainer = findViewById(R.id.web_error_container);
        webView = findViewById(R.id.web_view);
        pageData = new PageData(webView, findViewById(R.id.web_ad_bottom));
        titleView.setText(pageEntity.title);
        backButton.setOnClickListener(v -> onBackPressed());
        // Close reports a quiet exit and finishes at once, skipping the page history that back
        // would walk.
        closeButton.setOnClickListener(v -> {
            onExit(true);
            finish();
        });

        WebSettings settings = webView.getSettings();
        // Script must be on both for the js_bridge object and for the scripts injected in
        // onPageFinished.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // The bridge is exposed to the page as window.js_bridge.
        webView.addJavascriptInterface(new JsBridge(this), "js_bridge");
        webView.setWebViewClient(new PageClient());
        chromeClient = new ChromeClient();
        webView.setWebChromeClient(chromeClient);
        // Only the address is passed on to the onDownload hook.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> onDownload(url));
    }

    public void reloadPage() {
        // The flag and the error view are cleared first, so a successful reload can finish
        // normally.
        loadFailed = false;
        errorContainer.removeAllViews();
        errorContainer.setVisibility(View.GONE);
        // If no address was ever committed, the original address is loaded again; otherwise the
        // current page is reloaded.
        if (TextUtils.isEmpty(webView.getUrl())) {
            webView.loadUrl(pageEntity.url);
        } else {
            webView.reload();
        }
    }

    private void showErrorView() {
        // The flag is set even when there is no error view to show, so onPageFinished still skips
        // hiding and injection.
        loadFailed = true;
        View errorView = getErrorView();
        if (errorView == null) {
            return;
        }
        errorContainer.removeAllViews();
        // A subclass may return the same view each time, and addView throws for a view that still
        // has a parent, so it is detached first.
        if (errorView.getParent() instanceof ViewGroup) {
            ((ViewGroup) errorView.getParent()).removeView(errorView);
        }
        errorContainer.addView(errorView);
        errorContainer.setVisibility(View.VISIBLE);
    }

    public void onReceivedTitle(String title) {
    }

    /**
     * The screen is left; isQuietExit: through the close button, not by going back.
     */
    public void onExit(boolean isQuietExit) {
    }

    /**
     * Back was pressed.
     */
    public void onBack(boolean isQuietExit) {
    }

    public void onDownload(String downloadUrl) {
    }

    public void addAdView(View view) {
        pageData.addAdView(view);
    }

    public void addPositionViews(Integer[] offsets, View view1, View view2, View view3) {
        pageData.addPositionViews(offsets, view1, view2, view3);
    }

    public void addBottomView(View bottomView) {
        pageData.addBottomView(bottomView);
    }

    @Override
    public void onBackPressed() {
        // The hook runs first; the page history is walked back, and the screen closes only when
        // there is none left.
        onBack(false);
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            onExit(false);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered first; the web view is destroyed before super.onDestroy.
        ActivityStack.removeActivity(this);
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    // The page's script calls, through JsBridge.

    @Override
    public void jsCallback(String name, String param) {
        if (TextUtils.isEmpty(name) || webView == null) {
            return;
        }
        // The text is escaped for a single-quoted script string, so it's becomes 'it\'s' and a
        // null param becomes ''.
        String arg = param == null ? "''" : "'" + param.replace("\\", "\\\\").replace("'", "\\'") + "'";
        // Calls the named page function with that one argument and ignores what it returns.
        webView.evaluateJavascript("javascript:" + name + "(" + arg + ")", null);
    }

    /**
     * Goes back itemCount pages in the page history; past its start the screen closes.
     */
    @Override
    public void setListSize(int itemCount) {
        // Counts of 0 or below are treated as 1; with a count of 3, three entries are gone back if
        // the history holds them, otherwise the screen closes as a non-quiet exit.
        int steps = Math.max(itemCount, 1);
        if (webView != null && webView.canGoBackOrForward(-steps)) {
            webView.goBackOrForward(-steps);
        } else {
            onExit(false);
            finish();
        }
    }

    @Override
    public void reload() {
        reloadPage();
    }

    @Override
    public void removeAllViews() {
        if (nativeActions != null) {
            nativeActions.removeAllViews();
        }
    }

    @Override
    public void share(String url, String title) {
        if (nativeActions != null) {
            // The arguments are passed in nativeActions' order, title first.
            nativeActions.share(title, url);
        }
    }

    /**
     * The page reports how many items its news list holds; ads are placed by that count.
     */
    @Override
    public void onListSizeReturned(String size) {
        if (nativeActions != null) {
            // The count is forwarded unchanged as text.
            nativeActions.sendToPage(size);
        }
    }

    @Override
    public void notifyNewListLoaded(String requestId) {
        if (nativeActions != null) {
            nativeActions.notifyNewListLoaded(requestId);
        }
    }

    @Override
    public void onRecommendElementBorn() {
        if (nativeActions != null) {
            nativeActions.onRecommendElementBorn();
        }
    }

    @Override
    public void onMediaElementBorn() {
        if (nativeActions != null) {
            nativeActions.onMediaElementBorn();
        }
    }

    @Override
    public void onNewsLoad() {
        if (nativeActions != null) {
            nativeActions.onNewsLoad();
        }
    }

    @Override
    public void updateLayout(String layoutJson) {
        if (nativeActions != null) {
            nativeActions.updateLayout(layoutJson);
        }
    }

    public class PageClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // A new load clears the failure of an earlier one.
            loadFailed = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // After a failure the error view stays up and no scripts are injected.
            if (!loadFailed) {
                errorContainer.setVisibility(View.GONE);
                // The observer script runs before the element script, and both results are
                // ignored.
                view.evaluateJavascript(JsScripts.observerScript, null);
                view.evaluateJavascript(JsScripts.elementScript, null);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Failures of sub-resources such as images do not replace the page.
            if (request.isForMainFrame()) {
                showErrorView();
            }
        }
    }

    public class ChromeClient extends WebChromeClient {
        public View customView;
        public CustomViewCallback customViewCallback;

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // A title from the extras takes precedence, and the page's own title is shown only
            // when that is empty; the hook is called in both cases.
            if (TextUtils.isEmpty(pageEntity.title)) {
                titleView.setText(title);
            }
            BaseWebpageActivity.this.onReceivedTitle(title);
        }

        /**
         * Full-screen video: the video's view covers the screen until onHideCustomView.
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A second custom view while one is already shown is refused at once through its
            // callback.
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }
            customView = view;
            customViewCallback = callback;
            ((ViewGroup) getWindow().getDecorView()).addView(view,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        @Override
        public void onHideCustomView() {
            // Does nothing if no custom view is shown.
            if (customView == null) {
                return;
            }
            ((ViewGroup) getWindow().getDecorView()).removeView(customView);
            // Cleared so that the next onShowCustomView is accepted.
            customView = null;
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
                customViewCallback = null;
            }
        }
    }
}
