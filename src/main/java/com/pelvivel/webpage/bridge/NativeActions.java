/*
 * Declares native operations a page container offers, such as loading a URL into an LWWebView with
 * its PageData, sending JSON to the page, sharing and navigation. Several names match
 * JsHostCallback methods, but the two interfaces are separate types.
 */
package com.pelvivel.webpage.bridge;

import android.content.Context;

import com.pelvivel.webpage.page.PageData;
import com.pelvivel.webpage.web.webview.LWWebView;

public interface NativeActions {
    void onMediaElementBorn();

    void sendToPage(String json);

    void loadWebView(PageData mPageData, LWWebView mWebView, String url);

    void removeAllViews();

    void goHotFragment();

    void share(String title, String content);

    void onNewsLoad();

    void notifyNewListLoaded(String requestId);

    void onRecommendElementBorn();

    void updateLayout(String hasEventBus);

    void nativeGoWebpageActvity(Context context, String url);
}
