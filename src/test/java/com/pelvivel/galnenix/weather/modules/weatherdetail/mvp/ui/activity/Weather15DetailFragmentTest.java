package com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.ui.activity;

import androidx.fragment.app.FragmentActivity;

import com.comm.common_res.helper.WeatherDataHelper;
import com.galnenix.weather.TestHost;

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

    @BeforeClass
    public static void serverUp() throws Exception {
        TestHost.serverUp();
    }

    @Test
    public void aDayAskedForShowsOnTheTabWithTheCitysSixteenDays() throws Exception {
        TestHost.start();
        TestHost.network();
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Weather15DetailFragment tab = (Weather15DetailFragment) FragmentHelper.getInstance().getTabFragment(main).newInstance();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        CityHelper.getInstance().setAreaCode("330106");
        CityHelper.getInstance().setTitle("西湖区");

        String inThreeDays = String.valueOf(LocalDate.now().plusDays(3).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        WeatherDataHelper.get().turnToDayInfoPage(main, inThreeDays, "45day_page");
        TestHost.await(() -> tab.mAdapter != null && tab.mAdapter.getItemCount() > 0);

        assertEquals("西湖区", tab.tvTitle.getText().toString());
        assertEquals(16, tab.mDay16List.size());
        assertEquals(inThreeDays, tab.mDay16List.get(tab.viewPager.getCurrentItem()).getDateStr());
    }
}
