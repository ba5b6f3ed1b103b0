package com.common.webviewservice.ad;

import android.app.Activity;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.common.webviewservice.entity.JsAdConfig;

import java.util.List;

/** Native ads in the lists of a web page, requested by the page's script. */
public interface JsLoadListAdService extends IProvider {

    void setActivity(Activity activity);

    void setWebView(WebView webView);

    void setUrl(String url);

    void callbackJavaByJs(String key);

    void updateLayout(List<JsAdConfig> list);
}
