/*
 * Checks the show rules of ad positions through the AdConfigService that ARouter resolves after
 * TestHost starts the app. isOpenAd returns 0 when a position may show and an AdCode value
 * otherwise. The last-show time, shown counts, closes and install time are written directly
 * through AdMmkvHelper, AdMmkvStore and the service itself, so each test steers a rule by moving
 * those stored values.
 */
package com.comm.ads.config;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ads.config.helper.AdMmkvHelper;
import com.comm.ads.core.commbean.AdCode;
import com.galnenix.weather.TestHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdMmkvStore;

import static org.junit.Assert.assertEquals;

/** The show rules of the ad positions of the app's configuration, as the ad requests ask them. */
@RunWith(RobolectricTestRunner.class)
public class AdConfigServiceImplTest {
    private static final long MINUTE = 60_000L;
    private static final long DAY = 24 * 60 * MINUTE;
    private AdConfigService config;

    @Before
    public void start() {
        TestHost.start();
        config = ARouter.getInstance().navigation(AdConfigService.class);
    }

    @Test
    public void theInterstitialShowsAgainOnlyAfterItsInterval() {
        // A position with no stored last-show time is not blocked by the interval rule.
        assertEquals(0, config.isOpenAd("yixin_weather_insert"));
        AdMmkvHelper.INSTANCE.putMaxTimeDate("yixin_weather_insert", System.currentTimeMillis() - 10 * MINUTE);
        // A show 10 minutes ago is blocked and one 31 minutes ago is not, so the interval is more
        // than 10 and at most 31 minutes.
        assertEquals(AdCode.CODE_SHOW_INTERVAL_DAY.code, config.isOpenAd("yixin_weather_insert"));
        AdMmkvHelper.INSTANCE.putMaxTimeDate("yixin_weather_insert", System.currentTimeMillis() - 31 * MINUTE);
        assertEquals(0, config.isOpenAd("yixin_weather_insert"));
        // a position without the interval rule shows again at once
        AdMmkvHelper.INSTANCE.putMaxTimeDate("yixin_weather_home1", System.currentTimeMillis() - MINUTE);
        assertEquals(0, config.isOpenAd("yixin_weather_home1"));
    }

    @Test
    public void thePositionsDailyMaximumStopsItUntilTheNextDay() {
        // Each of the first five checks passes and is then counted as a successful show.
        for (int shown = 0; shown < 5; shown++) {
            assertEquals(0, config.isOpenAd("yixin_start_hot"));
            config.addAdSuccessTime("yixin_start_hot");
        }
        // After five shows the daily maximum is reached; moving the stored date one day back lets
        // the position show again.
        assertEquals(AdCode.CODE_MAXTIMES_DAY_LIMIT.code, config.isOpenAd("yixin_start_hot"));
        AdMmkvHelper.INSTANCE.putMaxTimeDate("yixin_start_hot", System.currentTimeMillis() - DAY);
        assertEquals(0, config.isOpenAd("yixin_start_hot"));
    }

    @Test
    public void aClosedAdStaysClosedUntilTheClosesAreReset() {
        config.addCloseAd("yixin_weather_home1");
        config.addCloseAd("yixin_start_cold"); // a splash cannot be closed, only skipped
        assertEquals(AdCode.CODE_TODAY_CLICK_CLOSE.code, config.isOpenAd("yixin_weather_home1"));
        assertEquals(0, config.isOpenAd("yixin_start_cold"));
        config.resetCloseAd();
        assertEquals(0, config.isOpenAd("yixin_weather_home1"));
    }

    @Test
    public void aNewUserSeesNoInnerSplashAdForItsFirstDay() {
        assertEquals(AdCode.CODE_NEWUSER_SHIELD_SOME_DAY.code, config.isOpenAd("yixin_weather_slide"));
        // The install time moves two days back and the last-show date is cleared to 0, so only the
        // new-user rule changes between the two checks.
        AdMmkvStore.getInstance().putLong("first_install_time", System.currentTimeMillis() - 2 * DAY);
        AdMmkvHelper.INSTANCE.putMaxTimeDate("yixin_weather_slide", 0L);
        assertEquals(0, config.isOpenAd("yixin_weather_slide"));
    }
}
