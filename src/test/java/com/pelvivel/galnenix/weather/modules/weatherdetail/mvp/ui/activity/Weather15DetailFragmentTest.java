/*
 * Checks the every-day tab fragment, hosted in a bare FragmentActivity under Robolectric. Each
 * test points CityHelper at an area code and a title, then asks WeatherDataHelper to turn to a
 * day. It waits until the tab has rebuilt its pages for that area code, then reads the title, the
 * sixteen-day list and the view pager's current item. The row helper finds a view type on the
 * shown day's page and scrolls to it, retrying while that page reloads. The test server is brought
 * up once per class, and each test first calls TestHost.start and TestHost.network.
 */
package com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.ui.activity;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.helper.WeatherDataHelper;
import com.galnenix.weather.TestHost;
import com.pelvivel.galnenix.weather.main.bean.item.LivingItemBean;
import com.pelvivel.galnenix.weather.main.bean.item.WeatherVideoBannerItemBean;
import com.pelvivel.galnenix.weather.main.holder.item.WeatherVideoBannerItemHolder;
import com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment.WeatherDetailsFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.ZoneId;

import unnamed.CityHelper;
import unnamed.FragmentHelper;
import unnamed.SharedPrefs;
import unnamed.WeatherCacheUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The every-day tab (the weather module's fragment for the main screen's second tab). */
@RunWith(RobolectricTestRunner.class)
public class Weather15DetailFragmentTest {
    private FragmentActivity main;
    private Weather15DetailFragment tab;

    @BeforeClass
    public static void serverUp() throws Exception {
        TestHost.serverUp();
    }

    @Before
    public void openTheTab() throws Exception {
        TestHost.start();
        TestHost.network();
        main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // What FragmentHelper gives for the main screen's tab is instantiated with newInstance.
        // commitNow attaches it at once, so its views and lists exist before the first turnTo.
        tab = (Weather15DetailFragment) FragmentHelper.getInstance().getTabFragment(main).newInstance();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
    }

    /** The city's page, as the home selects it, then the day asked for (milliseconds as text). */
    private void turnTo(String areaCode, String name, String date) throws InterruptedException {
        // The city is set before the day is requested so that the rebuilt pages belong to this
        // city.
        CityHelper.getInstance().setAreaCode(areaCode);
        CityHelper.getInstance().setTitle(name);
        WeatherDataHelper.get().turnToDayInfoPage(main, date, "45day_page");
        // Waiting on the first page's areaCode argument, not just on a non-empty list, keeps a
        // second turnTo from returning while the previous city's pages are still shown.
        TestHost.await(() -> tab.mFragmentList.size() > 0 && areaCode.equals(tab.mFragmentList.get(0).getArguments().getString("areaCode")));
    }

    private static String inDays(int days) {
        // Today's local midnight plus the given days, as epoch milliseconds in text. For example,
        // inDays(0) is the start of today in the system zone. The tab's date strings must use the
        // same start-of-day form for the equality checks to hold.
        return String.valueOf(LocalDate.now().plusDays(days).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    @Test
    public void aDayAskedForShowsOnTheTabWithTheCitysSixteenDays() throws Exception {
        turnTo("330106", "西湖区", inDays(3));

        assertEquals("西湖区", tab.tvTitle.getText().toString());
        assertEquals(16, tab.mDay16List.size());
        assertEquals(inDays(3), tab.mDay16List.get(tab.viewPager.getCurrentItem()).getDateStr());
    }

    @Test
    public void anotherCitysDayRebuildsThePagesForThatCity() throws Exception {
        turnTo("330106", "西湖区", inDays(3));
        turnTo("110105", "朝阳区", inDays(5));

        assertEquals("朝阳区", tab.tvTitle.getText().toString());
        // One page fragment per day of the sixteen.
        assertEquals(16, tab.mFragmentList.size());
        assertEquals(inDays(5), tab.mDay16List.get(tab.viewPager.getCurrentItem()).getDateStr());
    }

    /** The row of the view type on the shown day's page, scrolled into view (the page may reload meanwhile). */
    private RecyclerView.ViewHolder row(int viewType) throws InterruptedException {
        WeatherDetailsFragment day = tab.mFragmentList.get(tab.viewPager.getCurrentItem());
        RecyclerView.ViewHolder[] found = new RecyclerView.ViewHolder[1];
        // await re-runs the check until it is true, so an adapter caught mid-reload is simply
        // tried again. The one-element array carries the holder out of the lambda.
        TestHost.await(() -> {
            int position = 0;
            // Linear scan for the first position with the view type; if there is none, position
            // ends equal to the item count.
            while (position < day.mMultiTypeAdapter.getItemCount() && day.mMultiTypeAdapter.getItemViewType(position) != viewType) {
                position++;
            }
            if (position == day.mMultiTypeAdapter.getItemCount()) {
                return false;
            }
            day.recyclerView.scrollToPosition(position);
            // The holder can be null until layout runs after the scroll. The type check rejects a
            // holder whose position now shows another row.
            found[0] = day.recyclerView.findViewHolderForAdapterPosition(position);
            return found[0] != null && found[0].getItemViewType() == viewType;
        });
        return found[0];
    }

    @Test
    public void theLifeIndexOfTheShownCityAndTheHomesVideosAreDrawn() throws Exception {
        // as the home caches them for each city, and the forecast videos
        WeatherCacheUtils.saveLivingJson("330106", "[{\"name\":\"穿衣\",\"brief\":\"较冷\"}]");
        // The two cities get different entries so the drawn row shows which city's cache it came
        // from.
        WeatherCacheUtils.saveLivingJson("110105", "[{\"name\":\"洗车\",\"brief\":\"适宜\"}]");
        SharedPrefs.getInstance().putString("HOME_WEATHER_FORECAST_VIDEO_LIST", "[{\"videoId\":\"1\",\"videoCover\":\"cover.png\"}]");
        turnTo("330106", "西湖区", inDays(0));
        // Switching from the first city to the second checks that the rows follow the shown city,
        // not the first one loaded.
        turnTo("110105", "朝阳区", inDays(0));

        ViewGroup living = (ViewGroup) row(LivingItemBean.TYPE).itemView;
        assertTrue(living.getHeight() > 0);
        assertEquals(2, living.getChildCount()); // the title and the one entry
        // The entry text is the name, two spaces, then the brief.
        assertEquals("洗车  适宜", ((TextView) living.getChildAt(1)).getText().toString());
        WeatherVideoBannerItemHolder videos = (WeatherVideoBannerItemHolder) row(WeatherVideoBannerItemBean.TYPE);
        assertTrue(videos.itemView.getHeight() > 0);
        // The banner's adapter holds the videos from the stored list.
        assertEquals("1", videos.mAdapter.mVideos.get(0).videoId);
    }
}
