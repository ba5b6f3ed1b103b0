package unnamed;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

/**
 * One list ad of a news page waiting to be placed in the page (JsLoadListAdServiceImpl).
 */
public class AdRequestInfo {
    public Activity activity;
    public WebView webView;
    public String url;
    public String key;
    public View view;
    public int width;
    public int height;
    public String index;
    public boolean firstAd;

    /**
     * Whether the news page's first ad loaded, so the second one may follow.
     */
    public boolean isFirstAd() {
        return firstAd;
    }
}
