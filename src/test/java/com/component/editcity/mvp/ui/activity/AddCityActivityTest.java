package com.component.editcity.mvp.ui.activity;

import android.view.View;

import com.galnenix.weather.TestHost;
import com.jess.arms.base.BaseApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** Searching and adding a city (the app's MVP base application; MainApp adds nothing this screen uses). */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AddCityActivityTest {

    @BeforeClass
    public static void serverUp() throws Exception {
        TestHost.serverUp();
    }

    private AddCityActivity open() {
        TestHost.start();
        TestHost.network();
        return Robolectric.buildActivity(AddCityActivity.class).setup().get();
    }

    @Test
    public void typingAKeywordListsTheMatchingAreasAndScenicSpots() throws Exception {
        AddCityActivity activity = open();
        activity.etSearchCityContent.setText("西湖");
        TestHost.await(() -> activity.citySearchResultAdapter.getItemCount() > 0);

        assertEquals(View.VISIBLE, activity.searchCityResult.getVisibility());
        assertEquals(2, activity.citySearchResultAdapter.getItemCount());
        assertEquals("西湖区", activity.searchResultList.get(0).getName());
        assertEquals(1, activity.citySearchResultAdapter.getItemViewType(1));
    }

    @Test
    public void aKeywordNothingMatchesShowsTheNoResultHint() throws Exception {
        AddCityActivity activity = open();
        activity.etSearchCityContent.setText("火星");
        TestHost.await(() -> activity.noSearchCityHint.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, activity.searchCityResult.getVisibility());
        assertEquals(0, activity.citySearchResultAdapter.getItemCount());
    }
}
