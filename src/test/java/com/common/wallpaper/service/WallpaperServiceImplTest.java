/*
 * Robolectric tests of the start flow offering the app's live wallpaper, with the wallpaper side
 * shadowed by DeviceWallpaper. Each test starts through Launcher. applyOffered then plays the
 * system's live-wallpaper screen on the intent the start activity sent for a result, and the test
 * checks where the start goes afterwards. A fresh host start after each test keeps the state from
 * carrying into the next.
 */
package com.common.wallpaper.service;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;

import com.galnenix.weather.DeviceWallpaper;
import com.galnenix.weather.Launcher;
import com.galnenix.weather.TestHost;
import com.pelvivel.galnenix.weather.config.AppConfigHelper;
import com.pelvivel.main.weather.main.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;

import unnamed.OtAccess;
import unnamed.SharedPrefs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The start offers the app's live wallpaper where WallpaperHelper allows it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceWallpaper.class)
public class WallpaperServiceImplTest {
    private Application app;

    /** A phone of a brand the offer is for, storage allowed, the remote configuration allowing three days, no network (no start ad). */
    @Before
    public void aPhoneTheWallpaperIsOfferedOn() {
        app = TestHost.start();
        DeviceWallpaper.reset();
        ShadowBuild.setBrand("Xiaomi");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SharedPrefs.getInstance().putInt(AppConfigHelper.KEY_WALLPAPER_DAYS_LIMIT, 3);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @After
    public void freshStart() {
        TestHost.start();
    }

    /** The system's live-wallpaper screen the start opened: applies the app's wallpaper and answers. */
    private static void applyOffered(Activity flash) throws Exception {
        ShadowActivity.IntentForResult offered = shadowOf(flash).getNextStartedActivityForResult();
        // The offer must be an ACTION_CHANGE_LIVE_WALLPAPER request that names the wallpaper
        // component. That component is applied, and RESULT_OK goes back to the start activity, as
        // it would after a user's choice.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, offered.intent.getAction());
        ComponentName wallpaper = offered.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        WallpaperManager.getInstance(flash).setWallpaperComponent(wallpaper);
        shadowOf(flash).receiveResult(offered.intent, Activity.RESULT_OK, null);
    }

    @Test
    public void aLaterLaunchOffersTheLiveWallpaperThenGoesOnToTheMainScreen() throws Exception {
        Activity flash = Launcher.launchAgain();
        applyOffered(flash);

        // The wallpaper in use now runs LiveWallpaperService, and the start has moved on to
        // MainActivity.
        assertEquals(LiveWallpaperService.class.getName(), WallpaperManager.getInstance(app).getWallpaperInfo().getServiceName());
        assertEquals(MainActivity.class.getName(), Launcher.started());
    }

    @Test
    public void onceTheAppsWallpaperIsInUseALaterDaysLaunchDoesNotOfferItAgain() throws Exception {
        applyOffered(Launcher.launchAgain());
        Launcher.started();
        OtAccess.getOt().putString("wallpaper_current_date_time", "2000-01-01"); // the offer was on an earlier day

        // On the next day's launch the first activity started is MainActivity, with no wallpaper
        // screen before it.
        Launcher.launch();
        assertEquals(new ComponentName(app, MainActivity.class), shadowOf(app).getNextStartedActivity().getComponent());
    }
}
