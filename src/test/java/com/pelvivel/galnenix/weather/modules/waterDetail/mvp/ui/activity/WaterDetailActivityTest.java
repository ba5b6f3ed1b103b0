/*
 * Robolectric tests for the minute-rain screen, each opened through
 * HotStartHandler.openWaterDetail for area code 330106. The first test uses the stored position
 * and checks the temperature, refresh time, twelve radar images and play controls. The second
 * grants location permission and gives a device fix that differs from the stored position. The map
 * must end up at the fix. The third pins the server clock and shows that the rain text follows the
 * stored position, not the selected city's area code.
 */
package com.pelvivel.galnenix.weather.modules.waterDetail.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.galnenix.weather.Launcher;
import com.galnenix.weather.TestHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CityHelper;
import unnamed.HotStartHandler;
import unnamed.WeatherCacheUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The minute-rain map, opened from a rain push on the main screen, at the device's last position. */
@RunWith(RobolectricTestRunner.class)
public class WaterDetailActivityTest {

    /**
     * Runs once before every test, so each launch finds the server running.
     */
    @BeforeClass
    public static void serverUp() throws Exception {
        TestHost.serverUp();
    }

    @Test
    public void theRainOfTheNextTwoHoursAndTheRadarAreShownForThePosition() throws Exception {
        TestHost.start();
        TestHost.network();
        WeatherCacheUtils.saveLatitude("30.26");
        WeatherCacheUtils.saveLongitude("120.13");
        HotStartHandler.openWaterDetail(Robolectric.buildActivity(Activity.class).setup().get(), "330106", true);
        WaterDetailActivity rain = (WaterDetailActivity) Launcher.next();
        // The checks read the entity and both texts, so the test waits until all three are set,
        // not just the first.
        TestHost.await(() -> rain.entity != null && rain.mTemperatureTv.getText().length() > 0 && rain.tvAirText.getText().length() > 0);

        // Whole degrees with an optional minus sign, e.g. "27°" or "-3°".
        assertTrue(rain.mTemperatureTv.getText().toString().matches("-?\\d+°"));
        assertTrue(rain.tvRefreshTime.getText().toString().endsWith("更新"));
        assertEquals(12, rain.entity.images.size());
        assertEquals(View.VISIBLE, rain.rlPlay.getVisibility());
    }

    @Test
    public void withLocationAllowedTheMapLocatesTheDeviceAsItOpens() throws Exception {
        TestHost.start();
        TestHost.network();
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted on the shadow application before the launch, so
        // the screen may ask for a fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        TestHost.position(app, 30.26, 120.13);
        // The stored position (39.93, 116.42) differs from the device fix (30.26, 120.13).
        // Reaching the fix therefore shows the map located the device rather than reusing the
        // stored values.
        WeatherCacheUtils.saveLatitude("39.93");
        WeatherCacheUtils.saveLongitude("116.42");
        HotStartHandler.openWaterDetail(Robolectric.buildActivity(Activity.class).setup().get(), "330106", true);
        WaterDetailActivity rain = (WaterDetailActivity) Launcher.next();
        // Exact double comparison holds only if the screen keeps the fix's values unchanged.
        TestHost.await(() -> rain.mLocationLat == 30.26 && rain.mLocationLon == 120.13);
    }

    @Test
    public void thePlacesRainIsShownNotTheSelectedCitys() throws Exception {
        System.setProperty("weatherserver.time", "2024-09-03T08:00+08:00"); // rain all morning in Hangzhou, none in Beijing
        try {
            TestHost.start();
            TestHost.network();
            // The selected city points at 330106 while the stored position is in Beijing. A "no
            // rain" text therefore shows the stored position was used.
            CityHelper.getInstance().setAreaCode("330106");
            WeatherCacheUtils.saveLatitude("39.93");
            WeatherCacheUtils.saveLongitude("116.42");
            HotStartHandler.openWaterDetail(Robolectric.buildActivity(Activity.class).setup().get(), "330106", true);
            WaterDetailActivity rain = (WaterDetailActivity) Launcher.next();
            TestHost.await(() -> rain.tvAirText.getText().length() > 0 && rain.mPublishTv.getText().length() > 0);
            assertEquals("未来两小时不会下雨", rain.tvAirText.getText().toString());
            assertEquals("08:00:00", rain.mPublishTv.getText().toString()); // released at the clock's 08:00
        } finally {
            System.clearProperty("weatherserver.time");
        }
    }
}
