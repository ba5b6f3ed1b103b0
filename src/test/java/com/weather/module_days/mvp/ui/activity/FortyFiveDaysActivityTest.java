/*
 * Exercises the 45-day forecast screen in Robolectric. The screen is opened through the routing
 * service for a current city, and its views and adapters are read once the day list has rows. The
 * tests cover three cases: the loaded page and a tap on a day, the video that unlocks the page for
 * the current date through a preference, and the page opened with no city, whose tip asks for one
 * and then retries a failed load on tap. servedRainDates fetches the rain trend directly, so the
 * rain days shown can be compared with the ones served.
 */
package com.weather.module_days.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_res.entity.D45RainDayInfo;
import com.comm.common_res.entity.D45RainTrend;
import com.comm.fortyfive.FortyFiveDaysService;
import com.component.editcity.service.DBSubDelegateService;
import com.galnenix.weather.Launcher;
import com.galnenix.weather.R;
import com.galnenix.weather.TestHost;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.ui.activity.Weather15DetailFragment;
import com.weather.module_days.mvp.adapter.WeatherRainAdapter;
import com.weather.module_days.mvp.adapter.WeatherRainVerticalAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import unnamed.CityHelper;
import unnamed.CompressedStringUtils;
import unnamed.DateUtils2;
import unnamed.SharedPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The 45-day page (the module's MVP screen): its load, a day's tap, the video unlock, and the way without a city or network. */
@RunWith(RobolectricTestRunner.class)
public class FortyFiveDaysActivityTest {

    @BeforeClass
    public static void serverUp() throws Exception {
        TestHost.serverUp();
    }

    /**
     * Sets the current city and opens the page from a bare activity with the source "home_page".
     * It then waits until the day list has more than one child, which the asserts take as the sign
     * that data has arrived.
     */
    private static Activity open(String areaCode, String name) throws Exception {
        CityHelper.getInstance().setAreaCode(areaCode);
        CityHelper.getInstance().setTitle(name);
        ARouter.getInstance().navigation(FortyFiveDaysService.class)
                .turnToFortyFiveDaysPage(Robolectric.buildActivity(Activity.class).setup().get(), "home_page");
        Activity days = Launcher.next();
        TestHost.await(() -> ((RecyclerView) days.findViewById(R.id.recycler_days)).getChildCount() > 1);
        return days;
    }

    /** The dates of the rain days that the replacement serves for the area. */
    private static List<Long> servedRainDates(String areaCode) throws Exception {
        URL url = new URL("http://data-api.weather-app.example/weatherdataapi/base/v1?keys=d45_rain_trend&areaCode=" + areaCode);
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            // The payload is a string under data.d45_rain_trend. It is Base64 of gzip, so it is
            // decoded before Gson maps it to the trend, whose day dates form the returned list.
            String trend = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data").get("d45_rain_trend").getAsString();
            return new Gson().fromJson(CompressedStringUtils.decodeBase64Gzip(trend), D45RainTrend.class).getDayInfos()
                    .stream().map(D45RainDayInfo::getDate).collect(Collectors.toList());
        }
    }

    @Test
    public void theCitysFortyFiveDaysAndRainDaysShowUnderTheTopViewAndADayOpensOnTheEveryDayTab() throws Exception {
        TestHost.start();
        TestHost.network();
        Activity days = open("330106", "西湖区");
        RecyclerView list = days.findViewById(R.id.recycler_days);
        assertEquals("西湖区 45日预报", ((TextView) days.findViewById(R.id.text_title)).getText().toString());
        assertEquals(45, list.getAdapter().getItemCount());
        // The dates are read from the adapter now, before the tap, so the tapped row's date can be
        // looked up afterwards.
        List<Long> dates = ((WeatherRainVerticalAdapter) list.getAdapter()).getData().stream()
                .map(D45RainDayInfo::getDate).collect(Collectors.toList());
        List<D45RainDayInfo> rain = ((WeatherRainAdapter) ((RecyclerView) days.findViewById(R.id.recycler_rain)).getAdapter()).getData();
        assertFalse(rain.isEmpty());
        assertEquals(servedRainDates("330106"), rain.stream().map(D45RainDayInfo::getDate).collect(Collectors.toList()));
        // The left text is the rain-day count followed by the days-of-rain label, e.g. 7 rain days
        // give "7天降水".
        assertEquals(rain.size() + "天降水", ((TextView) days.findViewById(R.id.text_left_content)).getText().toString());
        // Highest and lowest temperatures, each an integer that may be negative, such as -3.
        assertTrue(((TextView) days.findViewById(R.id.text_right_content)).getText().toString().matches("最高-?\\d+° 最低-?\\d+°"));

        Launcher.idle(1000); // a tap, not a double tap
        View row = list.getChildAt(1);
        row.performClick();
        Launcher.idle(0);
        assertTrue(days.isFinishing());
        // Tapping a day closes the page and posts that day's date, as its millisecond value in a
        // string, to the 15-day detail's live data. getChildAdapterPosition maps the row view to
        // its index in dates.
        assertEquals(String.valueOf(dates.get(list.getChildAdapterPosition(row))), Weather15DetailFragment.mutableLiveData.getValue());
    }

    @Test
    public void theVideoWatchedToItsEndUnlocksTheFortyFiveDaysForTheDay() throws Exception {
        TestHost.agreed(TestHost.start()); // the ad SDK starts with the app
        TestHost.network();
        // An empty entrance time means the page is not unlocked today, so it shows the
        // watch-a-video sign.
        SharedPrefs.getInstance().putString("major_weather_entrance_time", "");
        Activity days = open("110101", "东城区");
        TextView sign = days.findViewById(R.id.text_sign_content);
        assertEquals("看视频解锁45天预报", sign.getText().toString());
        View button = days.findViewById(R.id.layout_item_detail);

        button.performClick();
        Launcher.idle(6000); // the video plays to its end
        Dialog video = Launcher.dialog();
        assertNotNull(video);
        video.getWindow().getDecorView().findViewWithTag("close").performClick();
        Launcher.idle(0);
        // Closing the finished video starts a fresh 45-day page and finishes this one.
        assertEquals(FortyFiveDaysActivity.class.getName(), Launcher.started());
        assertTrue(days.isFinishing());
        // The unlock is stored as today's date, which turns the sign into the tap-to-view text.
        assertEquals(DateUtils2.getCurrentDate(), SharedPrefs.getInstance().getString("major_weather_entrance_time", ""));
        assertEquals("点击查看45天预报", sign.getText().toString());
    }

    @Test
    public void withoutACityItAsksForOneAndAFailedLoadIsRetriedByATap() throws Exception {
        TestHost.start();
        TestHost.network();
        // With no current area code and no followed city left, the page has no city to load.
        CityHelper.getInstance().setAreaCode("");
        DBSubDelegateService db = DBSubDelegateService.getInstance();
        db.queryAllAttentionCitys().forEach(db::deleteCity);
        ARouter.getInstance().navigation(FortyFiveDaysService.class)
                .turnToFortyFiveDaysPage(Robolectric.buildActivity(Activity.class).setup().get(), "home_page");
        Activity days = Launcher.next();
        TextView tip = days.findViewById(R.id.text_tip);
        assertEquals("请先添加城市", tip.getText().toString());

        CityHelper.getInstance().setAreaCode("330106");
        // The server is down only for the failing tap; finally brings it back so the next tap, and
        // later tests, can reach it.
        TestHost.serverDown();
        try {
            tip.performClick();
            TestHost.await(() -> tip.getText().toString().equals("加载失败，点击重试"));
        } finally {
            TestHost.serverUp();
        }
        tip.performClick();
        // A successful retry hides the tip and fills all 45 days.
        TestHost.await(() -> tip.getVisibility() == View.GONE);
        assertEquals(45, ((RecyclerView) days.findViewById(R.id.recycler_days)).getAdapter().getItemCount());
    }
}
