package com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.ui.activity;

import androidx.fragment.app.FragmentActivity;

import com.comm.common_res.helper.WeatherDataHelper;
import com.galnenix.weather.TestHost;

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

import static org.junit.Assert.assertEquals;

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
        tab = (Weather15DetailFragment) FragmentHelper.getInstance().getTabFragment(main).newInstance();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
    }

    /** The city's page, as the home selects it, then the day asked for (milliseconds as text). */
    private void turnTo(String areaCode, String name, String date) throws InterruptedException {
        CityHelper.getInstance().setAreaCode(areaCode);
        CityHelper.getInstance().setTitle(name);
        WeatherDataHelper.get().turnToDayInfoPage(main, date, "45day_page");
        TestHost.await(() -> tab.mFragmentList.size() > 0 && areaCode.equals(tab.mFragmentList.get(0).getArguments().getString("areaCode")));
    }

    private static String inDays(int days) {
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
        assertEquals(16, tab.mFragmentList.size());
        assertEquals(inDays(5), tab.mDay16List.get(tab.viewPager.getCurrentItem()).getDateStr());
    }
}
