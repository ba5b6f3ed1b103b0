package com.pelvivel.webpage.bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * The page's "native" script object: the page reports the width of its small image
 * (window.native.getWidth), which goes to the WidthListener on the main thread.
 */
public class NativeBridge {
    public final Activity activity;
    public final WebView webView;
    public WidthListener widthListener;

    public NativeBridge(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public void setWidthListener(WidthListener widthListener) {
        this.widthListener = widthListener;
    }

    @JavascriptInterface
    public void getWidth(final int width) {
        activity.runOnUiThread(() -> {
            if (widthListener != null) {
                widthListener.onGetWidth(width);
            }
        });
    }
}
