/*
 * Robolectric tests of AddCityActivity, with the city search served by the replacement from
 * TestHost.serverUp and the followed cities kept through DBSubDelegateService. open() restarts the
 * host, brings up the network and builds the activity. follow(n) empties the followed cities, then
 * inserts n of them with area codes 110100, 110101 and so on. tapFirstResult searches 西湖 and taps
 * the first row. Search answers come asynchronously, so each search is waited for with
 * TestHost.await before asserting on the list, the hint or the database.
 */
package com.component.editcity.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.component.editcity.service.DBSubDelegateService;
import com.galnenix.weather.R;
import com.galnenix.weather.TestHost;
import com.quatatec.sgreendb.entity.AttentionCityEntity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Searching and adding a city (city search on the server, followed cities in the database). */
@RunWith(RobolectricTestRunner.class)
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
        // 西湖 gives two matches, with 西湖区 first. The second has view type 1, the kind of row the
        // test name calls a scenic spot.
        assertEquals(2, activity.citySearchResultAdapter.getItemCount());
        assertEquals("西湖区", activity.searchResultList.get(0).getName());
        assertEquals(1, activity.citySearchResultAdapter.getItemViewType(1));
    }

    @Test
    public void aKeywordNothingMatchesShowsTheNoResultHint() throws Exception {
        AddCityActivity activity = open();
        // 火星 matches nothing: the no-result hint shows, and the result list is hidden and empty.
        activity.etSearchCityContent.setText("火星");
        TestHost.await(() -> activity.noSearchCityHint.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, activity.searchCityResult.getVisibility());
        assertEquals(0, activity.citySearchResultAdapter.getItemCount());
    }

    private static void follow(int count) {
        DBSubDelegateService db = DBSubDelegateService.getInstance();
        for (AttentionCityEntity city : db.queryAllAttentionCitys()) {
            db.deleteCity(city);
        }
        // For example, count 9 inserts 110100 through 110108, with the names 城区0 to 城区8.
        for (int i = 0; i < count; i++) {
            AttentionCityEntity city = new AttentionCityEntity();
            city.setAreaCode("11010" + i);
            city.setCityName("城区" + i);
            db.insertCity(city);
        }
    }

    private static void tapFirstResult(AddCityActivity activity) throws InterruptedException {
        activity.etSearchCityContent.setText("西湖");
        // Waits until the result rows are laid out, because the click goes to a child view of the
        // first row.
        TestHost.await(() -> activity.searchResultRecycle.getChildCount() > 0);
        activity.searchResultRecycle.getChildAt(0).findViewById(R.id.ll_city).performClick();
    }

    @Test
    public void tappingAResultFollowsTheCityAndClosesThePage() throws Exception {
        AddCityActivity activity = open();
        // follow(0) runs after the screen opened here; it only has to empty the database before
        // the tap.
        follow(0);
        tapFirstResult(activity);

        assertTrue(activity.isFinishing());
        List<AttentionCityEntity> cities = DBSubDelegateService.getInstance().queryAllAttentionCitys();
        assertEquals(1, cities.size());
        // 330106 is the area code of the first 西湖 result, so that is the city followed.
        assertEquals("330106", cities.get(0).getAreaCode());
    }

    @Test
    public void tappingARecommendedCityFollowsIt() throws Exception {
        TestHost.start();
        follow(0); // before the screen reads the followed cities for its grid
        AddCityActivity activity = open();
        RecyclerView grid = activity.zxAddCityFragment.quickAddFragment.cityRecycleView;
        TestHost.await(() -> grid.getChildCount() > 1);
        // The visible grid children are scanned for the text 上海市; children without tv_area_name
        // yield null and are skipped.
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView area = grid.getChildAt(i).findViewById(R.id.tv_area_name);
            if (area != null && area.getText().toString().equals("上海市")) {
                area.performClick();
            }
        }

        assertTrue(activity.isFinishing());
        assertEquals("310000", DBSubDelegateService.getInstance().queryAllAttentionCitys().get(0).getAreaCode());
    }

    @Test
    public void nineFollowedCitiesAreTheMost() throws Exception {
        // With nine cities followed, tapping a result still closes the page, but the count stays
        // at 9.
        AddCityActivity activity = open();
        follow(9);
        tapFirstResult(activity);

        assertTrue(activity.isFinishing());
        assertEquals(9, DBSubDelegateService.getInstance().queryAttentionCityCounts());
    }

    @Test
    public void withoutAFollowedCityBackAsksFirstAndLeavesTheAppOnlyIfPressedAgainAtOnce() throws Exception {
        // With no followed city, the first back press only shows the dialog; a second press right
        // after it finishes the page.
        AddCityActivity activity = open();
        follow(0);
        activity.onBackPressed();
        assertTrue(activity.mDialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
