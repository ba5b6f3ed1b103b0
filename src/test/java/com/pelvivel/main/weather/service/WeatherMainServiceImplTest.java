/*
 * Robolectric tests of what the home and the settings tab pass to each other inside MainActivity.
 * One checks that today's forecast from the home reaches the settings tab's city row and the
 * stored city. The other checks that a city followed from the settings tab brings the home tab
 * back showing that city's page. openMain() sets up the app, follows Hangzhou alone and waits for
 * the home's daily list, so expected values are read from the home rather than fixed; the main
 * screen is destroyed after each test.
 */
package com.pelvivel.main.weather.service;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.D45WeatherX;
import com.component.editcity.mvp.ui.activity.AddCityActivity;
import com.component.editcity.widget.SettingTabFragment;
import com.galnenix.weather.Launcher;
import com.galnenix.weather.R;
import com.galnenix.weather.TestHost;
import com.pelvivel.galnenix.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;
import com.pelvivel.galnenix.weather.main.fragment.mvp.ui.fragment.WeatherFragment;
import com.pelvivel.main.weather.main.activity.MainActivity;
import com.quatatec.sgreendb.AttentionCityDao;
import com.quatatec.sgreendb.entity.AttentionCityEntity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the home tab asks of the main screen through WeatherMainService. */
@RunWith(RobolectricTestRunner.class)
public class WeatherMainServiceImplTest {
    /**
     * Kept for the teardown, which destroys the main screen.
     */
    private ActivityController<MainActivity> host;
    private MainActivity main;
    /**
     * Pager slot 0; its current page holds the daily forecast list.
     */
    private HomeMainFragment home;

    @BeforeClass
    public static void serverUp() throws Exception {
        TestHost.serverUp();
    }

    @After
    public void closeAndFreshStart() {
        if (host != null) {
            host.pause().stop().destroy(); // its home no longer hears the app's messages
        }
        TestHost.start();
    }

    /** The main screen of an app that follows Hangzhou, once the home shows its weather. */
    private void openMain() throws Exception {
        // The app is set up here as well as in the teardown, so the first test of the class also
        // starts from it.
        TestHost.start();
        TestHost.agreed(RuntimeEnvironment.getApplication());
        AttentionCityDao dao = AttentionCityDao.getInstance();
        // Every followed city is deleted first, leaving Hangzhou as the single, default row.
        for (AttentionCityEntity city : dao.queryAllAttentionCitys()) {
            dao.deleteCity(city);
        }
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode("330100");
        city.setCityName("杭州市");
        city.setIsDefault(1);
        dao.insertCity(city);
        host = Robolectric.buildActivity(MainActivity.class).setup();
        main = host.get();
        home = (HomeMainFragment) main.mBaseFragmentPagerAdapter.getPrimaryItem(0);
        // Waits for the daily list rather than the realtime weather, since the tests read its
        // first day.
        TestHost.await(() -> home.mCurrentFragment != null && !home.mCurrentFragment.mDays2List.isEmpty());
    }

    @Test
    public void todaysWeatherOnTheHomeShowsOnTheSettingsTabsCityRow() throws Exception {
        openMain();
        // Index 0 of the daily list is taken as today.
        D45WeatherX today = home.mCurrentFragment.mDays2List.get(0);
        main.navigationController.setSelect(2);
        SettingTabFragment tab = (SettingTabFragment) main.mBaseFragmentPagerAdapter.getPrimaryItem(2);
        RecyclerView rows = tab.getView().findViewById(R.id.attention_rcl);
        // Exactly one row, since Hangzhou is the only followed city.
        TestHost.await(() -> rows.getChildCount() == 1);

        TextView temperature = rows.getChildAt(0).findViewById(R.id.tv_attention_city_temperature);
        // The row reads min~max with a degree sign, so 18 and 26 give "18~26°", and the stored
        // city keeps the max as a string, "26".
        assertEquals(today.getMinTemp() + "~" + today.getMaxTemp() + "°", temperature.getText().toString());
        assertEquals(String.valueOf(today.getMaxTemp()), AttentionCityDao.getInstance().queryAllAttentionCitys().get(0).getHighestTemperature());
    }

    @Test
    public void followingACityFromTheSettingsTabBringsTheHomeTabBackWithItsPage() throws Exception {
        openMain();
        main.navigationController.setSelect(2);
        SettingTabFragment tab = (SettingTabFragment) main.mBaseFragmentPagerAdapter.getPrimaryItem(2);
        // Asks to add a city; the AddCityActivity intent is taken from the application's started
        // activities and built by hand.
        tab.clickAddCity(false);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AddCityActivity add = Robolectric.buildActivity(AddCityActivity.class, intent).setup().get();
        RecyclerView grid = add.zxAddCityFragment.quickAddFragment.cityRecycleView;
        // Waits for the quick-add grid to fill before scanning it for Shanghai.
        TestHost.await(() -> grid.getChildCount() > 1);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView area = grid.getChildAt(i).findViewById(R.id.tv_area_name);
            // Children without a tv_area_name view are skipped.
            if (area != null && area.getText().toString().equals("上海市")) {
                area.performClick();
            }
        }
        // Gives the app 500 of Launcher's idle time to follow the city and switch back to the
        // home.
        Launcher.idle(500);

        // Tab 0 is selected again, and the pager's current item is the home.
        assertEquals(0, main.navigationController.getSelected());
        assertEquals(HomeMainFragment.class, main.mBaseFragmentPagerAdapter.getPrimaryItem(main.mBinding.viewPager.getCurrentItem()).getClass());
        WeatherFragment page = home.mCurrentFragment;
        // The home's current page is the newly followed city's, checked by area code.
        assertEquals("310000", page.mWeatherCity.getAreaCode());
    }
}
