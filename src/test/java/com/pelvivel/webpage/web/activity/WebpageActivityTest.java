/*
 * Robolectric tests of the web page screen reached from the settings screen's privacy row, and of
 * the script bridge its WebView registers as js_bridge. open() starts the settings screen from a
 * plain activity and taps the row. call() hands the bridge a JSON message directly and runs the
 * main looper so its answer or navigation happens before the asserts. Answers are read back as the
 * last JavaScript the WebView evaluated.
 */
package com.pelvivel.webpage.web.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Base64;

import com.comm.share.activity.SharePreviewActivity;
import com.component.editcity.service.EdSubDelegateService;
import com.galnenix.weather.Launcher;
import com.galnenix.weather.TestHost;
import com.pelvivel.main.weather.modules.settings.mvp.ui.activity.SettingsActivity;
import com.pelvivel.webpage.bridge.JsBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;

import unnamed.CityHelper;
import unnamed.WebUrls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web page screen, opened from the settings screen's privacy policy row, and its page's script bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebpageActivityTest {

    private WebpageActivity open() throws Exception {
        TestHost.start();
        // The settings service needs a started activity to launch from.
        EdSubDelegateService.getInstance().goToSettingActivity(Robolectric.buildActivity(Activity.class).setup().get());
        SettingsActivity settings = (SettingsActivity) Launcher.next();
        Launcher.idle(1000); // a tap, not a double tap
        settings.itemPrivacy05.performClick();
        return (WebpageActivity) Launcher.next();
    }

    private static void call(WebpageActivity page, String message) {
        ((JsBridge) shadowOf(page.webView).getJavascriptInterface("js_bridge")).callNativeFunction(message);
        // Runs the main looper so work the bridge leaves on it is done before the test checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thePrivacyPolicyRowShowsThePolicyPage() throws Exception {
        WebpageActivity page = open();
        // The page loads the privacy policy address from WebUrls.
        assertEquals(WebUrls.URL_PRIVACY_POLICY, shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void thePagesScriptGetsTheCityAndTheLocatedCityOpensPagesAndGoesBack() throws Exception {
        WebpageActivity page = open();
        // The city the bridge should report, set directly on CityHelper by area code and title.
        CityHelper.getInstance().setAreaCode("330106");
        CityHelper.getInstance().setTitle("西湖区");
        ShadowWebView web = shadowOf(page.webView);

        // The callbackMethod name becomes the function the answer calls, here
        // javascript:onCity('...') with the city as a JSON string.
        call(page, "{\"function\":\"0006\",\"params\":{\"callbackMethod\":\"onCity\"}}");
        // Only the start is fixed; whatever follows the city name is not checked.
        assertTrue(web.getLastEvaluatedJavascript(), web.getLastEvaluatedJavascript().startsWith("javascript:onCity('{\"areaCode\":\"330106\",\"cityName\":\"西湖区\""));

        CityHelper.getInstance().setPosition(true); // the city shown is the located one
        // With the shown city marked as located, the 0004 message answers with that same city.
        call(page, "{\"function\":\"0004\",\"params\":{\"callbackMethod\":\"onLocated\"}}");
        assertTrue(web.getLastEvaluatedJavascript(), web.getLastEvaluatedJavascript().startsWith("javascript:onLocated('{\"areaCode\":\"330106\",\"cityName\":\"西湖区\""));

        // A 1001 message opens a new web page screen on the given url.
        call(page, "{\"function\":\"1001\",\"params\":{\"url\":\"http://localhost/weatapi/news/page/1\"}}");
        WebpageActivity next = (WebpageActivity) Launcher.next();
        assertEquals("http://localhost/weatapi/news/page/1", shadowOf(next.webView).getLastLoadedUrl());

        // A 1002 message with backCount 1 finishes this screen.
        call(page, "{\"function\":\"1002\",\"params\":{\"backCount\":1}}");
        assertTrue(page.isFinishing());
    }

    @Test
    public void thePagesPictureGoesToTheSharePreview() throws Exception {
        WebpageActivity page = open();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 20×10 bitmap encoded as PNG, sent as a base64 data URL.
        Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        String picture = "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);

        call(page, "{\"function\":\"0005\",\"params\":{\"bitmap\":\"" + picture + "\"}}");
        // The picture message starts the share preview screen.
        assertEquals(SharePreviewActivity.class.getName(), Launcher.started());
    }
}
