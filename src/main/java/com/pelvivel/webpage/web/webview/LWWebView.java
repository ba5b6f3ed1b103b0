package com.pelvivel.webpage.web.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view of the web page screen; the ads of a page are laid over it as child views.
 */
public class LWWebView extends WebView {
    public LWWebView(Context context) {
        super(context);
    }

    public LWWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
