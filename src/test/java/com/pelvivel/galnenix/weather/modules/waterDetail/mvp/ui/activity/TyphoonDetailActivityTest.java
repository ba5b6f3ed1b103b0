/*
 * Opens the typhoon screen at a fixed server time, read from the weatherserver.time system
 * property, with a stored device position. At a time with no active storm, the publish line says
 * so and the play controls are gone. At a time with a storm, the track and a distance line are
 * shown, and a tap on the play button replays the track from its first point back to the latest.
 */
package com.pelvivel.galnenix.weather.modules.waterDetail.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galnenix.weather.Launcher;
import com.galnenix.weather.TestHost;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.WeatherCacheUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The typhoon screen, opened from the home's typhoon entry. */
@RunWith(RobolectricTestRunner.class)
public class TyphoonDetailActivityTest {

    @BeforeClass
    public static void serverUp() throws Exception {
        TestHost.serverUp();
    }

    /**
     * The clock property would otherwise stay set for later tests run in the same JVM.
     */
    @After
    public void clockBack() {
        System.clearProperty("weatherserver.time");
    }

    /** The typhoon screen at a time (the replacement's clock). */
    private static TyphoonDetailActivity open(String time) throws Exception {
        // Set before start and network so that the screen's requests already see this time.
        System.setProperty("weatherserver.time", time);
        TestHost.start();
        TestHost.network();
        WeatherCacheUtils.saveLatitude("30.26");
        WeatherCacheUtils.saveLongitude("120.13");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        home.startActivity(new Intent(home, TyphoonDetailActivity.class));
        return (TyphoonDetailActivity) Launcher.next();
    }

    @Test
    public void aTimeWithNoStormSaysSo() throws Exception {
        TyphoonDetailActivity typhoon = open("2024-09-10T08:00+08:00");
        TestHost.await(() -> "当前无活跃台风".contentEquals(typhoon.mTyphoonPublishTv.getText()));
        assertEquals(View.GONE, typhoon.rlPlay.getVisibility());
    }

    @Test
    public void theTyphoonsTrackIsShownAndPlaysFromItsStart() throws Exception {
        TyphoonDetailActivity typhoon = open("2024-09-04T08:00+08:00");
        TestHost.await(() -> typhoon.mTyphoon != null);

        assertEquals("摩羯", typhoon.tvTitle.getText().toString());
        // Nine markers take play indices 0 to 8, so 8 means the screen rests on the last track
        // point.
        assertEquals(9, typhoon.mTrackMarkers.size());
        assertEquals(8, typhoon.mPlayIndex);
        assertTrue(typhoon.mMineLocation.getText().toString().matches("距您约\\d+公里"));
        String latest = typhoon.mTyphoonPublishTv.getText().toString();

        Launcher.idle(1000); // a tap, not a double tap
        typhoon.ivSeekbarStatus.performClick();
        Launcher.idle(0);
        // Right after the tap, the publish line jumps to the first point's time followed by " 发布".
        assertEquals(typhoon.mTyphoon.points.get(0).time + " 发布", typhoon.mTyphoonPublishTv.getText().toString());
        // Going from index 0 to 8 takes eight steps. Ten intervals leave room for all of them,
        // after which the line is back to the latest text and playing has stopped.
        Launcher.idle(10 * TyphoonDetailActivity.PLAY_INTERVAL);
        assertEquals(latest, typhoon.mTyphoonPublishTv.getText().toString());
        assertFalse(typhoon.isPlay);
    }
}
