/*
 * Tests of the home tab that drive MainActivity on Robolectric against the weather-server
 * replacement, reading what a user would see from the views and comparing it with what the
 * replacement serves. Each test first calls start() to reset the app's static state, agree to the
 * terms, place the device in Beijing and store the followed cities, then openHome() to build a
 * MainActivity and take its first tab. From then on the test waits through TestHost.await, which
 * runs the main looper until a condition holds, and reads state through helpers such as title()
 * and shownTemperature(). The replacement is shared by every test in the class; a test that stops
 * it restarts it in a finally block, and hold() blocks chosen requests on their network thread.
 */
package com.pelvivel.galnenix.weather.main.fragment.mvp.ui.fragment;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ads.config.AdConfigService;
import com.comm.ads.config.helper.AdMmkvHelper;
import com.comm.ads.core.commbean.AdCode;
import com.comm.ads.lib.view.yyw.YywView;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.holder.CommItemAdHolder;
import com.comm.share.activity.SharePreviewActivity;
import com.component.editcity.service.EdSubDelegateService;
import com.galnenix.weather.DeviceGeocoder;
import com.galnenix.weather.Launcher;
import com.galnenix.weather.R;
import com.galnenix.weather.TestHost;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvivel.galnenix.weather.main.banner.adapter.HomeVideoBannerAdapter;
import com.pelvivel.galnenix.weather.modules.share.mvp.ui.activity.WeatherShareActivity;
import com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.ui.activity.Weather15DetailFragment;
import com.pelvivel.galnenix.weather.main.holder.HomeItemHolder;
import com.pelvivel.galnenix.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.main.weather.main.activity.MainActivity;
import com.pelvivel.main.weather.modules.oss.OssService;
import com.pelvivel.main.weather.modules.settings.mvp.ui.activity.SettingsActivity;
import com.quatatec.anim.databinding.WeatherAnimViewBinding;
import com.quatatec.anim.view.WeatherView;
import com.quatatec.netlibrary.XNHttpManager;
import com.quatatec.sgreendb.AttentionCityDao;
import com.quatatec.sgreendb.entity.AttentionCityEntity;
import com.quatatec.weather.activity.WeatherGraphicActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import unnamed.AdDialogManager;
import unnamed.CityHelper;
import unnamed.ClickThrottle;
import unnamed.MediaPlayerHelper;
import unnamed.SharedPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: one weather page per followed city, the located city on first launch. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class HomeMainFragmentTest {
    /**
     * Ad position key: it is matched against CommItemAdHolder.mAdPosition, used as the key of the
     * daily count in AdMmkvHelper, and passed to AdConfigService.isOpenAd.
     */
    private static final String HOME1 = "yixin_weather_home1";
    /**
     * Set by start(); the same Application for every openHome() within one test.
     */
    private Application app;
    /**
     * Replaced by each openHome(); tests that reopen the main screen destroy the old one first so
     * only one screen is live.
     */
    private ActivityController<MainActivity> host;
    /**
     * Always the home tab of the latest host; helpers that read it assume openHome() has run.
     */
    private HomeMainFragment home;

    /**
     * Runs once per class: serverUp() starts the replacement only while none runs and points the
     * JVM's http and https proxies at it, so every request of every test here reaches it.
     */
    @BeforeClass
    public static void serverUp() throws Exception {
        TestHost.serverUp();
    }

    /** The app after the user agreed to its terms, at Beijing, following the given cities. */
    private void start(String... cities) {
        // Must come first: it clears preferences, listeners, routes and providers that earlier
        // tests' runs left in static fields.
        app = TestHost.start();
        // Sets the agreed flag and runs AppInitializer.initApp, which MainActivity needs before it
        // can load weather.
        TestHost.agreed(app);
        // Sets both the GPS and network providers to this position; DeviceGeocoder turns it into
        // names from the replacement's area table, which the first-launch test expects to be 东城区
        // with code 110101.
        TestHost.position(app, 39.9042, 116.4074);
        // Any followed cities already stored are deleted, so the list afterwards holds exactly the
        // given ones.
        AttentionCityDao dao = AttentionCityDao.getInstance();
        for (AttentionCityEntity city : dao.queryAllAttentionCitys()) {
            dao.deleteCity(city);
        }
        // The arguments are pairs of area code and city name, so an odd count throws
        // ArrayIndexOutOfBoundsException on the last name; for example four arguments give i = 0
        // and i = 2, two cities.
        for (int i = 0; i < cities.length; i += 2) {
            AttentionCityEntity city = new AttentionCityEntity();
            city.setAreaCode(cities[i]);
            city.setCityName(cities[i + 1]);
            // The day digit is i / 2 + 1, so the first pair gets 1 and the second 2; later cities
            // get later times, and from the tenth pair the digit grows to two characters.
            city.setAttentionTime("2024-01-0" + (i / 2 + 1) + "08:00:00");
            // Only the first pair is the default city, and it is the one the home tab opens on.
            city.setIsDefault(i == 0 ? 1 : 0);
            dao.insertCity(city);
        }
    }

    /** The main screen, as the start opens it once the terms are agreed to; its first tab is the home. */
    private void openHome() {
        // setup() takes the activity through create, start, resume and visible, so its fragments
        // are attached when this returns.
        host = Robolectric.buildActivity(MainActivity.class).setup();
        // The cast fails if the first page of the main screen's pager is not the home tab.
        home = (HomeMainFragment) host.get().mBaseFragmentPagerAdapter.getPrimaryItem(0);
    }

    /** The title, while a user can see it (shown, and nothing around it transparent). */
    private String title() {
        // Walks from the title up its parents; the walk stops at the first parent that is not a
        // View, the window's root.
        for (View view = home.weatherTop; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            // Only an alpha of exactly zero hides it; a fading title at alpha 0.5 still counts as
            // shown.
            if (view.getAlpha() == 0f) {
                return null;
            }
        }
        // isShown() also checks the visibility of every ancestor, which the alpha walk above does
        // not.
        return home.weatherTop.isShown() ? home.weatherTop.getText().toString() : null;
    }

    /** The temperature the current page's real-time card shows, or null before it shows one. */
    private String shownTemperature() {
        // Each step yields null while its part is missing, so this may be polled before the page,
        // its binding or its list exist.
        WeatherFragment page = home.mCurrentFragment;
        RecyclerView cards = page == null || page.mBinding == null ? null : page.mBinding.weatherFragmentRecyclerview;
        // The first child of the page's list is taken as the real-time card, so the page must be
        // scrolled to its top.
        View card = cards == null || cards.getChildCount() == 0 ? null : cards.getChildAt(0);
        TextView temperature = card == null ? null : card.findViewById(R.id.home_item_top_realtime_temp);
        // An empty text counts as not shown yet, so waiting on a non-null result waits for the
        // weather to be bound.
        return temperature == null || temperature.getText().length() == 0 ? null : temperature.getText().toString();
    }

    /** The real-time temperature the replacement serves for the area now. */
    private static long served(String areaCode) throws Exception {
        // Goes through the http proxy that serverUp() set, so the replacement answers whatever the
        // host name, with the same data the app fetches.
        URL url = new URL("http://data-api.weather-app.example/weatherdataapi/base/v1?keys=realTime&areaCode=" + areaCode);
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            JsonObject body = JsonParser.parseReader(in).getAsJsonObject();
            // Rounded to whole degrees as the card shows them: a served 23.6 becomes 24.
            return Math.round(body.getAsJsonObject("data").getAsJsonObject("realTime").get("temperature").getAsDouble());
        }
    }

    /**
     * Asks the replacement twice, once for the message and once for the check.
     */
    private static void assertServed(String areaCode, String shown) throws Exception {
        // Null means the card never showed a temperature, which fails here rather than in
        // parseLong.
        assertNotNull(shown);
        // Allows one degree either way, so a shown 23 passes against a served 24 but not against
        // 25; the shown text must be bare digits or parseLong throws.
        assertTrue(shown + " shown, " + served(areaCode) + " served", Math.abs(Long.parseLong(shown) - served(areaCode)) <= 1);
    }

    /**
     * Returns the first dialog, in the order they were shown, that is still showing and holds a
     * text view with exactly this text.
     */
    private static Dialog shownDialog(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // getShownDialogs() also lists dialogs shown earlier and since dismissed, so
            // isShowing() filters them out.
            if (dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * Depth-first search from the given view for a TextView whose trimmed text equals the given
     * text exactly.
     */
    private static TextView find(View view, String text) {
        // Trimming lets a label padded with spaces or line breaks in its layout still match.
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no view in the tree matches; callers that click the result fail with
        // NullPointerException in that case.
        return null;
    }

    /** Scrolls the current page down until a view that the test accepts shows in it. */
    private View scrollTo(Predicate<View> test) throws InterruptedException {
        // Scrolls the list rather than its parent, so the page's own RecyclerView lays out the
        // rows further down.
        RecyclerView list = home.mCurrentFragment.mBinding.weatherFragmentRecyclerview;
        // A one-element array lets the lambda hand back what it found, since a lambda cannot
        // assign a local.
        View[] found = {null};
        TestHost.await(() -> {
            // Searches the laid-out rows before scrolling, so a view already on screen is returned
            // with no scroll.
            if ((found[0] = first(list, test)) == null) {
                // Scrolls 100 pixels per round of the looper; a view that never appears fails
                // through await's 15-second limit.
                list.scrollBy(0, 100);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Depth-first, the given view itself tested first; returns the first view in that order that
     * the test accepts.
     */
    private static View first(View view, Predicate<View> test) {
        if (test.test(view)) {
            return view;
        }
        // The instanceof check in the condition ends the loop at once for views without children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Answers the location permission request the app made, as the user does in the system's dialog. */
    private void answerPermission(boolean allow) {
        // The request the activity made last; the assertion fails the test with a message when the
        // app asked for nothing.
        ShadowActivity.PermissionsRequest request = shadowOf(host.get()).getLastRequestedPermission();
        assertNotNull("no permission asked", request);
        // A new int array is all zeros, which is PERMISSION_GRANTED, so allowing needs no fill.
        int[] results = new int[request.requestedPermissions.length];
        if (allow) {
            // Granting on the application's shadow makes later permission checks pass, as the
            // system records an allow.
            shadowOf(app).grantPermissions(request.requestedPermissions);
        } else {
            // Every requested permission is answered as denied, -1 each.
            java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        // Delivers the answer to the main screen with the code and permissions of the request, as
        // the system returns them.
        host.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    @Test
    public void firstLaunchAsksForLocationThenShowsTheLocatedCitysWeather() throws Exception {
        start();
        openHome();
        // The app shows its own explanation dialog before the system's request.
        TestHost.await(() -> shownDialog("开启定位权限") != null);
        // Tapping this button makes the app issue the system request that the next call answers.
        find(shownDialog("开启定位权限").getWindow().getDecorView(), "开启使用").performClick();
        answerPermission(true);
        // The position, the geocoder and the weather request all finish on later turns of the
        // looper.
        TestHost.await(() -> shownTemperature() != null);

        // The title is the located district's name that the geocoder gives for the Beijing
        // position set in start().
        assertEquals("东城区", title());
        assertServed("110101", shownTemperature());
        List<AttentionCityEntity> cities = AttentionCityDao.getInstance().queryAllAttentionCitys();
        assertEquals(1, cities.size());
        // The located city is stored as the only followed city, with the district's code, not a
        // city-level one.
        assertEquals("110101", cities.get(0).getAreaCode());
        assertTrue(cities.get(0).isPositionCity());
        // A second dialog about the located district follows; tapping its button must dismiss it.
        find(shownDialog("确定").getWindow().getDecorView(), "确定").performClick(); // the located district's dialog
        assertNull(shownDialog("确定"));
    }

    @Test
    public void twoFollowedCitiesGiveTwoPagesAndSwipingSwitchesTheTitle() throws Exception {
        // Two pairs, so two followed cities with 上海市 as the default and first page.
        start("310000", "上海市", "330100", "杭州市");
        openHome();
        TestHost.await(() -> shownTemperature() != null);

        // One WeatherFragment per followed city, in stored order.
        assertEquals(2, home.mFragmentList.size());
        assertEquals("上海市", title());
        assertServed("310000", shownTemperature());
        // Switching pages changes mCurrentFragment only once the pager's callback runs on the
        // looper, hence the wait below.
        home.viewPager.setCurrentItem(1);
        TestHost.await(() -> home.mCurrentFragment == home.mFragmentList.get(1) && shownTemperature() != null);
        assertEquals("杭州市", title());
        assertServed("330100", shownTemperature());
    }

    /** Holds the replacement's answers to the requests whose address has the text, until counted down. */
    private static CountDownLatch hold(String text) {
        // One count releases every request held by this interceptor; after that, matching requests
        // pass at once.
        CountDownLatch latch = new CountDownLatch(1);
        // Added to the shared network library and rebuilt with build(), so requests made after
        // this call go through it.
        XNHttpManager.getInstance().addInterceptor(chain -> {
            try {
                if (chain.request().url().toString().contains(text)) {
                    // Blocks the request's network thread, not the main looper, so the UI keeps
                    // running while the answer is held.
                    latch.await();
                }
            } catch (InterruptedException e) {
                // An interceptor may throw only IOException, so an interrupt is wrapped in one.
                throw new IOException(e);
            }
            return chain.proceed(chain.request());
        }).build();
        return latch;
    }

    /**
     * The tall screen lays out every card of the page, the chart card included, so no scrolling is
     * needed to reach it.
     */
    @Test
    @Config(qualifiers = "h2000dp") // every card of a page on the screen
    public void aPageWhoseWeatherArrivesWhileAnotherCityIsShownShowsItsOwnChart() throws Exception {
        start("310000", "上海市", "330100", "杭州市");
        openHome();
        TestHost.await(() -> shownTemperature() != null);
        // Held before the switch so the second page's requests are sent while it is current but
        // answered after it is left.
        CountDownLatch hangzhou = hold("areaCode=330100");
        home.viewPager.setCurrentItem(1);
        // A condition that is already true makes await idle the looper exactly once.
        TestHost.await(() -> true);
        home.viewPager.setCurrentItem(0); // back to 上海 before 杭州's weather arrives
        hangzhou.countDown();
        WeatherFragment page = home.mFragmentList.get(1);
        // The second page finishes loading while the first is current; it must still build its own
        // chart.
        TestHost.await(() -> page.weatherDataFinish);

        home.viewPager.setCurrentItem(1);
        TestHost.await(() -> shownTemperature() != null);
        Fragment chart = page.getChildFragmentManager().findFragmentById(R.id.item_chart_fragment_container);
        assertNotNull(chart);
        // The chart found is the second page's own, not the first page's.
        assertNotSame(home.mFragmentList.get(0).getChildFragmentManager().findFragmentById(R.id.item_chart_fragment_container), chart);
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void theChartCardShowsAndOpensTheMapAfterTheMainScreenIsLeftAndOpenedAgain() throws Exception {
        // 东城区 first, so the chart tested is on the second, non-default page.
        start("110101", "东城区", "310000", "上海市");
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        openHome();
        home.viewPager.setCurrentItem(1);
        TestHost.await(() -> home.mCurrentFragment == home.mFragmentList.get(1) && shownTemperature() != null);
        // Static state and the database survive into the next openHome(); only the screen is gone.
        host.pause().stop().destroy(); // 退出: the process stays

        openHome();
        home.viewPager.setCurrentItem(1);
        TestHost.await(() -> home.mCurrentFragment == home.mFragmentList.get(1) && shownTemperature() != null);
        Fragment chart = home.mCurrentFragment.getChildFragmentManager().findFragmentById(R.id.item_chart_fragment_container);
        assertNotNull(chart);
        // Lets the click through the app's tap throttle, which compares against the previous tap's
        // time.
        ClickThrottle.lastClickTime = 0;
        chart.getView().performClick();
        // Launcher.next() takes the intent the click started and starts that activity.
        assertTrue(Launcher.next() instanceof WeatherGraphicActivity);
        // The map opened for the current page's city, the second one.
        assertEquals("310000", CityHelper.getInstance().getAreaCode());
    }

    @Test
    public void theThreeDayCardShowsTodayOnceTheCitysRealTimeWeatherArrives() throws Exception {
        start("440100", "广州市");
        // Held before the page opens, so all of its data but the real-time weather arrives first.
        CountDownLatch realTime = hold("keys=realTime");
        openHome();
        TestHost.await(() -> home.mCurrentFragment != null && home.mCurrentFragment.weatherDataFinish);
        // The three-day list is searched in the page's views; first() returns null and the cast
        // passes while it is missing, but the next line then fails.
        RecyclerView days = (RecyclerView) first(home.mCurrentFragment.getView(), view -> view.getId() == R.id.recycler_home_3days);
        // Today's temperature cell stays empty while the real-time weather is held.
        assertEquals("", ((TextView) days.getChildAt(0).findViewById(R.id.item_hours_temp)).getText().toString());
        realTime.countDown();

        TestHost.await(() -> shownTemperature() != null);
        // Once it arrives, today's cell shows the same range as the page's first day entry.
        assertEquals(home.mCurrentFragment.mDays2List.get(0).getTempScopeValue(),
                ((TextView) days.getChildAt(0).findViewById(R.id.item_hours_temp)).getText().toString());
    }

    @Test
    public void shareOnTheSecondCityShowsItsWeatherAndPreviewsItsPicture() throws Exception {
        start("110101", "东城区", "310000", "上海市");
        // Granted up front, since the share flow saves its picture to storage.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openHome();
        home.viewPager.setCurrentItem(1);
        TestHost.await(() -> home.mCurrentFragment == home.mFragmentList.get(1) && shownTemperature() != null);

        ClickThrottle.lastClickTime = 0; // each tap a while after the one before
        home.shareIv.performClick();
        WeatherShareActivity share = (WeatherShareActivity) Launcher.next();
        // The share screen renders the same real-time card, with the temperature the page shows.
        assertEquals(shownTemperature(), ((TextView) share.findViewById(R.id.home_item_top_realtime_temp)).getText().toString());
        ClickThrottle.lastClickTime = 0;
        share.findViewById(R.id.share_button).performClick();
        Launcher.idle(0); // the picture is taken on the main thread after the tap
        // The preview screen is started by the share button, after the picture is taken.
        SharePreviewActivity preview = (SharePreviewActivity) Launcher.next();
        // The picture was written to the path the preview screen shows.
        assertTrue(new File(SharePreviewActivity.Companion.getFilePath()).length() > 0);
        ClickThrottle.lastClickTime = 0;
        preview.findViewById(R.id.icon_wechat).performClick();
        // The share target's app is not installed on this host, so the app answers with this
        // toast.
        assertEquals("未安装微信", TestHost.toast());
    }

    /** The ad in the slot under the real-time card (yixin_weather_home1), or null while none shows. */
    private View home1Ad() {
        // Only rows laid out on screen are checked; an ad scrolled off the page counts as not
        // shown.
        RecyclerView list = home.mCurrentFragment.mBinding.weatherFragmentRecyclerview;
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof CommItemAdHolder && HOME1.equals(((CommItemAdHolder) holder).mAdPosition)) {
                // The ad counts as shown once its view group holds a text view reading exactly 广告;
                // that view is returned.
                return find(((CommItemAdHolder) holder).mViewGroup, "广告");
            }
        }
        return null;
    }

    @Test
    public void theAdSlotUnderTheRealTimeCardShowsTheConfiguredAdAndCountsItTowardItsDailyMaximum() throws Exception {
        start("330100", "杭州市");
        // The count's date is set to now, so the count below is today's and is not reset.
        AdMmkvHelper.INSTANCE.putMaxTimeDate(HOME1, System.currentTimeMillis());
        AdMmkvHelper.INSTANCE.putMaxTimeNum(HOME1, 19L); // one show short of its 20 a day
        openHome();
        TestHost.await(() -> shownTemperature() != null);

        TestHost.await(() -> home1Ad() != null);
        // With one more show the count reaches 20, so the slot now reports the daily maximum
        // reached.
        assertEquals(AdCode.CODE_MAXTIMES_DAY_LIMIT.code, ARouter.getInstance().navigation(AdConfigService.class).isOpenAd(HOME1));
    }

    @Test
    public void aClosedAdStaysClosedAfterALaunchTheSameDay() throws Exception {
        start("330100", "杭州市");
        // The ad slot loads with the page; the close button sits next to the found text view,
        // under its parent.
        openHome();
        TestHost.await(() -> home1Ad() != null);
        ((View) home1Ad().getParent()).findViewWithTag("close").performClick();
        // Closing removes the ad from the page at once.
        assertNull(home1Ad());
        // A later launch the same day in the same process, its stored state kept.
        host.pause().stop().destroy();

        openHome();
        TestHost.await(() -> shownTemperature() != null);
        // The closed state is stored for the day, so the new screen's slot reports it closed.
        assertEquals(AdCode.CODE_TODAY_CLICK_CLOSE.code, ARouter.getInstance().navigation(AdConfigService.class).isOpenAd(HOME1));
    }

    @Test
    public void theRowUnderThe45DayForecastShowsTheSelfRunAd() throws Exception {
        start("330100", "杭州市");
        openHome();
        TestHost.await(() -> shownTemperature() != null);

        // The self-run ad view is reached by scrolling; scrollTo times out if it never shows.
        assertTrue(scrollTo(view -> view instanceof YywView).isShown());
    }

    @Test
    public void theVideoBannerDropsItsAdSlideWhenTheAdIsRefusedInItsBind() throws Exception {
        start("330100", "杭州市");
        openHome();
        TestHost.await(() -> shownTemperature() != null);
        // Marks the video slot's ad as closed today, before the banner binds its ad slide.
        ARouter.getInstance().navigation(AdConfigService.class).addCloseAd("yixin_apply_video"); // closed today

        // Scrolls until the banner is laid out, so the pager exists when it is searched for below.
        scrollTo(view -> view.getId() == R.id.home_video_pager);
        HomeVideoBannerAdapter[] banner = {null};
        TestHost.await(() -> {
            // Searched for again on each round, since the list may rebind the banner's row while
            // scrolling.
            ViewPager2 pager = (ViewPager2) first(home.mCurrentFragment.mBinding.weatherFragmentRecyclerview, view -> view.getId() == R.id.home_video_pager);
            banner[0] = pager == null ? null : (HomeVideoBannerAdapter) pager.getAdapter();
            if (banner[0] != null) {
                // Without animation, so the ad slide's bind runs at once and its refusal takes
                // effect.
                pager.setCurrentItem(1, false); // the ad slide
            }
            // Done once the adapter has dropped its ad flag.
            return banner[0] != null && !banner[0].mShowAd;
        });
        // With the ad slide dropped, the banner's pages are just its videos.
        assertEquals(banner[0].mVideos.size(), banner[0].getItemCount());
    }

    @Test
    public void aHotStartBackToTheHomeShowsTheInterstitialAd() throws Exception {
        start("330100", "杭州市");
        openHome();
        TestHost.await(() -> shownTemperature() != null);
        // No interstitial shows on the plain launch, only on the hot start below.
        assertFalse(AdDialogManager.isShowingInteraction);

        host.newIntent(new Intent(app, MainActivity.class).putExtra("start_type", "hot")); // as the hot-start splash returns
        TestHost.await(() -> AdDialogManager.getDialog() != null && AdDialogManager.getDialog().isShowing());
        // The interstitial carries the self-run ad view.
        assertNotNull(first(AdDialogManager.getDialog().getWindow().getDecorView(), view -> view instanceof YywView));
    }

    @Test
    public void cachedWeatherShowsWhenTheServerIsDown() throws Exception {
        start("330100", "杭州市");
        openHome();
        TestHost.await(() -> shownTemperature() != null);
        // The temperature the server gave, which the next screen must show from the cache.
        String fromServer = shownTemperature();
        host.pause().stop().destroy();
        // The replacement is stopped; requests now fail, and only cached data can fill the page.
        TestHost.serverDown();
        try {
            openHome();
            TestHost.await(() -> shownTemperature() != null);
            assertEquals(fromServer, shownTemperature());
        } finally {
            // Starts a new replacement on new ports and points the proxy properties at them, for
            // the tests after this one.
            TestHost.serverUp();
        }
    }

    @Test
    public void aRefusedLocationPermissionShowsTheAppsDialogAndTipThenTheCityPicker() throws Exception {
        start();
        openHome();
        TestHost.await(() -> shownDialog("开启定位权限") != null);
        find(shownDialog("开启定位权限").getWindow().getDecorView(), "开启使用").performClick();
        answerPermission(false);
        // Refusing leads the app to a second dialog about keeping location access.
        TestHost.await(() -> shownDialog(app.getString(R.string.dialog_permission_keep_location_content)) != null);

        Dialog refused = shownDialog(app.getString(R.string.dialog_permission_keep_location_content));
        // The tip is the formatted string with the app's name filled in.
        assertNotNull(find(refused.getWindow().getDecorView(), app.getString(R.string.dialog_permission_location_setting_tips, app.getString(R.string.app_name))));
        // The home's status line shows the location tip as well.
        assertEquals(app.getString(R.string.tips_location), home.statusTv.getText().toString());
        assertEquals(View.VISIBLE, home.statusTv.getVisibility());
        find(refused.getWindow().getDecorView(), "取消").performClick();
        // Each getNextStartedActivity() call takes one intent off the list, so screens started
        // before the city picker are skipped.
        TestHost.await(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals("com.component.editcity.mvp.ui.activity.AddCityActivity");
        });
        // Refusing adds no city; the user must pick one.
        assertTrue(AttentionCityDao.getInstance().queryAllAttentionCitys().isEmpty());
    }

    @Test
    public void theLocatedCityFollowsTheDeviceToAnotherDistrict() throws Exception {
        start();
        // A located city stored as it was at 东城区, followed by nothing else.
        AttentionCityEntity before = new AttentionCityEntity();
        before.setAreaCode("110101");
        before.setCityName("东城区");
        before.setDistrict("东城区");
        before.setIsPosition(1);
        before.setIsDefault(1);
        AttentionCityDao.getInstance().insertCity(before);
        // Both location permissions granted, so the app asks nothing and locates at once.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        // A position in Hangzhou, which the geocoder names 西湖区 with code 330106.
        TestHost.position(app, 30.26, 120.13);
        openHome();
        // Both the new district's title and its weather must appear.
        TestHost.await(() -> "西湖区".equals(title()) && shownTemperature() != null);

        assertServed("330106", shownTemperature());
        // The located city is replaced, not joined by a second page.
        assertEquals(1, home.mFragmentList.size());
        List<AttentionCityEntity> cities = AttentionCityDao.getInstance().queryAllAttentionCitys();
        assertEquals(1, cities.size());
        assertEquals("330106", cities.get(0).getAreaCode());
        assertTrue(cities.get(0).isPositionCity());
        // The replacement keeps the located and default flags of the city before it.
        assertTrue(cities.get(0).isDefaultCity());
    }

    /**
     * The page of a followed city opened while the server is down (nothing cached), then the server
     * back up. Each test takes its own city: earlier tests' pages still finish their requests.
     */
    private WeatherFragment openedWhileTheServerWasDown(String areaCode, String name) throws Exception {
        // Each caller passes a city no other test loads, so no earlier weather is in the cache.
        start(areaCode, name);
        TestHost.serverDown();
        try {
            openHome();
            // The page ends its loading even though every request failed.
            TestHost.await(() -> home.mCurrentFragment != null && home.mCurrentFragment.weatherDataFinish);
            Thread.sleep(1500); // the real-time request's one retry, a second later
            // Runs the looper once more for the retry's failure to reach the page.
            TestHost.await(() -> true);
            // No weather and no cache, so the card shows nothing.
            assertNull(shownTemperature());
        } finally {
            // Back up before returning, so the caller's reload reaches a server.
            TestHost.serverUp();
        }
        // Still the page without weather; the server has only just come back.
        return home.mCurrentFragment;
    }

    @Test
    public void pullingDownLoadsTheWeatherAgainAndEnds() throws Exception {
        WeatherFragment page = openedWhileTheServerWasDown("320100", "南京市");
        // The page's pull-down layout, whose refresh reloads its weather.
        SmartRefreshLayout layout = page.mBinding.weatherFragmentRefreshlayout;
        layout.autoRefresh(); // pulled down and let go
        TestHost.await(() -> shownTemperature() != null);
        assertServed("320100", shownTemperature());
        // The layout must settle back to None, not stay refreshing.
        TestHost.await(() -> layout.getState() == RefreshState.None);
    }

    @Test
    public void pullingDownTheEveryDayTabReloadsItsDaysThroughTheHomeAndEnds() throws Exception {
        start("330100", "杭州市");
        openHome();
        TestHost.await(() -> shownTemperature() != null);
        // Selects the second tab of the main screen's bottom bar.
        host.get().navigationController.setSelect(1);
        Weather15DetailFragment tab = (Weather15DetailFragment) host.get().mBaseFragmentPagerAdapter.getPrimaryItem(1);
        // The tab has its day pages once its list is filled.
        TestHost.await(() -> !tab.mFragmentList.isEmpty());

        // Records each state change, so a passage through Refreshing is seen even if it ended
        // before a check.
        List<Boolean> refreshing = new ArrayList<>();
        tab.mSmartRefreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState old, @NonNull RefreshState now) {
                refreshing.add(now == RefreshState.Refreshing);
            }
        });
        tab.mSmartRefreshLayout.autoRefresh();
        // Done once it has refreshed and reached the finish state.
        TestHost.await(() -> refreshing.contains(true) && tab.mSmartRefreshLayout.getState() == RefreshState.RefreshFinish);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the header shows its end for its time
        assertEquals(RefreshState.None, tab.mSmartRefreshLayout.getState());
    }

    @Test
    public void thePageReloadsItselfAfterTheRefreshTime() throws Exception {
        openedWhileTheServerWasDown("420100", "武汉市");
        // Advances the clock by the configured refresh time in seconds, running what the page
        // scheduled for then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(AppConfigMgr.getWeatherRefeshTime()));
        TestHost.await(() -> shownTemperature() != null);
        // The reload reached the restarted server and shows its weather.
        assertServed("420100", shownTemperature());
    }

    /** The home's real-time card (with the voice button), once the page's voice is ready from the downloaded segments. */
    private HomeItemHolder voiceReady(String areaCode, String name) throws Exception {
        start(areaCode, name);
        // Granted so the voice segments can be saved and merged.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openHome();
        // The page's voice is ready once it holds its speech data.
        TestHost.await(() -> home.mCurrentFragment != null && home.mCurrentFragment.mSpeechAudioEntity != null);
        // The real-time card's holder, which owns the voice button and its animation.
        return home.mCurrentFragment.mMultiTypeAdapter.getHomeItemHolder();
    }

    private static void tap(View button) {
        ClickThrottle.lastClickTime = 0; // a user's taps more than 800 ms apart
        button.performClick();
    }

    @Test
    public void theVoiceButtonPlaysTheCitysForecastOverTheMusicUntilItEndsOrIsTappedAgain() throws Exception {
        HomeItemHolder card = voiceReady("330100", "杭州市");
        List<String> segments = home.mCurrentFragment.mSpeechAudioEntity.getSpeechContentUrls();
        // The first segment is the brand's clip and the second the area's, named by its code.
        assertTrue(segments.get(0).endsWith("/oss/audio/template/brand/yixintianqi.mp3"));
        assertTrue(segments.get(1).endsWith("/oss/audio/template/area/330100.mp3"));
        // The segments were merged into one file on the device.
        assertTrue(new File(home.mCurrentFragment.mSpeechAudioEntity.getMergeUrl()).length() > 0);

        tap(card.voiceIv);
        // Playing starts on a later turn of the looper.
        TestHost.await(MediaPlayerHelper::isPlaying2);
        // Background music plays under the voice.
        assertTrue(MediaPlayerHelper.bgMusicPlayer.isPlaying());
        assertEquals(View.GONE, card.voiceIv.getVisibility()); // the speaking animation in its place
        assertEquals(View.VISIBLE, card.voiceLottieView.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // a voice's length on this host
        // After the clip's 3 seconds, both the voice and its animation have stopped.
        assertFalse(MediaPlayerHelper.isPlaying2());
        assertEquals(View.VISIBLE, card.voiceIv.getVisibility());

        tap(card.voiceIv);
        TestHost.await(MediaPlayerHelper::isPlaying2);
        // Tapping the card's voice area while it speaks stops it.
        tap(card.voiceContainer);
        assertFalse(MediaPlayerHelper.isPlaying2());
        // Stopping the voice stops the music too.
        assertFalse(MediaPlayerHelper.bgMusicPlayer.isPlaying());
        assertEquals(View.VISIBLE, card.voiceIv.getVisibility());
    }

    @Test
    public void offlineWithoutTheVoiceFilesTheVoiceButtonSaysThePlayFailed() throws Exception {
        voiceReady("330100", "杭州市");
        // Leaves the screen in the same process, its state kept.
        host.pause().stop().destroy();
        TestHost.serverDown();
        try {
            deleteAll(new File(app.getFilesDir(), "oss/audio")); // the voice files were never fetched
            openHome();
            // Weather comes from the cache; loading must have ended as well.
            TestHost.await(() -> shownTemperature() != null && home.mCurrentFragment.weatherDataFinish);
            Thread.sleep(1500); // the real-time request's one retry, a second later
            // Waits for the app's attempt to fetch the voice files to end, failed with the server
            // down.
            TestHost.await(() -> !OssService.INSTANCE.isAudioDownloadState());
            tap(home.mCurrentFragment.mMultiTypeAdapter.getHomeItemHolder().voiceIv);
            // With neither the files nor the server, the tap shows the play-failed hint.
            assertEquals(app.getString(R.string.speech_play_fail_hint), TestHost.toast());
            assertFalse(MediaPlayerHelper.isPlaying2());
        } finally {
            TestHost.serverUp();
        }
    }

    /**
     * Deletes a folder and all it holds, depth first, so each folder is empty before its own
     * deletion.
     */
    private static void deleteAll(File file) {
        // listFiles() returns null for a plain file or a missing path, which then has no children
        // to visit.
        File[] children = file.listFiles();
        for (File child : children == null ? new File[0] : children) {
            deleteAll(child);
        }
        // The result is not checked; a file that cannot be deleted stays.
        file.delete();
    }

    /** The name of the animation the weather background shows (its layer shown, the static picture not), or null. */
    private String shownAnimation() {
        // The weather view is expected as the container's first child.
        WeatherAnimViewBinding layers = ((WeatherView) home.mWeatherContainer.getChildAt(0)).getAnimViewBinding();
        // The static picture showing means no animation is shown.
        if (layers.bgImage.isShown()) {
            return null;
        }
        // Checks the top layer first, then the bottom one; the first shown layer with a loaded
        // animation gives the name.
        for (LottieAnimationView layer : new LottieAnimationView[]{layers.topGyroView, layers.bottomGyroView}) {
            if (layer.isShown() && layer.getComposition() != null) {
                // The name is the second tab-separated field of the composition's string form,
                // trimmed; a form with no tab throws here.
                return layer.getComposition().toString().split("\t")[1].trim();
            }
        }
        return null;
    }

    /** Waits until the condition holds, the clock running: the display's frames come as it advances. */
    private static void awaitRunning(BooleanSupplier condition) throws InterruptedException {
        // Each round advances the clock 100 ms, which lets the paused display deliver its frames.
        TestHost.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** The page's real-time weather as it arrives with the given sky (what the page hands the home). */
    private void weatherArrives(String skycon, boolean night) {
        // Changes the page's own real-time bean, so what the home already holds is what is
        // updated.
        RealTimeWeatherBean weather = home.getRealTimeBean();
        weather.skycon = skycon;
        weather.isNight = night;
        home.onUpdateRealTime(weather);
        // Makes the home pick the background for the updated weather.
        home.onUpdateBackgroundAnim(false, 2);
    }

    @Test
    public void theSettingTurnsOnTheBackgroundAnimationOfTheWeathersClassAndOffAgain() throws Exception {
        start("310000", "上海市");
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f); // a user's device
        SharedPrefs.getInstance().putBoolean("setting_switch_anim", false); // turned off before
        openHome();
        // The animations come from a downloaded folder, which must exist before the switch can
        // show one.
        TestHost.await(() -> shownTemperature() != null && new File(OssService.INSTANCE.getBgLottieFilePathName()).isDirectory());
        // With the setting off, the background shows no animation.
        assertNull(shownAnimation());

        ShadowChoreographer.setPaused(true); // else the endless animation's frames never let the looper idle
        // Opens the settings screen as the home's settings entry does; Launcher.next() starts it.
        EdSubDelegateService.getInstance().goToSettingActivity(host.get());
        SettingsActivity settings = (SettingsActivity) Launcher.next();
        // Turning the setting on starts the animation for the current weather.
        settings.animationConsultationSwitch.performClick();
        awaitRunning(() -> shownAnimation() != null);
        weatherArrives("MODERATE_RAIN", false);
        // Moderate rain uses the light rain animation by day.
        awaitRunning(() -> "light_rain_day".equals(shownAnimation()));
        weatherArrives("STORM_RAIN", false);
        // Storm rain uses the heavy rain animation.
        awaitRunning(() -> "heavy_rain_day".equals(shownAnimation()));
        weatherArrives("CLEAR_DAY", true);
        // A clear sky at night uses the clear night animation.
        awaitRunning(() -> "clear_night".equals(shownAnimation()));

        // Turning the setting off again must remove the animation.
        settings.animationConsultationSwitch.performClick();
        awaitRunning(() -> shownAnimation() == null);
    }
}
