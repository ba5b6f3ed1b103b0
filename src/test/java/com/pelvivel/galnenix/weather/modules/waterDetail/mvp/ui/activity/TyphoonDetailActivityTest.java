package com.pelvivel.galnenix.weather.modules.waterDetail.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.galnenix.weather.Launcher;
import com.galnenix.weather.TestHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.WeatherCacheUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The typhoon screen, opened from the home's typhoon entry. */
@RunWith(RobolectricTestRunner.class)
public class TyphoonDetailActivityTest {

    @BeforeClass
    public static void serverUp() throws Exception {
        TestHost.serverUp();
    }

    @Test
    public void theTyphoonsTrackIsShownAndPlaysFromItsStart() throws Exception {
        TestHost.start();
        TestHost.network();
        WeatherCacheUtils.saveLatitude("30.26");
        WeatherCacheUtils.saveLongitude("120.13");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        home.startActivity(new Intent(home, TyphoonDetailActivity.class));
        TyphoonDetailActivity typhoon = (TyphoonDetailActivity) Launcher.next();
        TestHost.await(() -> typhoon.mTyphoon != null);

        assertNotEquals("台风路径", typhoon.tvTitle.getText().toString());
        assertEquals(9, typhoon.mTrackMarkers.size());
        assertEquals(8, typhoon.mPlayIndex);
        assertTrue(typhoon.mMineLocation.getText().toString().matches("距您约\\d+公里"));
        String latest = typhoon.mTyphoonPublishTv.getText().toString();

        Launcher.idle(1000); // a tap, not a double tap
        typhoon.ivSeekbarStatus.performClick();
        Launcher.idle(0);
        assertEquals(typhoon.mTyphoon.points.get(0).time + " 发布", typhoon.mTyphoonPublishTv.getText().toString());
        Launcher.idle(10 * TyphoonDetailActivity.PLAY_INTERVAL);
        assertEquals(latest, typhoon.mTyphoonPublishTv.getText().toString());
        assertFalse(typhoon.isPlay);
    }
}
