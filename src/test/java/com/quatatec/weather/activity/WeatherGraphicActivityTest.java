/*
 * Drives the weather map screen through the routing service, as if another activity opened it, and
 * reads its fields once the network loads finish. One test opens on the temperature layer, checks
 * its frames, and switches to the wind layer by its radio button. The other puts the device in one
 * city while the current city is a different followed city, and checks that the map centres on the
 * followed city. Both tests set the current city and the cached coordinates before opening the
 * screen.
 */
package com.quatatec.weather.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnenix.weather.Launcher;
import com.galnenix.weather.TestHost;
import com.quatatec.service.weathergraphic.WeatherGraphicService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.CityHelper;
import unnamed.WeatherCacheUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The weather map screen, opened from the home's map card on the layer tapped there. */
@RunWith(RobolectricTestRunner.class)
public class WeatherGraphicActivityTest {

    @BeforeClass
    public static void serverUp() throws Exception {
        // The server is brought up once for the whole class, before any test runs.
        TestHost.serverUp();
    }

    @Test
    public void theLayerTappedPlaysItsMapsAndAnotherLayerCanBeChosen() throws Exception {
        TestHost.start();
        TestHost.network();
        CityHelper.getInstance().setAreaCode("330106");
        CityHelper.getInstance().setTitle("西湖区");
        WeatherCacheUtils.saveLatitude("30.26");
        WeatherCacheUtils.saveLongitude("120.13");
        ARouter.getInstance().navigation(WeatherGraphicService.class)
                .turnToWeatherGraphicPage(Robolectric.buildActivity(Activity.class).setup().get(), "checked_temp");
        WeatherGraphicActivity map = (WeatherGraphicActivity) Launcher.next();
        // Both layers' frame lists must be filled before the asserts run; otherwise reading
        // entity.images could meet null.
        TestHost.await(() -> map.tempEntity.images != null && map.waterEntity.images != null);

        assertTrue(map.tempRadio.isChecked());
        // entity must be the shown layer's own object, which is why identity is checked rather
        // than equality.
        assertSame(map.tempEntity, map.entity);
        assertEquals(6, map.entity.images.size());
        assertTrue(map.entity.images.get(0).url.contains("/tem_"));

        // A click on the wind radio must switch entity to the wind layer's object and its frames.
        map.windRadio.performClick();
        assertSame(map.windEntity, map.entity);
        assertTrue(map.entity.images.get(0).url.contains("/wns_"));
    }

    @Test
    public void aFollowedCityNotTheLocatedOneOpensAtItsOwnPlace() throws Exception {
        Application app = TestHost.start();
        TestHost.network();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        TestHost.position(app, 39.9042, 116.4074); // the device in Beijing, where the located city is
        WeatherCacheUtils.saveLatitude("39.9042");
        WeatherCacheUtils.saveLongitude("116.4074");
        CityHelper.getInstance().setAreaCode("330100");
        CityHelper.getInstance().setTitle("杭州市");
        // The current city is marked as not the located one, so the device fix set above must not
        // decide where the map opens.
        CityHelper.getInstance().setPosition(false);
        ARouter.getInstance().navigation(WeatherGraphicService.class)
                .turnToWeatherGraphicPage(Robolectric.buildActivity(Activity.class).setup().get(), "checked_water");
        WeatherGraphicActivity map = (WeatherGraphicActivity) Launcher.next();
        TestHost.await(() -> !map.mCurLatitude.isEmpty());
        Launcher.idle(1000); // a located city's map has its device's fix by now

        assertEquals(30.27, Double.parseDouble(map.mCurLatitude), 0.1); // the minute rain's answer for 杭州
        // The camera must follow the same latitude, within 0.1 degree of that answer, rather than
        // Beijing's 39.9.
        assertEquals(30.27, map.aMap.getCameraPosition().target.latitude, 0.1);
    }
}
