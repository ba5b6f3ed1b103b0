/*
 * Shows the first typhoon of the presenter's answer on an AMap map, with a marker for each track
 * point. A seek bar and a play button step through the points every 300 ms, and a flipper shows
 * news. requestData asks the presenter for typhoons and news, and getTyphoonInfo and
 * showFlipperNews receive the answers and rebuild the map and the flipper. mPlayIndex is shared by
 * the playback task, the seek bar and the play button, and showPoint turns an index into camera
 * movement and texts. The activity forwards its lifecycle calls to the MapView.
 */
package com.pelvivel.galnenix.weather.modules.waterDetail.mvp.ui.activity;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.comm.common_sdk.widget.ShadowLayout;
import com.comm.widget.marquee.MarqueeTextView;
import com.galnenix.weather.R;
import com.jess.arms.di.component.AppComponent;
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.entity.TyphoonSingle;
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.presenter.TyphoonDetailPresenter;
import com.pelvivel.galnenix.weather.modules.widget.FixViewFlipper;
import com.quatatec.weather.widget.MinWaterSeekView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CoordinateUtils;
import unnamed.FlipperNews;
import unnamed.ProtocolLinks;
import unnamed.TyphoonDetailComponent;
import unnamed.TyphoonDetailContract;
import unnamed.WeatherCacheUtils;

/**
 * Typhoon screen: the track of the current typhoon on the map, played back point by point, the
 * latest observation with its distance from the user, and a strip of weather news.
 */
public class TyphoonDetailActivity extends BaseWaterActivity<TyphoonDetailPresenter> implements TyphoonDetailContract.View2 {
    /**
     * Delay between two track points during playback; the first point shows at once, so a 20-point
     * track plays in 19 × 300 = 5700 ms.
     */
    public static final long PLAY_INTERVAL = 300L;
    /**
     * Passed unchanged to requestFlipperNews, together with NEWS_SIZE.
     */
    public static final int NEWS_TYPE = 1;
    public static final int NEWS_SIZE = 10;

    public MarqueeTextView tvTitle;
    public MapView mapView;
    public ImageView location;
    public ImageView ivAlertWarnDetailBack;
    public ImageView ivSeekbarStatus;
    public RelativeLayout rlPlay;
    public MinWaterSeekView seekBar;
    public FixViewFlipper mFixViewFlipper;
    public ImageView mPlusIV;
    public ImageView mMinusIV;
    public TextView mLocationAddressTv;
    public TextView mTyphoonPublishTv;
    public TextView mTyphoonLocation;
    public TextView mTyphoonStrong;
    public TextView mMostTyphoonLevel;
    public TextView mWindDirection;
    public TextView mMineLocation;
    public TextView mTyphoonShare;
    public LinearLayout mSaleWeatherLL;
    public ShadowLayout mNewsTipsRl;
    public ImageView expandImageView;
    public RelativeLayout bottom_view;

    public AMap aMap;
    public TyphoonSingle mTyphoon;
    /**
     * One marker per track point, kept so that a new answer can remove the old markers before
     * drawing.
     */
    public final List<Marker> mTrackMarkers = new ArrayList<>();
    /**
     * Index of the point on show: playback advances it, the seek bar sets it, and getTyphoonInfo
     * starts it at the latest point.
     */
    public int mPlayIndex = 0;
    public boolean isPlay = false;
    /**
     * Bound to the main looper so the playback task changes views on the UI thread.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public final Runnable mPlayTask = new Runnable() {
        @Override
        public void run() {
            // Ends quietly if the typhoon was cleared between two posts.
            if (mTyphoon == null || mTyphoon.points.isEmpty()) {
                return;
            }
            showPoint(mPlayIndex);
            // The task reposts itself until the last point is shown, then stops playback and
            // resets the icon; with 3 points it shows 0, 1 and 2 and ends at index 2.
            if (mPlayIndex < mTyphoon.points.size() - 1) {
                mPlayIndex++;
                mHandler.postDelayed(this, PLAY_INTERVAL);
            } else {
                setPlay(false);
            }
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        TyphoonDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_typhoon_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        aMap = mapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        tvTitle.setText("台风路径");
        // The bar's time marks are those of the two-hour rain; the track has its own times.
        seekBar.minWaterTimeView.setVisibility(View.INVISIBLE);
        seekBar.getSeekBar().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only a user drag pauses playback and jumps; showPoint's own setProgress arrives
                // with fromUser false, so it does not loop back here.
                if (fromUser && mTyphoon != null) {
                    setPlay(false);
                    // Clamped because the bar's index can go past the last index of the track.
                    mPlayIndex = Math.min(seekBar.getProgressIndex(), mTyphoon.points.size() - 1);
                    showPoint(mPlayIndex);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        // Toggles the panel between visible and gone.
        expandImageView.setOnClickListener(v ->
                mSaleWeatherLL.setVisibility(mSaleWeatherLL.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        location.setOnClickListener(v -> {
            LatLng mine = getMineLatLng();
            if (mine != null) {
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(mine));
            }
        });
        requestData();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view needs the activity's onCreate with the saved state; the later lifecycle
        // overrides forward the other calls.
        mapView.onCreate(savedInstanceState);
    }

    private void requestData() {
        // Nothing is requested when injection left no presenter.
        if (mPresenter != null) {
            mPresenter.requestTyphoonInfos();
            mPresenter.requestFlipperNews(NEWS_TYPE, NEWS_SIZE);
        }
    }

    /**
     * Routes clicks by view id: back, play or pause, zoom in and out, and refresh.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_water_detail_back) {
            finish();
        } else if (id == R.id.iv_seekbar_status) {
            if (isPlay) {
                setPlay(false);
            } else if (mTyphoon != null && !mTyphoon.points.isEmpty()) {
                // Play at the last point restarts from the first; otherwise it resumes where
                // playback or the seek bar left off.
                if (mPlayIndex >= mTyphoon.points.size() - 1) {
                    mPlayIndex = 0;
                }
                setPlay(true);
                // Posting, rather than running the task directly, shows the current point on the
                // next loop turn; after that the task chains itself.
                mHandler.post(mPlayTask);
            }
        } else if (id == R.id.plus_iv) {
            aMap.animateCamera(CameraUpdateFactory.zoomIn());
        } else if (id == R.id.minus_iv) {
            aMap.animateCamera(CameraUpdateFactory.zoomOut());
        } else if (id == R.id.iv_refresh) {
            requestData();
        }
    }

    private void setPlay(boolean play) {
        isPlay = play;
        ivSeekbarStatus.setImageResource(play ? R.mipmap.zx_min_water_pause : R.mipmap.zx_min_water_play);
        // Removing the queued task on stop keeps a pending step from moving on after a pause.
        if (!play) {
            mHandler.removeCallbacks(mPlayTask);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void getTyphoonInfo(ArrayList<TyphoonSingle> typhoons) {
        // Stops playback and clears the last track's markers first, so a refresh never leaves two
        // tracks or a task running over old points.
        setPlay(false);
        for (Marker marker : mTrackMarkers) {
            marker.remove();
        }
        mTrackMarkers.clear();
        if (typhoons == null || typhoons.isEmpty()) {
            mTyphoon = null;
            rlPlay.setVisibility(View.GONE);
            mTyphoonPublishTv.setText("当前无活跃台风");
            return;
        }
        // Only the first typhoon of the list is shown.
        mTyphoon = typhoons.get(0);
        tvTitle.setText(TextUtils.isEmpty(mTyphoon.name) ? "台风路径" : mTyphoon.name);
        for (TyphoonSingle.TrackPoint point : mTyphoon.points) {
            mTrackMarkers.add(aMap.addMarker(new MarkerOptions()
                    .position(new LatLng(point.lat, point.lng))
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_location_point)))));
        }
        // Highest power over all points; since it starts at 0, an empty track shows level 0.
        int maxLevel = 0;
        for (TyphoonSingle.TrackPoint point : mTyphoon.points) {
            maxLevel = Math.max(maxLevel, point.power);
        }
        mMostTyphoonLevel.setText("最大风力：" + maxLevel + "级");
        rlPlay.setVisibility(View.VISIBLE);
        // One seek step for each track point.
        seekBar.setInterval(mTyphoon.points.size());
        // Opens on the latest point, so pressing play from here restarts at index 0.
        mPlayIndex = mTyphoon.points.size() - 1;
        showPoint(mPlayIndex);
    }

    /**
     * Moves the map to a point of the track and shows its observation.
     */
    private void showPoint(int index) {
        // Out-of-range indexes are ignored, which also covers an empty track of size 0.
        if (mTyphoon == null || index < 0 || index >= mTyphoon.points.size()) {
            return;
        }
        TyphoonSingle.TrackPoint point = mTyphoon.points.get(index);
        LatLng position = new LatLng(point.lat, point.lng);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(position));
        // Keeps the bar in step with playback; the listener ignores this call because fromUser is
        // false.
        seekBar.setProgress(index);
        mTyphoonPublishTv.setText(point.time + " 发布");
        mTyphoonLocation.setText(String.format("%.1f°N, %.1f°E", point.lat, point.lng));
        // Speed is rounded to whole metres per second: 33.6 gives "34米/秒".
        mTyphoonStrong.setText(point.strong + " " + point.power + "级 " + Math.round(point.speed) + "米/秒");
        mWindDirection.setText(TextUtils.isEmpty(point.moveDirection) ? "-" : point.moveDirection);
        LatLng mine = getMineLatLng();
        if (mine != null) {
            // Distance from the cached user position to this point, rounded to whole kilometres.
            mMineLocation.setText("距您约" + Math.round(distanceKm(mine, position)) + "公里");
            mLocationAddressTv.setText(String.format("我的位置 %.2f°N, %.2f°E", mine.latitude, mine.longitude));
        } else {
            mMineLocation.setText("");
            mLocationAddressTv.setText("未获取到您的位置");
        }
    }

    private LatLng getMineLatLng() {
        // The user position comes from cached coordinate texts. An empty one gives null, and then
        // showPoint shows no distance and the locate button does nothing.
        String lat = WeatherCacheUtils.getLatitude();
        String lon = WeatherCacheUtils.getLongitude();
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon)) {
            return null;
        }
        return new LatLng(CoordinateUtils.parseCoordinate(lat), CoordinateUtils.parseCoordinate(lon));
    }

    /**
     * Great-circle distance (haversine, earth radius 6371 km).
     */
    public static double distanceKm(LatLng a, LatLng b) {
        // Worked case: from (0, 0) to (0, 1) dLon ≈ 0.017453 rad, h = sin²(0.0087266) ≈ 7.615e-5,
        // and 2 × 6371 × asin(√h) ≈ 111.2 km.
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLon = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    @Override
    public void showFlipperNews(FlipperNews flipperNews) {
        // Removes the old entries first, so a refresh replaces the strip instead of adding to it.
        mFixViewFlipper.stopFlipping();
        mFixViewFlipper.removeAllViews();
        if (flipperNews == null || flipperNews.list == null || flipperNews.list.isEmpty()) {
            mNewsTipsRl.setVisibility(View.GONE);
            return;
        }
        for (FlipperNews.FlipperNewsItem item : flipperNews.list) {
            TextView title = new TextView(this);
            title.setSingleLine(true);
            title.setText(item.title);
            // Each row opens its link in a web page; an entry without a URL does nothing when
            // tapped.
            title.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(item.url)) {
                    ProtocolLinks.openWebPage(this, item.url, item.title, "typhoon_page", "typhoon_page");
                }
            });
            mFixViewFlipper.addView(title);
        }
        mNewsTipsRl.setVisibility(View.VISIBLE);
        // loopTime counts seconds: 5 gives a 5000 ms flip interval.
        mFixViewFlipper.setFlipInterval(flipperNews.loopTime * 1000);
        // A single entry stays still instead of flipping to itself.
        if (flipperNews.list.size() > 1) {
            mFixViewFlipper.startFlipping();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // Playback stops on pause so the task does not keep stepping the map in the background.
        setPlay(false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Map state is saved before super writes the rest of the Bundle.
        mapView.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Drops every pending callback, a queued playback step included, before the map view is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        mapView.onDestroy();
        super.onDestroy();
    }
}
