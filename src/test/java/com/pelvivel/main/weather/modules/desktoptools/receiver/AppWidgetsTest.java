/*
 * Runs the four widget receivers on a simulated desktop. ShadowAppWidgetManager creates a widget
 * with a layout; an update broadcast addressed to that receiver draws it, and the test reads the
 * view. First, openMain seeds the followed cities in AttentionCityDao and clears the stored widget
 * data. It then starts MainActivity and waits until the home has real-time weather and its two-day
 * list, so the widgets can be compared with what the home shows. For a widget tap, the activity
 * intent for the main screen is picked out of the started activities and given to the main screen.
 * After each test the host is torn down and TestHost.serverUp runs again.
 */
package com.pelvivel.main.weather.modules.desktoptools.receiver;

import android.Manifest;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.component.editcity.widget.SettingTabFragment;
import com.galnenix.weather.DeviceWidgets;
import com.galnenix.weather.Launcher;
import com.galnenix.weather.R;
import com.galnenix.weather.TestHost;
import com.pelvivel.galnenix.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;
import com.pelvivel.galnenix.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.ui.activity.Weather15DetailFragment;
import com.pelvivel.main.weather.main.activity.MainActivity;
import com.pelvivel.main.weather.modules.bean.AppWidgetShowBean;
import com.quatatec.sgreendb.AttentionCityDao;
import com.quatatec.sgreendb.entity.AttentionCityEntity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.AqiUtils;
import unnamed.GsonUtils;
import unnamed.KeepLiveStore;
import unnamed.PermissionDialog;
import unnamed.WeatherCacheUtils;
import unnamed.WidgetLayouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The four desktop widgets, placed and updated as a launcher does, and their buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceWidgets.class)
public class AppWidgetsTest {
    /**
     * Kept so close can destroy it; the day-cell test replaces it with a fresh activity.
     */
    private ActivityController<MainActivity> host;
    private HomeMainFragment home;

    @BeforeClass
    public static void serverUp() throws Exception {
        TestHost.serverUp();
    }

    @After
    public void close() throws Exception {
        if (host != null) {
            host.pause().stop().destroy();
        }
        // Brings the server back for the tests that took it down with serverDown.
        TestHost.serverUp();
    }

    /** The main screen of an app that follows Hangzhou (its default city) and Shanghai, once the home shows Hangzhou's weather. */
    private void openMain() throws Exception {
        // Each row holds the area code, name, default flag and located flag; here the first city
        // is the default and neither is located.
        openMain(new String[][]{{"330100", "杭州市", "1", "0"}, {"310000", "上海市", "0", "0"}});
    }

    /** The main screen of an app that follows the cities (area code, name, default, located), once the home shows the first one's weather. */
    private void openMain(String[][] cities) throws Exception {
        TestHost.start();
        TestHost.agreed(RuntimeEnvironment.getApplication());
        // Clearing the stored widget data keeps a widget from showing a previous test's data.
        KeepLiveStore.putString("widget4x2_datainfo_key", "");
        AttentionCityDao dao = AttentionCityDao.getInstance();
        // Every followed city is removed first, so only the given rows exist.
        for (AttentionCityEntity city : dao.queryAllAttentionCitys()) {
            dao.deleteCity(city);
        }
        for (String[] each : cities) {
            AttentionCityEntity city = new AttentionCityEntity();
            city.setAreaCode(each[0]);
            city.setCityName(each[1]);
            city.setIsDefault(Integer.parseInt(each[2]));
            city.setIsPosition(Integer.parseInt(each[3]));
            dao.insertCity(city);
        }
        host = Robolectric.buildActivity(MainActivity.class).setup();
        home = (HomeMainFragment) host.get().mBaseFragmentPagerAdapter.getPrimaryItem(0);
        // The home's current fragment must have both the real-time bean and a non-empty two-day
        // list before the widgets are placed.
        TestHost.await(() -> home.mCurrentFragment != null && home.mCurrentFragment.mRealTimeBean != null
                && !home.mCurrentFragment.mDays2List.isEmpty());
    }

    /** A widget placed on the desktop, then updated as the launcher updates it; its view. */
    private static View place(Class<? extends BaseAppWidgetReceiver> type, int layout) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(type, layout);
        // The explicit component sends the update only to this receiver type, and the id extra
        // limits it to the new widget.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(new ComponentName(app, type))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        // A non-empty temperature shows the update has drawn the view.
        TestHost.await(() -> text(widgets.getViewFor(id), R.id.widget_temperature).length() > 0);
        return widgets.getViewFor(id);
    }

    /** The widgets' dispatcher that a tap started, and the main screen (open already) given what it hands on. */
    private void dispatch() throws Exception {
        host.newIntent(dispatched());
    }

    /** What the widgets' dispatcher that a tap started hands the main screen. */
    private static Intent dispatched() throws Exception {
        // Launcher.next takes the activity the tap started. Started intents are then popped until
        // the one for MainActivity, skipping any other.
        Launcher.next();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (!intent.getComponent().getClassName().equals(MainActivity.class.getName())) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return intent;
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    @Test
    public void eachWidgetShowsTheDefaultCitysWeatherAsTheHomeHasIt() throws Exception {
        openMain();
        RealTimeWeatherBean now = home.mCurrentFragment.mRealTimeBean;
        Class<?>[] types = {AppWidget4X1Receiver.class, AppWidget4X2Receiver.class, AppWidget5X1Receiver.class, AppWidget5X2Receiver.class};
        int[] layouts = {WidgetLayouts.LAYOUT_4X1, WidgetLayouts.LAYOUT_4X2, WidgetLayouts.LAYOUT_5X1, WidgetLayouts.LAYOUT_5X2};
        for (int i = 0; i < types.length; i++) {
            @SuppressWarnings("unchecked")
            View widget = place((Class<? extends BaseAppWidgetReceiver>) types[i], layouts[i]);
            // The shown temperature is rounded: for example, 12.6 becomes "13°". The air quality
            // line is the rounded value, a space, then AqiUtils' text for that value.
            assertEquals(Math.round(now.temperature) + "°", text(widget, R.id.widget_temperature));
            assertEquals(now.getWeatherDesc(), text(widget, R.id.widget_weather));
            assertEquals("杭州市", text(widget, R.id.widget_address));
            assertEquals(Math.round(now.aqi) + " " + AqiUtils.getAqiText(now.aqi), text(widget, R.id.tv_weather_quality));
        }
    }

    @Test
    public void afterTheDefaultCityChangesInTheSettingsTabTheNextUpdateShowsIt() throws Exception {
        openMain();
        place(AppWidget4X2Receiver.class, WidgetLayouts.LAYOUT_4X2);
        // Selects the settings tab, waits until it holds weather models for both followed cities,
        // then makes the second one the default.
        host.get().navigationController.setSelect(2);
        SettingTabFragment tab = (SettingTabFragment) host.get().mBaseFragmentPagerAdapter.getPrimaryItem(2);
        TestHost.await(() -> tab.getAttentionCityWeatherModels() != null && tab.getAttentionCityWeatherModels().size() == 2);
        tab.setDefaultCity(1);

        // Placing another 4×2 sends a fresh update, which must show the new default city and the
        // temperature from its cached weather.
        View widget = place(AppWidget4X2Receiver.class, WidgetLayouts.LAYOUT_4X2);
        TestHost.await(() -> text(widget, R.id.widget_address).equals("上海市"));
        assertEquals(Math.round(GsonUtils.getInstance().fromJson(WeatherCacheUtils.getWeatherJson("310000"), RealTimeWeatherBean.class).temperature) + "°",
                text(widget, R.id.widget_temperature));
    }

    @Test
    public void refreshAsksTheServerAgainAndAFailedOneSaysSo() throws Exception {
        openMain();
        View widget = place(AppWidget4X1Receiver.class, WidgetLayouts.LAYOUT_4X1);
        // The cached weather and the stored widget data are emptied, so stored data after the tap
        // shows the refresh fetched it again.
        WeatherCacheUtils.saveWeatherJson("330100", "");
        KeepLiveStore.putString("widget4x2_datainfo_key", "");
        widget.findViewById(R.id.refresh_ll).performClick();
        TestHost.await(() -> !KeepLiveStore.getString("widget4x2_datainfo_key", "").isEmpty());
        // The progress indicator is hidden once the refresh ends.
        assertEquals(View.GONE, widget.findViewById(R.id.refresh_pb).getVisibility());

        TestHost.serverDown();
        widget.findViewById(R.id.refresh_ll).performClick();
        TestHost.await(() -> text(widget, R.id.refresh_remind).equals("刷新失败，请重试"));
    }

    @Test
    public void aFailedRefreshLeavesTheWeatherShownWhenTheDesktopRedrawsTheWidget() throws Exception {
        openMain();
        View widget = place(AppWidget4X1Receiver.class, WidgetLayouts.LAYOUT_4X1);
        String temperature = text(widget, R.id.widget_temperature);
        TestHost.serverDown();
        widget.findViewById(R.id.refresh_ll).performClick();
        TestHost.await(() -> text(widget, R.id.refresh_remind).equals("刷新失败，请重试"));

        Application app = RuntimeEnvironment.getApplication();
        int id = AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, AppWidget4X1Receiver.class))[0];
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Rebuilding the view as after a rotation must keep the temperature, so the failed refresh
        // did not clear the weather.
        widgets.reconstructWidgetViewAsIfPhoneWasRotated(id);
        assertEquals(temperature, text(widgets.getViewFor(id), R.id.widget_temperature));
    }

    @Test
    public void theDayCellOpensThatDaysPageOfTheWidgetsCity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Location is granted and a position set, so the first followed city can be the located
        // one.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        TestHost.position(app, 39.9042, 116.4074);
        openMain(new String[][]{{"110101", "东城区", "0", "1"}, {"310000", "上海市", "1", "0"}}); // the widget shows the default city
        View widget = place(AppWidget5X2Receiver.class, WidgetLayouts.LAYOUT_5X2);
        host.pause().stop().destroy(); // the app closed; the home opens on the located city
        // The third day cell of the 5×2 is tapped.
        widget.findViewById(R.id.rel_sky_d3).performClick();
        // A new main screen is built from the forwarded intent, as when the app was closed.
        host = Robolectric.buildActivity(MainActivity.class, dispatched()).setup();
        Launcher.idle(1600);

        assertEquals(1, host.get().navigationController.getSelected());
        AppWidgetShowBean shown = GsonUtils.getInstance().fromJson(KeepLiveStore.getString("widget4x2_datainfo_key", ""), AppWidgetShowBean.class);
        assertEquals("上海市", shown.cityName);
        assertEquals("310000", ((Weather15DetailFragment) host.get().mBaseFragmentPagerAdapter.getPrimaryItem(1)).mAreaCode);
        // The third cell maps to index 2 of the shown data's dates. The tab shows the widget's
        // city, not the located one.
        assertEquals(String.valueOf(shown.getCurrentDate(2)), Weather15DetailFragment.mutableLiveData.getValue());
    }

    @Test
    public void theVoiceButtonStartsTheVoiceForecastAndAnimatesItsIcon() throws Exception {
        openMain();
        // Robolectric hands the widget's broadcast to each receiver of its action; the 5×2 is the last.
        View widget = place(AppWidget5X2Receiver.class, WidgetLayouts.LAYOUT_5X2);
        // The voice button's intent reaches the still-open main screen through newIntent.
        widget.findViewById(R.id.play_ll).performClick();
        Launcher.idle(100);
        dispatch();
        Launcher.idle(900);

        assertTrue(Launcher.dialog() instanceof PermissionDialog);
        assertTrue(text(Launcher.dialog().getWindow().getDecorView(), R.id.tv_regular_title).contains("语音"));
        // The voice icon must now be drawn from the first laba frame resource.
        assertEquals(R.mipmap.laba_one, shadowOf(((ImageView) widget.findViewById(R.id.iv_voice)).getDrawable()).getCreatedFromResId());
    }
}
