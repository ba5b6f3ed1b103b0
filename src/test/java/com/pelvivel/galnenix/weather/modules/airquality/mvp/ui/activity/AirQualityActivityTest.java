/*
 * Robolectric tests for the air-quality screen. Each test sets the selected city's area code and
 * title on CityHelper, launches the screen from a bare activity, and takes the
 * NewAirQualityFragment out of its container. The first test reads the page's title, the top AQI
 * row, the row listing the stations, and the embedded map fragment, where a touch on one station
 * must show that station's name. The second test checks that an area code the server does not know
 * leaves the list empty and shows the empty view.
 */
package com.pelvivel.galnenix.weather.modules.airquality.mvp.ui.activity;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.galnenix.weather.Launcher;
import com.galnenix.weather.R;
import com.galnenix.weather.TestHost;
import com.pelvivel.galnenix.weather.modules.airquality.mvp.ui.fragment.NewAirQualityFragment;
import com.pelvivel.galnenix.weather.modules.airquality.mvp.ui.holder.AirQualityPositionHolder;
import com.pelvivel.galnenix.weather.modules.airquality.mvp.ui.holder.AirQualityTopItemHolder;
import com.pelvivel.galnenix.weather.modules.aqimap.AqiMapFragment;
import com.pelvivel.galnenix.weather.modules.bean.AqiPositionBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.stream.Collectors;

import unnamed.AqiUtils;
import unnamed.CityHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The air-quality screen, opened from the every-day tab's AQI card, for the selected city. */
@RunWith(RobolectricTestRunner.class)
public class AirQualityActivityTest {

    /**
     * Runs once before every test in the class, so the server is already up when open() launches
     * the screen.
     */
    @BeforeClass
    public static void serverUp() throws Exception {
        TestHost.serverUp();
    }

    private AirQualityActivity air;

    /**
     * The CityHelper values must be set before the launch because the screen reads the selected
     * city from them. The launched activity is kept in air so tests can reach the title view.
     */
    private NewAirQualityFragment open(String areaCode, String name) throws Exception {
        TestHost.start();
        TestHost.network();
        CityHelper.getInstance().setAreaCode(areaCode);
        CityHelper.getInstance().setTitle(name);
        // launch needs a running caller, so a bare Activity that has been taken through setup()
        // stands in as the one that opens the screen.
        AirQualityActivity.launch(Robolectric.buildActivity(Activity.class).setup().get());
        air = (AirQualityActivity) Launcher.next();
        return (NewAirQualityFragment) air.getSupportFragmentManager().findFragmentById(R.id.air_quality_container);
    }

    @Test
    public void theCitysAirAndItsStationsAreShown() throws Exception {
        NewAirQualityFragment page = open("110105", "朝阳区");
        // Until the first row is bound, findViewHolderForAdapterPosition returns null and the
        // casts below would fail.
        TestHost.await(() -> page.mRecyclerView.getChildCount() > 0);

        assertEquals("朝阳区 空气质量", ((TextView) air.findViewById(R.id.air_quality_title)).getText().toString());
        AirQualityTopItemHolder top = (AirQualityTopItemHolder) page.mRecyclerView.findViewHolderForAdapterPosition(0);
        // parseLong throws on anything but a whole number, so this line also checks the format of
        // the shown AQI.
        long aqi = Long.parseLong(top.tvAqiNumber.getText().toString());
        assertTrue(aqi > 0);
        // The grade text must be the one AqiUtils gives for the same parsed value, so the number
        // and the grade can't disagree.
        assertEquals(AqiUtils.getAqiText((double) aqi), top.tvKongqiGrade.getText().toString());
        assertEquals(View.VISIBLE, top.llAqiDetail.getVisibility());

        // Row 1 may not be laid out yet, so the list scrolls to it and then waits until its holder
        // exists.
        page.mRecyclerView.scrollToPosition(1);
        TestHost.await(() -> page.mRecyclerView.findViewHolderForAdapterPosition(1) != null);
        AirQualityPositionHolder stations = (AirQualityPositionHolder) page.mRecyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("[东城区, 朝阳区, 海淀区]", stations.mList.stream().map(s -> s.name).collect(Collectors.toList()).toString());
        AqiMapFragment map = (AqiMapFragment) page.getChildFragmentManager().findFragmentById(R.id.fl_map_view_layout);
        // The map fragment inside the page holds the same three stations as the list row.
        assertEquals(3, map.mList.size());

        AqiPositionBean station = map.mList.get(1);
        // Centring the camera on the second station puts that station under the middle of the map
        // view. An ACTION_UP at width/2, height/2 then touches it, and the shown station name must
        // be its own.
        map.mAMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(station.latitude, station.longitude)));
        map.mMapView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP,
                map.mMapView.getWidth() / 2f, map.mMapView.getHeight() / 2f, 0));
        assertEquals(station.name, ((TextView) map.mMapView.findViewById(R.id.tv_aqi_station_name)).getText().toString());
    }

    @Test
    public void anAreaTheServerDoesNotKnowShowsTheEmptyPage() throws Exception {
        // Only the area code matters here. The title is set just so open() has one.
        NewAirQualityFragment page = open("990000", "未知");
        TestHost.await(() -> page.mEmptyView.getVisibility() == View.VISIBLE);
        // The adapter must hold zero items, so the rows are absent, not merely hidden behind the
        // empty view.
        assertEquals(0, page.mAdapter.getItemCount());
    }
}
