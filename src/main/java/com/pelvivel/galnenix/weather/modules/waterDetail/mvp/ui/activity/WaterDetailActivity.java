/*
 * Shows a map-based minute-by-minute precipitation screen: an AMap view with animated radar
 * frames, a timeline seek bar, a two-hour rain chart, a real-time weather card and a
 * reverse-geocoded place title. requestRefreshData asks WaterDetailPresenter for three things, and
 * the answers come back through setMinWaterData, setMinutelyShowerImagesData and initRealTimeData.
 * For playback, a CountDownTimer ticks every intervalTime and calls sendUpdate, which posts
 * MSG_UPDATE to a handler on a private HandlerThread. That handler builds the frame's ground
 * overlay in drawGroundOverlay and moves the seek bar. The coordinates used for requests come from
 * the cache, from a device location fix in onLocationChanged, or from a tap on the map.
 */
package com.pelvivel.galnenix.weather.modules.waterDetail.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.AoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.StreetNumber;
import com.comm.widget.marqueeview.MarqueeView;
import com.galnenix.weather.R;
import com.pelvivel.main.weather.app.MainApp;
import com.pelvivel.galnenix.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.galnenix.weather.modules.events.LocationCitySelectEvent;
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.entity.MinutelyShowerImages;
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.entity.WaterEntity;
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.presenter.WaterDetailPresenter;
import com.pelvivel.galnenix.weather.modules.widget.MinWaterLayout;
import com.quatatec.weather.widget.MinWaterSeekView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.quatatec.statistic.xnplus.NPStatistic;
import com.quatatec.statistic.xnplus.NPStatisticHelper;
import com.quatatec.statistic.xnplus.item.StatisticItem;
import com.quatatec.weatherservice.data.WeatherCityParamModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.AstroUtils;
import com.quatatec.weather.util.BitmapUtils;
import unnamed.ClickThrottle;
import unnamed.CoordinateUtils;
import unnamed.DateUtils;
import unnamed.DensityUtils;
import unnamed.LoadingDialogHelper;
import unnamed.Logger;
import unnamed.NamedHandlerThread;
import unnamed.NetworkUtils;
import unnamed.PermissionDialogManager;
import unnamed.PermissionManager;
import unnamed.ThreadHelper;
import unnamed.ToastUtils;
import unnamed.WaterDetailComponent;
import unnamed.WaterDetailContract;
import unnamed.WeatherCacheUtils;
import unnamed.WeatherIconUtils;

/**
 * Acts as the presenter's View2, as the map's LocationSource (the map calls activate once
 * my-location is enabled) and as the listener for the location client's fixes.
 */
@Route(path = "/app/WaterDetailActivity")
public class WaterDetailActivity extends BaseWaterActivity<WaterDetailPresenter> implements WaterDetailContract.View2, LocationSource, AMapLocationListener {
    @BindView(4415)
    public LinearLayout layWaterContent;

    @BindView(4378)
    public FrameLayout location;
    @BindView(4622)
    public MinWaterLayout minWaterLayout;

    @BindView(4528)
    public LinearLayout llTop;

    @BindView(4721)
    public RelativeLayout rlPlay;

    @BindView(4391)
    public ImageView ivSeekbarStatus;

    @BindView(4580)
    public MinWaterSeekView minWaterSeekView;

    @BindView(4562)
    public MapView mapView;

    @BindView(4962)
    public TextView tvAirText;
    @BindView(4942)
    public TextView tvRefreshTime;

    @BindView(5073)
    public MarqueeView tvTitle;

    @BindView(5175)
    public ImageView expandImageView;
    @BindView(4095)
    public View mDashLine;


    /**
     * Static, so the last zoom reported by the camera-change listener outlives this instance; it
     * is written but never read in this class.
     */
    public static float lastZoom = 4.9F;
    public AMap aMap;

    //返回雷达信息的实体类
    public MinutelyShowerImages entity;
    public static final String currentItemKey = "currentItem";
    public static final String warnWeatherPushEntitiesKey = "warnWeatherPushEntities";
    public static String AlertRainEntityKey = "AlertRainEntityKey";

    //CountDownTimer 实现
    public CountDownTimer countDownTimer;
    /**
     * Interval between animation frames, set in onCreate as totalTime / mIndexSize, that is 6000 /
     * 25 = 240 ms.
     */
    public long intervalTime;
    /**
     * Duration of one full sweep of the timeline in milliseconds; setBarProgress and
     * onStopTrackingTouch both scale between it and the 0–100 seek bar range.
     */
    public long totalTime = 6000L;
    /**
     * True while the rain chart and share panel are shown; the expand arrow flips it, and
     * setMinWaterData resets it to true.
     */
    public boolean expand = true;
    public boolean firstRefreshFlag = true;

    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    public SeekBar seekBar;
    @BindView(4454)
    public RelativeLayout mLayoutSeekBar;

    /**
     * Set in onResume and cleared in onPause; optionData drops any frame that arrives while it is
     * false.
     */
    public boolean isResume = false;

    public static final float originalZoom = 4.9f;
    /**
     * isPlay means the animation should be running. isPause records that it was stopped mid-sweep,
     * so that a later play keeps the current frame instead of restarting at 0.
     */
    public boolean isPlay = true;
    public boolean isPause = false;

    /**
     * Handler bound to mHandlerThread's looper, created in onCreate; it receives MSG_UPDATE frames
     * and also runs the delayed location restart.
     */
    public Handler mChildHandler = null;
    public HandlerThread mHandlerThread = null;
    /**
     * Overlay currently shown for the radar frame; each new frame is added first, and then this
     * one is removed and destroyed.
     */
    public GroundOverlay lastGroundOverlay = null;

    /**
     * Number of frames assumed when deriving intervalTime; the real frame count comes from
     * entity.images.
     */
    public int mIndexSize = 25;
    public boolean mIsFromNotification;
    public static final int MSG_UPDATE = 456;
    public boolean firstRequest = true;
    /**
     * Coordinates sent to the presenter and geocoder, kept as strings; they are replaced by a
     * location fix or a map tap.
     */
    public String mCurLongitude = "", mCurLatitude = "";
    /**
     * Busy flag for frame drawing. While it is set, optionData ignores new MSG_UPDATE frames and
     * map taps skip sendUpdate; every exit path of optionData and drawGroundOverlay clears it.
     */
    public boolean mHandleMarker = false;

    /**
     * Index of the next frame the timer will send; onTick wraps it to 0 after the last image, and
     * seek-bar drags and the play button overwrite it.
     */
    public int index = 0;
    public MarkerOptions mClickMarkerOption;
    public Marker mClickMarker;
    public MarkerOptions markerOption;

    /**
     * Set by every requestRefreshData call; setMinutelyShowerImagesData only resets the seek
     * view's labels once it is true.
     */
    public boolean requestRefreshFlag = false;
    /**
     * True only when the last two-hour series had a nonzero value; the expand arrow does nothing
     * while it is false.
     */
    public boolean isRainInfo = false;
    public GroundOverlayOptions mGroundOverlayOptions;

    public final int WRITE_COARSE_LOCATION_REQUEST_CODE = 5;
    public WeatherCityParamModel currentSelectCityInfo;
    public LocationSource.OnLocationChangedListener mListener;


    @BindView(5213)
    public ImageView mWeatherIV;

    @BindView(5214)
    public TextView mWeatherLevelTv;

    @BindView(4850)
    public TextView mTemperatureTv;

    @BindView(4684)
    public TextView mPublishTv;

    @BindView(4632)
    public LinearLayout mNoDataLL;
    @BindView(5176)
    public RelativeLayout mWaterInfoRl;


    public GeocodeSearch mGeocoderSearch;


    /**
     * Dagger wiring that injects the presenter with this activity as its view; it must run before
     * mPresenter is used in requestRefreshData.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        WaterDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_water_detail;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Asks for coarse location through PermissionDialogManager only when it is not yet granted;
     * onResume re-checks the permission to decide whether the locate button is visible.
     */
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            PermissionDialogManager.getInstance().requestLocationPermission(this, null);
        }
    }


    /**
     * The timer never counts down to a useful end; each onTick sends the current frame and
     * advances index. It is cancelled and restarted by showImage, onPause, the play button and
     * seek-bar drags.
     */
    public void initTimer() {
        // 1,000,000,000 ms is about 11.6 days, so in practice the timer only stops when it is
        // cancelled, ticking every intervalTime (240 ms).
        countDownTimer = new CountDownTimer(1000000000L, intervalTime) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (entity == null) {
                    return;
                }
                // The frame is sent before index advances, so with 25 images the ticks send 0, 1,
                // …, 24 and then wrap back to 0.
                sendUpdate(index);
                index++;
                if (index >= entity.images.size()) {
                    index = 0;
                }
            }

            @Override
            public void onFinish() {

            }

        };
    }

    /**
     * An alpha of 180 out of 255 makes the accuracy circle's border and fill about 70% opaque in
     * the same blue.
     */
    public static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    public static final int FILL_COLOR = Color.argb(180, 3, 145, 255);


    /**
     * Redraws both pins from scratch: clear() removes everything on the map, including the current
     * radar overlay, which the next frame restores. The device pin goes at
     * mLocationLat/mLocationLon and the tapped-point pin at mClickMarkerOption's position.
     */
    private void drawMarker() {
        if (aMap != null) {
            aMap.clear();
        }
        if (markerOption == null) {
            //用于标识当前定位
            markerOption = new MarkerOptions();
            markerOption.draggable(false);
            markerOption.icon(BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.min_water_current_location_bg)));

        }
        markerOption.position(new LatLng(mLocationLat, mLocationLon));
        aMap.addMarker(markerOption);

        //在地图上点击的位置标识
        if (mClickMarkerOption != null) {
            mClickMarkerOption.icon(BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_location_point)));
        }
        // mClickMarkerOption is set by a map tap and cleared by a successful location fix, so
        // after a fix only the device pin is drawn.
        aMap.addMarker(mClickMarkerOption);
    }


    /**
     * 返回相机移动的目标位置，目前不做偏移
     *
     * @param target
     * @return
     */
    private LatLng getCameraLocation(LatLng target) {
        if (rlPlay != null && mapView != null && mapView.getHeight() == 0) {
        }
        // Returns the target unchanged; every camera move in this class passes its target through
        // here.
        return target;
    }

    /**
     * Needs seekBar, which initData assigns just before calling this, and the location button also
     * needs mChildHandler from onCreate.
     */
    private void initListener() {
        seekBar.setOnSeekBarChangeListener(mSeekBarListener);

        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (aMap != null) {
                    Log.d(TAG, TAG + "->点击定位,mLocationLat:" + mLocationLat + ",mLocationLon:" + mLocationLon);
                    NPStatisticHelper.clickEvent(StatisticItem.MINUTE_LOCATION);
                    // Centres the map on the last known device position over 100 ms; both
                    // callbacks are empty.
                    aMap.animateCamera(CameraUpdateFactory.changeLatLng(getCameraLocation(new LatLng(mLocationLat,
                            mLocationLon))), 100, new AMap.CancelableCallback() {
                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                    // Half a second later, a new fix is requested on the handler thread; its
                    // result arrives in onLocationChanged, which moves the map again only if the
                    // rounded position changed.
                    mChildHandler.postDelayed(() -> {
                        if (mLocationClient != null) {
                            mLocationClient.startLocation();
                        }
                    }, 500);

                }
            }
        });

    }


    /**
     * Runs only once, while aMap is still null. It seeds mLocationLat/mLocationLon from the cached
     * coordinates so that drawMarker has a position before any fix arrives.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setTrafficEnabled(false);
            aMap.showBuildings(false);
            initMapConfig();
            String strLat = WeatherCacheUtils.getLatitude();
            String strLon = WeatherCacheUtils.getLongitude();
            mLocationLat = CoordinateUtils.parseCoordinate(strLat);
            mLocationLon = CoordinateUtils.parseCoordinate(strLon);
            // The camera is centred only when both cached strings are non-empty; otherwise the map
            // stays at its default centre, at originalZoom.
            if (!TextUtils.isEmpty(strLat) && !TextUtils.isEmpty(strLon) && aMap != null) {
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(getCameraLocation(new LatLng(Double.parseDouble(strLat), Double.parseDouble(strLon)))));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(originalZoom));
            }
        }
    }

    private void updateMarkerBitmap() {
        if (mClickMarkerOption != null) {
            mClickMarkerOption.icon(BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_marker_click_map_water)));
        }
        if (markerOption != null) {
            markerOption.icon(BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.min_water_current_location_bg)));
        }
    }

    /**
     * Registers this activity as the location source and enables the my-location layer, which
     * makes the map call activate and so start the location client.
     */
    private void initMapConfig() {
        aMap.setLocationSource(this);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);

        // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setMyLocationEnabled(true);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(originalZoom));
        setupLocationStyle();

        // Only the end of a camera change is used, to record the zoom in lastZoom.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                lastZoom = cameraPosition.zoom;
            }

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

        });
    }


    /**
     * 设置自定义定位蓝点
     */
    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                fromView(getLayoutInflater().inflate(R.layout.location_circle_layout, null)));
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(STROKE_COLOR);
        //自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(5.0F);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(FILL_COLOR);
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
    }


    /**
     * Does nothing until radar data exists. Cancelling before start restarts the countdown, so
     * repeated calls never stack timers; it is skipped while countDownTimer is still null, before
     * the first onResume.
     */
    private void showImage() {
        if (entity != null && entity.images != null) {
            rlPlay.setVisibility(View.VISIBLE);
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer.start();
            }
            Logger.log("lpb", "-->showImage()");
        }
    }


    public int mCurIndex = 0;

    /**
     * Uses the bound views, so it runs after the layout from initView is in place. It sets up
     * listeners, the map and the geocoder, then requests data with the loading-toast behaviour on.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getIntent().getStringExtra("district");
        mIsFromNotification = getIntent().getBooleanExtra("isFromNotification", false);
        // The seek bar is owned by MinWaterSeekView; this class only reads and writes its
        // progress.
        seekBar = minWaterSeekView.getSeekBar();
        initListener();
        // When the screen was opened from a notification, a LocationCitySelectEvent is posted on
        // the event bus.
        if (mIsFromNotification) {
            //更新初始定位城市信息
            EventBusManager.getInstance().post(new LocationCitySelectEvent());
        }

        tvTitle.setContentGravity(Gravity.CENTER);
        mCurLongitude = WeatherCacheUtils.getLongitude();
        mCurLatitude = WeatherCacheUtils.getLatitude();


        mGeocoderSearch = new GeocodeSearch(this);
        initMap();
        setClickListener();
        // Must follow setClickListener, because the geocode listener set there handles the address
        // lookup this refresh may start.
        requestRefreshData(true);

        // Toggles the chart area between expanded (share panel and chart visible, divider
        // drawable, 18 dp tall) and collapsed (both hidden, arrow icon, 27 dp tall). Rapid repeat
        // clicks, and any click while there is no rain data, are ignored.
        expandImageView.setOnClickListener(v -> {
            if (ClickThrottle.isFastClick()) {
                return;
            }
            if (!isRainInfo) {
                return;
            }
            ViewGroup.LayoutParams temp = expandImageView.getLayoutParams();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) temp;

            if (expand) {
                expand = false;
                findViewById(R.id.share_info_ll).setVisibility(View.GONE);
                findViewById(R.id.mwl_view).setVisibility(View.GONE);
                expandImageView.setImageResource(R.mipmap.image_water_detail_top_arrow);
                layoutParams.height = DensityUtils.dp2px(this, 27.0F);
                expandImageView.setLayoutParams(layoutParams);

            } else {
                expand = true;
                findViewById(R.id.share_info_ll).setVisibility(View.VISIBLE);
                findViewById(R.id.mwl_view).setVisibility(View.VISIBLE);
                expandImageView.setImageResource(R.drawable.bg_shape_map_divider);
                layoutParams.height = DensityUtils.dp2px(this, 18.0F);
                expandImageView.setLayoutParams(layoutParams);

            }

        });
    }


    public boolean mShowDialog;

    @Override
    public void launchActivity(@NotNull Intent intent) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // The listener is kept for the null check in onLocationChanged; init then creates the
        // client on first use and starts a fix.
        mListener = listener;
        init();
    }

    /**
     * Builds the client only once and reuses it for later fixes. High-accuracy mode plus the
     * latest-result option means each start yields a single fix.
     */
    private void init() {
        if (mLocationClient == null) {
            //初始化定位
            mLocationClient = new AMapLocationClient(this);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //获取最近3s内精度最高的一次定位结果
            mLocationOption.setOnceLocationLatest(true);
            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
        }
        // Runs on every activation, including reuse of an existing client.
        mLocationClient.startLocation();
    }

    public double mLocationLat;
    public double mLocationLon;
    public boolean mGeocoderResult;

    /**
     * Handles a fix, whether from activation or from the locate button. Results are ignored once
     * the map or listener is gone, for example after onDestroy has cleared them.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (mListener == null || amapLocation == null || aMap == null) {
            return;
        }
        // An error code of 0 means success. In that case the tapped pin is dropped and the request
        // coordinates switch to the device position.
        if (amapLocation.getErrorCode() == 0) {
            //定位成功回调信息，设置相关消息
            mClickMarkerOption = null;

            // Each fix is one-shot; the locate button starts the client again when it needs
            // another.
            mLocationClient.stopLocation();
            // Compared against the previous mLocationLat/mLocationLon before they are overwritten
            // below, so the camera only pans when the rounded latitude or longitude actually
            // changed.
            if (isRefreshLocation(amapLocation.getLatitude(), amapLocation.getLongitude(), mLocationLat, mLocationLon)) {
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(
                        getCameraLocation(new LatLng
                                (amapLocation.getLatitude(), amapLocation.getLongitude()))));
            }
            // The zoom is reset to the initial 4.9 on every successful fix, even when the camera
            // did not pan.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(originalZoom));
            mCurLongitude = amapLocation.getLongitude() + "";
            mCurLatitude = amapLocation.getLatitude() + "";

            mLocationLat = amapLocation.getLatitude();
            mLocationLon = amapLocation.getLongitude();
            // Refreshes without the loading toasts for the new position; radar frames are not
            // re-fetched, because entity is already set.
            requestRefreshData(false);

            getLocationAddress(mCurLongitude, mCurLatitude);
        } else {
            //显示失败信息
            mLocationClient.stopLocation();
            Log.e("AmapErr", "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo());
            if (getResources() != null) {
                ToastUtils.showToast(getResources().getString(R.string.water_location_failed));
            }
        }
    }

    /**
     * 判断新旧经纬度取整后是否不同
     *
     * @param lat1
     * @param lon1
     * @param lat2
     * @param lon2
     * @return
     */
    public boolean isRefreshLocation(double lat1, double lon1, double lat2, double lon2) {
        // Compares the values returned by CoordinateUtils.roundCoordinate, latitude first and then
        // longitude; a difference in either one returns true.
        if (CoordinateUtils.roundCoordinate(lat1) != CoordinateUtils.roundCoordinate(lat2)) {
            return true;
        } else if (CoordinateUtils.roundCoordinate(lon1) != CoordinateUtils.roundCoordinate(lon2)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void deactivate() {

    }

    /**
     * Order matters here. mapView.onCreate must get the saved state before the map is used, and
     * intervalTime must be set here before onResume builds the timer. The handler thread also has
     * to be started before its looper is taken for mChildHandler.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // MapView requires its lifecycle calls to be forwarded; onResume, onPause,
        // onSaveInstanceState and onDestroy forward the rest.
        mapView.onCreate(savedInstanceState);

        requestPermission();
        tvTitle.setSelectColor(true);

        // Integer division: 6000 / 25 = 240 ms per frame.
        intervalTime = totalTime / mIndexSize;
        mHandlerThread = new NamedHandlerThread("water_detail_activity", "\u200bcom.geek.galnenix.weather.modules.waterDetail.mvp.ui.activity.WaterDetailActivity");
        ThreadHelper.newThread(mHandlerThread, "\u200bcom.geek.galnenix.weather.modules.waterDetail.mvp.ui.activity.WaterDetailActivity").start();
        // handleMessage runs on mHandlerThread's looper, not on the main thread.
        mChildHandler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_UPDATE:
                        // msg.obj carries the boxed frame index put there by sendUpdate.
                        int index = (int) msg.obj;
                        optionData(index);
                        setBarProgress(index);
                        break;
                }
            }
        };
    }

    /**
     * Claims the busy flag before drawing. A frame that arrives while another is being built, or
     * while the activity is paused, is dropped rather than queued.
     */
    private void optionData(int curIndex) {
        if (mHandleMarker) {
            return;
        }
        mHandleMarker = true;
        // After onPause, frames are skipped, and the flag is released so that drawing can resume
        // later.
        if (!isResume) {
            mHandleMarker = false;
            return;
        }
        drawGroundOverlay(curIndex);
    }

    /**
     * Out-of-range indexes, or missing data, are forced to 0 before posting. A message is still
     * sent when entity is null, and drawGroundOverlay then returns early.
     */
    private void sendUpdate(int index) {
        // For example, with 25 images an index of 25 or −1 becomes 0, and mCurIndex is reset along
        // with it.
        if (index < 0 || entity == null || entity.images == null || index >= entity.images.size()) {
            index = 0;
            mCurIndex = 0;
        }
        if (mChildHandler != null) {
            Message message = new Message();
            message.what = MSG_UPDATE;
            message.obj = index;
            mChildHandler.sendMessage(message);
        }
    }


    /**
     * Moves the seek bar to the end of the given frame, and only while playing, so a paused drag
     * is not overwritten.
     */
    private void setBarProgress(int progress) {
        if (isPlay) {
            if (seekBar != null) {
                long l = progress + 1;
                // (index + 1) × interval × 100 / total: index 0 gives 1 × 240 × 100 / 6000 = 4,
                // and index 24 gives 25 × 240 × 100 / 6000 = 100.
                l = l * intervalTime * 100 / totalTime;
                System.out.println("------------------------------------------------" + l);

                seekBar.setProgress((int) l);
                if (progress == 25) {
                    isPlay = true;
                    isPause = false;
                }
            }
        }
    }

    /**
     * Releases the map, the handler thread, the pending frames, the timer and the location client,
     * then nulls the fields so that late callbacks hit their null checks.
     */
    @Override
    public void onDestroy() {

        if (mapView != null) {
            mapView.onDestroy();
        }

        super.onDestroy();

        // HandlerThread.quitSafely exists only from API 18; below that, quit is used, which drops
        // pending messages.
        if (Build.VERSION.SDK_INT < 18) {
            mHandlerThread.quit();
            mHandlerThread = null;
        } else {
            mHandlerThread.quitSafely();
            mHandlerThread = null;
        }

        if (mChildHandler != null) {
            mChildHandler.removeCallbacksAndMessages(null);
            mChildHandler = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }

        markerOption = null;
        mListener = null;
        mLocationOption = null;
        mClickMarkerOption = null;

        if (aMap != null) {
            aMap.clear();
            aMap = null;
        }

    }


    /**
     * Stops the animation and marks the screen as not resumed. The timer keeps its index, so
     * playback on return continues from the same frame.
     */
    @Override
    public void onPause() {
        super.onPause();
        NPStatistic.onViewPageEnd("minute_page", "home_page");
        mapView.onPause();
        // Frames already queued on the handler thread will see this flag in optionData and be
        // skipped.
        isResume = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Builds the timer on first resume, once intervalTime is known. Playback restarts only if it
     * was playing, and the locate button is hidden without location permission.
     */
    @Override
    public void onResume() {
        super.onResume();
        NPStatistic.onViewPageStart("minute_page");

        mapView.onResume();
        isResume = true;
        // Built lazily rather than in onCreate; onDestroy nulls it.
        if (countDownTimer == null) {
            initTimer();
        }
        if (isPlay) {
            showImage();
        }

        // INVISIBLE rather than GONE keeps the button's space in the layout.
        if (PermissionManager.getInstance().hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            location.setVisibility(View.VISIBLE);
        } else {
            location.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        mapView.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Dragging pauses the timer, and releasing jumps to the frame under the thumb.
     */
    public SeekBar.OnSeekBarChangeListener mSeekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        // isPause is set so that the play button later keeps the dragged-to index instead of
        // resetting to 0.
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            Log.w("dkk", "----->>>>> onStartTrackingTouch");
            if (countDownTimer != null) {
                isPause = true;
                countDownTimer.cancel();
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Log.w("dkk", "----->>>>> onStopTrackingTouch");
            // Converts progress back to a frame with integer division: progress 50 gives 50 × 6000
            // / (100 × 240) = 12, and progress 100 gives 25, which sendUpdate then folds to 0.
            long progress = (seekBar.getProgress() * totalTime / (100 * intervalTime));
            index = (int) progress;
            sendUpdate(index);
            // Playback resumes only if it was playing before the drag; otherwise the chosen frame
            // just stays on screen.
            if (isPlay && countDownTimer != null) {
                countDownTimer.start();
            }
        }
    };


    /**
     * The numeric ids are the bound view ids; the branches below compare against the R.id names.
     */
    @OnClick({4394, 4391, 4382, 4353, 4352})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_water_detail_back) {
            NPStatisticHelper.backClick("minute_page");
            finish();
        } else if (i == R.id.iv_refresh) {
            NPStatisticHelper.clickEvent(StatisticItem.MINUTE_REFRESH);
            // An explicit refresh shows a loading dialog and the result toasts; setMinWaterData
            // dismisses the dialog.
            LoadingDialogHelper.showLoading(this, "刷新中");
            requestRefreshData(true);
        } else if (i == R.id.iv_seekbar_status) {
            // Play branch: switches to the pause icon and restarts the timer. index is reset to 0
            // only when playback was not paused mid-sweep.
            if (!isPlay) {
                ivSeekbarStatus.setImageResource(R.mipmap.zx_min_water_pause);
                isPlay = true;
                // Resuming after a pause keeps the frame index. Starting from the stopped state
                // resets it to 0.
                if (!isPause) {
                    index = 0;
                }
                showImage();
            } else {
                // Pause branch: this is skipped if the timer was never created, so the icon and
                // state stay as "playing".
                if (null != countDownTimer) {
                    isPause = true;
                    ivSeekbarStatus.setImageResource(R.mipmap.zx_min_water_play);
                    isPlay = false;
                    countDownTimer.cancel();
                }
            }
        } else if (i == R.id.ivZoomUP) {
            NPStatisticHelper.clickEvent(StatisticItem.MINUTE_PLUS);
            aMap.animateCamera(CameraUpdateFactory.zoomIn());
        } else if (i == R.id.ivZoomDown) {
            NPStatisticHelper.clickEvent(StatisticItem.MINUTE_MINUS);
            aMap.animateCamera(CameraUpdateFactory.zoomOut());
        }
    }

    /**
     * Starts the three presenter requests for the current request coordinates. Results arrive
     * later through the View2 callbacks, and nothing happens once the activity is finishing or
     * destroyed.
     */
    private void requestRefreshData(boolean showDialog) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        //获取水波的数据
        mShowDialog = showDialog;
        // This flag lets setMinutelyShowerImagesData reset the seek view's time labels.
        requestRefreshFlag = true;
        mPresenter.requestWaterForM(mCurLongitude, mCurLatitude);
        //设置雷达图
        if (entity == null) {
            mPresenter.requestMinutelyShowerImages(mCurLongitude, mCurLatitude);
        }
        //设置当前位置的信息提示
        mPresenter.requestRealTimeData(mCurLongitude, mCurLatitude);

        // The title is looked up again only if the last reverse geocode failed or was never made.
        if (!mGeocoderResult) {
            getLocationAddress(mCurLongitude, mCurLatitude);
        }
    }

    /**
     * Builds one radar frame from a cached bitmap scaled to its two corner coordinates. Any
     * missing piece (no data, an index past the end, a null entry, or no cached bitmap) skips the
     * frame and releases the busy flag.
     */
    private void drawGroundOverlay(final int curIndex) {
        if (entity == null || entity.images == null) {
            mHandleMarker = false;
            return;
        }
        if (curIndex >= entity.images.size()) {
            mHandleMarker = false;
            return;
        }
        MinutelyShowerImages.ImagesBean imageBean = entity.images.get(curIndex);
        if (imageBean == null) {
            mHandleMarker = false;
            return;
        }
        // Frames whose image is not yet in the bitmap cache are skipped rather than downloaded
        // here.
        Bitmap bitmap = BitmapUtils.getCacheBitmap(WaterDetailActivity.this, imageBean.url);
        if (bitmap == null) {
            mHandleMarker = false;
            return;
        }
        // The two corners in the image bean define the box that the bitmap is stretched over.
        LatLngBounds map_bounds_latlon = new LatLngBounds.Builder()
                .include(new LatLng(imageBean.lat1, imageBean.lng1))
                .include(new LatLng(imageBean.lat2, imageBean.lng2))
                .build();
        final GroundOverlayOptions options = new GroundOverlayOptions();
        options.anchor(0.5f, 0.5f).image(BitmapDescriptorFactory.fromBitmap(bitmap)).
                transparency(0.0f).
                positionFromBounds(map_bounds_latlon);
        // The flag is released once the options are built, before the map update runs, so the next
        // frame can start being prepared.
        mHandleMarker = false;
        // The overlay swap runs in a Runnable passed to MainApp.post, not directly on the handler
        // thread that built the options.
        MainApp.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (aMap != null) {
                        // The new overlay is added before the previous one is removed, so a frame
                        // stays on the map throughout the swap; exceptions from the map are logged
                        // and swallowed.
                        GroundOverlay groundOverlay = aMap.addGroundOverlay(options);
                        if (lastGroundOverlay != null) {
                            lastGroundOverlay.remove();
                            lastGroundOverlay.destroy();
                        }
                        lastGroundOverlay = groundOverlay;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.w("dkk", "error = " + e.getMessage());
                }
            }
        });

    }

    /**
     * Needs aMap and mGeocoderSearch, which initData creates before calling this.
     */
    private void setClickListener() {
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                NPStatisticHelper.clickEvent(StatisticItem.MINUTE_MAP_CLICK);
                if (latLng == null) {
                    return;
                }
                if (aMap == null) {
                    return;
                }
                // A tap replaces the request coordinates, so the refresh, the geocode and the
                // chart below all describe the tapped point.
                mCurLongitude = latLng.longitude + "";
                mCurLatitude = latLng.latitude + "";

                if (mClickMarker != null) {
                    mClickMarker.remove();
                }

                // The pin options are created once; its position is updated on each tap and drawn
                // by drawMarker when real-time data arrives.
                if (mClickMarkerOption == null) {
                    mClickMarkerOption = new MarkerOptions();
                    mClickMarkerOption.draggable(false);
                    mClickMarkerOption.icon(BitmapDescriptorFactory
                            .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_marker_click_map_water)));
                }
                mClickMarkerOption.position(latLng);
                // Redraws the current frame right away unless one is already being built.
                if (!mHandleMarker) {
                    sendUpdate(index);
                }
                CameraUpdate center = CameraUpdateFactory.changeLatLng(getCameraLocation(latLng));
                aMap.animateCamera(center);
                // No loading toasts for taps; the chart and the weather card update quietly.
                requestRefreshData(false);
                getLocationAddress(mCurLongitude, mCurLatitude);
            }
        });


        // Turns the reverse-geocode answer into the title. On success the no-data panel is hidden;
        // on failure mGeocoderResult is cleared so that the next refresh retries.
        mGeocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                // 1000 is the AMap search success code; a success without a formatted address
                // changes nothing.
                if (rCode == 1000) {
                    if (regeocodeResult != null
                            && regeocodeResult.getRegeocodeAddress() != null
                            && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                        mGeocoderResult = true;
                        RegeocodeAddress addressInfo = regeocodeResult.getRegeocodeAddress();
                        List<AoiItem> aoiItems = addressInfo.getAois();
                        List<PoiItem> pois = addressInfo.getPois();
                        StreetNumber streetNumber = addressInfo.getStreetNumber();
                        String addressDetail;
                        // Priority for the detail text: first AOI name, then first POI title, then
                        // street plus number, then township.
                        if (aoiItems != null && !aoiItems.isEmpty() && aoiItems.get(0) != null && !TextUtils.isEmpty(aoiItems.get(0).getAoiName())) {
                            addressDetail = aoiItems.get(0).getAoiName();
                        } else if (pois != null && !pois.isEmpty() && pois.get(0) != null && !TextUtils.isEmpty(pois.get(0).getTitle())) {
                            addressDetail = pois.get(0).getTitle();
                        } else if (streetNumber != null && !TextUtils.isEmpty(streetNumber.getStreet())) {
                            addressDetail = streetNumber.getStreet() + streetNumber.getNumber();
                        } else {
                            addressDetail = addressInfo.getTownship();
                        }
                        String district = addressInfo.getDistrict();
                        // A district, for example "Chaoyang" with detail "Park", gives the title
                        // "Chaoyang Park" and always shows the content rows.
                        if (tvTitle != null) {
                            if (!TextUtils.isEmpty(district)) {
                                tvTitle.showText(district + " " + addressDetail, false);
                                mNoDataLL.setVisibility(View.GONE);
                                rlPlay.setVisibility(View.VISIBLE);
                                llTop.setVisibility(View.VISIBLE);

                            } else {
                                // Without a district, the content is shown only when the rain
                                // chart is visible; otherwise the no-data panel replaces it.
                                tvTitle.showText("未知区域", false);
                                if (minWaterLayout.getVisibility() == View.VISIBLE) {
                                    rlPlay.setVisibility(View.VISIBLE);
                                    mNoDataLL.setVisibility(View.GONE);
                                    llTop.setVisibility(View.VISIBLE);
                                } else {
                                    mNoDataLL.setVisibility(View.VISIBLE);
                                    llTop.setVisibility(View.GONE);
                                    rlPlay.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                } else {
                    mGeocoderResult = false;
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

            }
        });
    }

    /**
     * Empty coordinates, or a missing geocoder, skip the lookup. A parse failure marks the result
     * as failed; the answer arrives in onRegeocodeSearched.
     */
    private void getLocationAddress(String lon, String lat) {
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon) || null == mGeocoderSearch) {
            return;
        }
        try {
            double lonValue = Double.parseDouble(lon);
            double latValue = Double.parseDouble(lat);
            LatLonPoint latLonPoint = new LatLonPoint(latValue, lonValue);
            // Searches within 100 metres of the point, with AMap coordinates.
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 100, GeocodeSearch.AMAP);
            mGeocoderSearch.getFromLocationAsyn(query);
        } catch (Exception e) {
            e.printStackTrace();
            mGeocoderResult = false;
        }
    }


    /**
     * Fills the rain chart and its description. The toasts appear only for refreshes started with
     * showDialog, and "refreshed" is suppressed on the very first successful load.
     */
    @Override
    public void setMinWaterData(WaterEntity water) {
        LoadingDialogHelper.dismissLoading();
        Resources resources = getResources();
        // A null result keeps the old chart; the toast tells "no network" apart from a plain
        // failure.
        if (null == water) {
            if (mShowDialog && resources != null) {
                if (!NetworkUtils.isNetworkConnected(getActivity())) {
                    ToastUtils.showToast(resources.getString(R.string.toast_string_tips_no_net));
                } else {
                    ToastUtils.showToast(resources.getString(R.string.water_refresh_failed));
                }
            }

            return;
        }
        // The firstRequest check means only later successful refreshes announce success.
        if (mShowDialog) {
            if (!firstRequest && resources != null) {
                ToastUtils.showToast(resources.getString(R.string.water_refresh_success));
            }
        }
        tvRefreshTime.setText(DateUtils.getCurrentTimeText() + "更新");
        firstRequest = false;
        // Every successful load re-expands the panel and resets the divider to its 18 dp expanded
        // look.
        expand = true;

        ViewGroup.LayoutParams temp = expandImageView.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) temp;
        findViewById(R.id.share_info_ll).setVisibility(View.VISIBLE);
        expandImageView.setImageResource(R.drawable.bg_shape_map_divider);
        layoutParams.height = DensityUtils.dp2px(this, 18.0F);
        expandImageView.setLayoutParams(layoutParams);
        // If there is no series, the chart, description and weather type are left as they were.
        if (water.getPrecipitation_2h() != null) {
            double[] b = water.getPrecipitation_2h();
            int[] infos = new int[b.length];
            int count = 0;

            for (int i = 0; i < b.length; i++) {
                // Values are scaled by 100 and truncated: 0.35 becomes 35, and 0.004 becomes 0,
                // which counts as dry.
                infos[i] = (int) (b[i] * 100);
                if (infos[i] == 0) {
                    count++;
                }
            }
            // When every scaled value is 0, the chart is hidden and isRainInfo is set to false,
            // which also disables the expand arrow.
            if (count == infos.length) {
                isRainInfo = false;
                minWaterLayout.setVisibility(View.GONE);

            } else {
                minWaterLayout.setVisibility(View.VISIBLE);
                minWaterLayout.setData(infos);
                isRainInfo = true;
            }
            if (tvAirText != null) {
                tvAirText.setText(water.getDescription());
            }
            if (!TextUtils.isEmpty(water.getWeatherType()) && minWaterLayout != null) {
                minWaterLayout.setUI(water.getWeatherType());
            }
        }
    }

    /**
     * Stores the radar set used by the timer, sendUpdate and drawGroundOverlay, then restarts
     * playback with it.
     */
    @Override
    public void setMinutelyShowerImagesData(MinutelyShowerImages data) {
        entity = data;

        // Seek-view labels are reset only once a refresh has run.
        if (requestRefreshFlag) {
            minWaterSeekView.setDatas();
        }
        showImage();

    }

    /**
     * Runs drawMarker first on every callback, even with null data, so the pins track the latest
     * device and tap positions. A null bean hides the weather card and its dashed divider.
     */
    @Override
    public void initRealTimeData(RealTimeWeatherBean realtimeWeatherBean, boolean isCache) {
        if (isFinishing() || isDestroyed()) {
            return;
        }

        // clear() also removes the radar overlay; the next timer frame puts it back.
        drawMarker();

        if (realtimeWeatherBean == null) {
            mWaterInfoRl.setVisibility(View.GONE);
            mDashLine.setVisibility(View.GONE);
            return;
        } else {
            mWaterInfoRl.setVisibility(View.VISIBLE);
            mDashLine.setVisibility(View.VISIBLE);

        }
        // Truncation toward zero: 23.7 shows as "23°" and −0.5 as "0°".
        int temp = (int) realtimeWeatherBean.getTemperature();
        String temperatureStr = temp + "°";
        mTemperatureTv.setText(temperatureStr);

        if (realtimeWeatherBean.skycon != null) {
            //展示天气图标
            boolean isNight = AstroUtils.isNightTime(realtimeWeatherBean.getAstro());
            int weatherIcon = WeatherIconUtils.getIconRes(realtimeWeatherBean.skycon, isNight);
            mWeatherIV.setImageResource(weatherIcon);
        }
        // The desc values are joined directly, and the line is updated only when the joined text
        // is non-empty.
        String windDirAndPower = (realtimeWeatherBean.getWindDirectionDesc() + realtimeWeatherBean.getWindSpeedDesc());
        if (!TextUtils.isEmpty(windDirAndPower)) {
            mWeatherLevelTv.setText(realtimeWeatherBean.getWeatherDesc() + " " + windDirAndPower);
        }

        if (realtimeWeatherBean != null && !TextUtils.isEmpty(realtimeWeatherBean.getReleaseTime())) {
            String releaseTime = realtimeWeatherBean.getReleaseTime();
            // Keeps the part after the first space, so a release time written as a date, a space
            // and a time shows only the time.
            String subTime = releaseTime.split(" ")[1];
            if (!TextUtils.isEmpty(subTime)) {
                mPublishTv.setText(subTime);
            }
        }
    }


}
