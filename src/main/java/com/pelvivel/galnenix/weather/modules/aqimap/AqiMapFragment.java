/*
 * Map of a city's monitoring stations. newInstance packs a copy of the stations and the city
 * coordinates into arguments. onCreateView builds a MapView, sets the info-window adapter and
 * calls refreshData with those arguments. refreshData draws one coloured square per station and
 * centres on the city at CITY_ZOOM. The fragment forwards its resume, pause and view destruction
 * to the map. After the view is destroyed mAMap is null, and refreshData then only stores the
 * data.
 */
package com.pelvivel.galnenix.weather.modules.aqimap;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.pelvivel.galnenix.weather.modules.bean.AqiPositionBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AqiInfoWindowAdapter;
import unnamed.AqiUtils;
import unnamed.CoordinateUtils;
import unnamed.WeatherIconUtils;

/**
 * Map of the monitoring stations of a city, each marked in the colour of its AQI grade; a tap on
 * one shows its name and position.
 */
public class AqiMapFragment extends Fragment {
    public static final String KEY_LIST = "aqi_position_list";
    public static final String KEY_LATITUDE = "latitude";
    public static final String KEY_LONGITUDE = "longitude";
    /**
     * Zoom level applied after each recentring.
     */
    public static final float CITY_ZOOM = 10f;

    public MapView mMapView;
    public AMap mAMap;
    /**
     * Copy of the stations last given to refreshData.
     */
    public List<AqiPositionBean> mList = new ArrayList<>();
    public String mLatitude;
    public String mLongitude;

    public static AqiMapFragment newInstance(ArrayList<AqiPositionBean> list, String latitude, String longitude) {
        AqiMapFragment fragment = new AqiMapFragment();
        Bundle args = new Bundle();
        // Null becomes an empty list, and copying into an ArrayList gives the bundle a
        // Serializable that is separate from the caller's list.
        args.putSerializable(KEY_LIST, list == null ? new ArrayList<AqiPositionBean>() : new ArrayList<>(list));
        args.putString(KEY_LATITUDE, latitude);
        args.putString(KEY_LONGITUDE, longitude);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mMapView = new MapView(requireContext());
        // The map view needs its onCreate before getMap; the saved state is passed on so it can
        // restore itself.
        mMapView.onCreate(savedInstanceState);
        mAMap = mMapView.getMap();
        mAMap.setInfoWindowAdapter(new AqiInfoWindowAdapter());
        Bundle args = getArguments();
        if (args != null) {
            @SuppressWarnings("unchecked")
            List<AqiPositionBean> list = (List<AqiPositionBean>) args.getSerializable(KEY_LIST);
            refreshData(list, args.getString(KEY_LATITUDE), args.getString(KEY_LONGITUDE));
        }
        return mMapView;
    }

    /**
     * Shows the stations and centres the map on the city.
     */
    public void refreshData(List<AqiPositionBean> list, String latitude, String longitude) {
        // The data is stored even when there is no map to draw it on.
        mList = list == null ? new ArrayList<>() : new ArrayList<>(list);
        mLatitude = latitude;
        mLongitude = longitude;
        // Before onCreateView or after onDestroyView there is no map, so drawing stops here.
        if (mAMap == null) {
            return;
        }
        // Clearing first keeps repeated refreshes from stacking markers.
        mAMap.clear();
        for (AqiPositionBean bean : mList) {
            // Each station gets its own 24×24 px bitmap filled with its grade colour as the marker
            // icon.
            Bitmap dot = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
            dot.eraseColor(ContextCompat.getColor(requireContext(), gradeColor(bean.aqi)));
            mAMap.addMarker(new MarkerOptions()
                    .position(new LatLng(bean.latitude, bean.longitude))
                    .title(bean.name)
                    .snippet(bean.latitude + ", " + bean.longitude)
                    .icon(BitmapDescriptorFactory.fromBitmap(dot)));
        }
        // Centre first, then zoom, as two camera moves; the city coordinates arrive as strings and
        // are parsed here.
        mAMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(
                CoordinateUtils.parseCoordinate(latitude), CoordinateUtils.parseCoordinate(longitude))));
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(CITY_ZOOM));
    }

    private static int gradeColor(double aqi) {
        // Math.max keeps a negative grade from indexing below the array: −1 is read as 0, the
        // first colour.
        return WeatherIconUtils.GRADE_COLORS[Math.max(0, AqiUtils.getGrade(aqi))];
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            // Forwarded so the map resumes together with the fragment.
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) {
            // Forwarded so the map pauses together with the fragment.
            mMapView.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        if (mMapView != null) {
            // The map is destroyed before super, while the view still exists.
            mMapView.onDestroy();
        }
        // Nulled so a later refreshData stores data without touching a destroyed map.
        mAMap = null;
        super.onDestroyView();
    }
}
