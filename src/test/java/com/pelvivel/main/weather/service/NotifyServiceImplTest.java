/*
 * Robolectric tests of the weather notification in two set-ups. With keep-alive on, LocalService
 * shows the home's weather in a foreground notification, and the settings tab's notification
 * switch stops and restarts it. With keep-alive off, the home stops the service and StatusNotifier
 * shows the same weather. Each test calls start() to set up the app and wire RemoteService's
 * binder for LocalService to bind, then openMain() to follow Hangzhou alone and wait for the
 * home's live weather; keepAliveStarted() plays Android's part by creating and starting the
 * requested LocalService. Expected text is built from the home's own weather, so no fixed
 * temperature is assumed.
 */
package com.pelvivel.main.weather.service;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.comm.common_res.config.AppConfigMgr;
import com.component.editcity.widget.SettingTabFragment;
import com.comm.widget.customer.SettingCommonItemView;
import com.galnenix.weather.Launcher;
import com.galnenix.weather.R;
import com.galnenix.weather.TestHost;
import com.pelvivel.galnenix.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;
import com.pelvivel.main.weather.main.activity.MainActivity;
import com.quatatec.keeplive.keeplive.service.LocalService;
import com.quatatec.keeplive.keeplive.service.RemoteService;
import com.pelvivel.galnenix.weather.modules.bean.RealTimeWeatherBean;
import com.quatatec.sgreendb.AttentionCityDao;
import com.quatatec.sgreendb.entity.AttentionCityEntity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import unnamed.SharedPrefs;
import unnamed.StatusNotifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The weather notification: the settings tab's switch, the home, and the keep-alive service that shows it. */
@RunWith(RobolectricTestRunner.class)
public class NotifyServiceImplTest {
    /**
     * Set by start(); shadowed to read the services that were started and stopped and to register
     * bound binders.
     */
    private Application app;
    /**
     * Kept so closeAndFreshStart can take the main screen down after each test.
     */
    private ActivityController<MainActivity> host;
    private MainActivity main;
    /**
     * The home fragment in pager slot 0; its current page holds the live weather the notification
     * must match.
     */
    private HomeMainFragment home;

    @BeforeClass
    public static void serverUp() throws Exception {
        // Brought up once for the whole class, before any test opens the main screen.
        TestHost.serverUp();
    }

    @After
    public void closeAndFreshStart() {
        // Null when a test ended before openMain built the activity.
        if (host != null) {
            host.pause().stop().destroy(); // its home no longer hears the app's messages
        }
        // Called after the main screen is destroyed, so nothing of it is still running when the
        // app is set up again.
        TestHost.start();
    }

    /** The app, following Hangzhou, with the main screen open once the home shows its weather. */
    private void openMain() throws Exception {
        AttentionCityDao dao = AttentionCityDao.getInstance();
        // Deletes every followed city so that Hangzhou, inserted next with isDefault 1, is the
        // only one and the default.
        for (AttentionCityEntity city : dao.queryAllAttentionCitys()) {
            dao.deleteCity(city);
        }
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode("330100");
        city.setCityName("杭州市");
        city.setIsDefault(1);
        dao.insertCity(city);
        host = Robolectric.buildActivity(MainActivity.class).setup();
        main = host.get();
        // Slot 0 of the pager is the home; the cast fails if the tab order changes.
        home = (HomeMainFragment) main.mBaseFragmentPagerAdapter.getPrimaryItem(0);
        // Waits for a home page with realtime weather, which the expected notification text is
        // derived from.
        TestHost.await(() -> home.mCurrentFragment != null && home.mCurrentFragment.mRealTimeBean != null);
        Launcher.idle(100); // the home's message that the weather changed
    }

    private void start() {
        // Must run before openMain and the service helpers, since it sets app, which they read.
        app = TestHost.start();
        TestHost.agreed(app);
        // Android hands LocalService the binder of its partner RemoteService when it binds it.
        Intent remote = new Intent(app, RemoteService.class);
        // RemoteService is really created and its onBind result registered, so a bindService from
        // LocalService for this intent receives that binder.
        IBinder binder = Robolectric.buildService(RemoteService.class, remote).create().get().onBind(remote);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(remote, remote.getComponent(), binder);
    }

    /** The keep-alive service created and started, as Android does when the app asks for it. */
    private ServiceController<LocalService> keepAliveStarted() {
        // Skips any other started services queued ahead of it and takes the first intent for
        // LocalService; null means it was never started.
        Intent started = shadowOf(app).getNextStartedService();
        while (started != null && !LocalService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        assertNotNull("the keep-alive service was not started", started);
        // startCommand(0, 1) means no flags and start id 1; the idle that follows lets posted work
        // run before the notification is read.
        ServiceController<LocalService> service = Robolectric.buildService(LocalService.class, started).create().startCommand(0, 1);
        Launcher.idle(100);
        return service;
    }

    private void drainStartedServices() {
        // Empties the started-service queue so the next keepAliveStarted() finds only the start
        // caused by switching on, not the earlier one.
        while (shadowOf(app).getNextStartedService() != null) {
        }
    }

    private String shownWeather(int id) {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(id);
        // Null when no notification has that id; otherwise its title, which holds the city and
        // temperature.
        return notification == null ? null : notification.extras.getString(Notification.EXTRA_TITLE);
    }

    private String homesWeather() {
        RealTimeWeatherBean weather = home.mCurrentFragment.mRealTimeBean;
        // Rounds the home's temperature as the notification shows it: 21.6 gives "杭州市 22°".
        return "杭州市 " + Math.round(weather.getTemperature()) + "°";
    }

    private void turnNotificationSwitch(boolean on) {
        // Selects tab 2, the settings tab, so its fragment exists in the pager before its view is
        // searched.
        main.navigationController.setSelect(2);
        SettingTabFragment tab = (SettingTabFragment) main.mBaseFragmentPagerAdapter.getPrimaryItem(2);
        SettingCommonItemView item = tab.getView().findViewById(R.id.more_setting_02);
        // Sets the switch directly; the idle that follows lets the app's reaction reach the
        // service.
        item.getSwitchButton().setChecked(on);
        Launcher.idle(100);
    }

    private void assertKeepAliveStopped() {
        // The next stopped-service intent must be LocalService's.
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertNotNull("the keep-alive service was not stopped", stopped);
        assertEquals(LocalService.class.getName(), stopped.getComponent().getClassName());
    }

    @Test
    public void withKeepAliveOnItsNotificationShowsTheHomesWeatherAndTheSettingsSwitchTakesItAwayAndBack() throws Exception {
        start();
        SharedPrefs.getInstance().putBoolean(AppConfigMgr.KEY_SWITCH_KEEPALIVE, true); // as the remote configuration says
        openMain();
        ServiceController<LocalService> keepAlive = keepAliveStarted();
        // With keep-alive on, the foreground notification carries the home's weather and nothing
        // is shown under StatusNotifier's id.
        assertEquals(homesWeather(), shownWeather(NotifyServiceImpl.FOREGROUND_ID));
        assertNull(shownWeather(StatusNotifier.NOTIFY_ID));

        // Switching off makes the app stop the service; the foreground notification is gone only
        // once the service is destroyed.
        turnNotificationSwitch(false);
        assertKeepAliveStopped();
        keepAlive.destroy();
        assertNull(shownWeather(NotifyServiceImpl.FOREGROUND_ID));

        drainStartedServices();
        turnNotificationSwitch(true);
        // Switching back on starts LocalService again, and its notification again matches the
        // home.
        keepAliveStarted();
        assertEquals(homesWeather(), shownWeather(NotifyServiceImpl.FOREGROUND_ID));
    }

    @Test
    public void theKeepAliveServiceEndingLeavesTheWeatherNotificationTheHomeShows() throws Exception {
        start();
        ServiceController<LocalService> keepAlive = keepAliveStarted(); // MainApp starts it with the app
        openMain(); // keep-alive is off: the home stops the service and shows the weather itself
        assertKeepAliveStopped();
        keepAlive.destroy();

        // With keep-alive off, the same weather text appears under StatusNotifier's id instead of
        // the foreground id.
        assertEquals(homesWeather(), shownWeather(StatusNotifier.NOTIFY_ID));
    }
}
