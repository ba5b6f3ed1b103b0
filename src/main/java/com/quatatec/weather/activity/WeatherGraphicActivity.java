/*
 * Shows a map that plays weather image frames as ground overlays for one layer at a time
 * (precipitation, temperature, wind or humidity), plus a minutely precipitation popup for a tapped
 * or located point. The presenter delivers frame lists through setMinutelyShowerImagesData and
 * setMapShowerImagesData, which store them in the four layer objects; entity points at the one on
 * screen. The main-thread countDownTimer ticks every intervalTime and passes a frame index through
 * sendUpdate to mChildHandler on a background thread. There, optionData and drawAllOverlay build
 * the overlay and post the map changes back to the main thread, while mHandleMarker, shared by
 * both threads, holds back new frames until the current one is drawn.
 */
package com.quatatec.weather.activity;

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
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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
import com.bumptech.glide.Glide;
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.entity.MinutelyShowerImages;
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.entity.WaterEntity;
import com.comm.common_res.helper.WeatherDataHelper;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.comm.widget.marqueeview.MarqueeView;
import com.galnenix.weather.R;
import com.jess.arms.di.component.AppComponent;
import com.quatatec.statistic.xnplus.NPStatistic;
import com.quatatec.statistic.xnplus.NPStatisticHelper;
import com.quatatec.statistic.xnplus.PageIdInstance;
import com.quatatec.weather.di.component.DaggerWeatherGraphicComponent;
import com.quatatec.weather.helper.RegularHelper;
import com.quatatec.weather.mvp.contract.WeatherGraphicContract;
import com.quatatec.weather.mvp.entity.MapImageEntity;
import com.quatatec.weather.mvp.presenter.WeatherGraphicPresenter;
import com.quatatec.weather.util.BitmapUtils;
import com.quatatec.weather.util.NumberUtils;
import com.quatatec.weather.widget.MinWaterSeekView;
import com.quatatec.weatherservice.data.WeatherCityParamModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.StatusBarColorHelper;
import unnamed.StatusBarUtils;
import unnamed.Logger;
import unnamed.ClickThrottle;
import unnamed.LoadingDialogHelper;
import unnamed.NamedHandlerThread;
import unnamed.ThreadHelper;
import unnamed.PermissionCallbackHelper;
import unnamed.PermissionCallback3;
import unnamed.ToastUtils;

/**
 * 天气预报 气象云图界面
 */
public class WeatherGraphicActivity extends BaseBusinessPresenterActivity<WeatherGraphicPresenter> implements WeatherGraphicContract.View,
        LocationSource, AMapLocationListener, View.OnClickListener {
    /**
     * Message code that mChildHandler's handleMessage matches before it casts msg.obj to the frame
     * index.
     */
    public static final int MSG_UPDATE = 456;

    /**
     * Static, so it is shared by every instance of the activity; onCameraChangeFinish overwrites
     * it with the zoom of each finished camera move.
     */
    public static float lastZoom = 4.9f;

    public static final float originalZoom = 4.9f;
    public static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    public final String TAG = WeatherGraphicActivity.class.getSimpleName();
    public static final int FILL_COLOR = Color.argb(180, 3, 145, 255);

    //获取定位权限的请求码
    public final int WRITE_COARSE_LOCATION_REQUEST_CODE = 5;

    public RadioGroup radioGroup;
    public RadioButton waterRadio;
    public RadioButton tempRadio;
    public RadioButton windRadio;
    public RadioButton humidityRadio;

    public MarqueeView tvDetailAddress;
    public MapView mapView;
    public AMap aMap;
    public ImageView location;//定位
    public ImageView backView;//返回
    public ImageView ivSeekbarStatus;//播放暂停
    public MinWaterSeekView minWaterSeekView;//拖动
    public SeekBar seekBar;//进度条

    public String detailAddress;//详细的地址信息
    public LocationSource.OnLocationChangedListener mListener;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    public MarkerOptions markerOption;
    public Marker mClickMarker;
    public Marker mLocationMarker;//定位小蓝点
    public Marker mWaterMarker;//分钟级降水详情弹窗
    public MarkerOptions mClickMarkerOption;
    public MarkerOptions mWaterMarkerOption;

    public boolean firstRefreshFlag = true;
    public MinutelyShowerImages waterEntity = new MinutelyShowerImages();
    public MinutelyShowerImages tempEntity = new MinutelyShowerImages();
    public MinutelyShowerImages windEntity = new MinutelyShowerImages();
    public MinutelyShowerImages humidityEntity = new MinutelyShowerImages();
    /**
     * The layer being played: it points at one of the four objects above and is chosen by
     * initChecked, the radio group or setMinutelyShowerImagesData. It stays null until one of
     * those sets it, and while it is null isEmpty() is true and no frame is sent.
     */
    public MinutelyShowerImages entity;
    /**
     * Index of the next frame. countDownTimer increments it after each send, and sendUpdate wraps
     * it back to 0 once it runs past the end of entity.images.
     */
    public int mCurIndex = 0; //当前动画进度

    /**
     * Set in onResume and cleared in onPause; optionData draws nothing while it is false, so
     * frames still queued on the background thread are dropped after the activity pauses.
     */
    public boolean isResume = false;
    /**
     * Delay between timer ticks, set in onCreate as totalTime / mIndexSize; with 6000 and 25 that
     * is 240 ms per frame, or about six seconds per loop.
     */
    public long intervalTime;//每隔多少时间

    public long totalTime = 6000;//6s
    /**
     * isPlay means the timer is meant to run. isPause marks a stop made by the user, so the next
     * press of play continues from mCurIndex rather than restarting at frame 0.
     */
    public boolean isPlay = true; //是否已经播放
    public boolean isPause = false; //是否已经暂停
    /**
     * Coordinates of the last location fix, or of the selected city before any fix;
     * drawLocationMarker places the location marker here and onLocationChanged compares new fixes
     * against them.
     */
    public double mLocationLon;
    public double mLocationLat;

    /**
     * Background handler whose looper belongs to mHandlerThread; both are created in onCreate.
     * sendUpdate sends nothing while it is null, so frame requests made before then are ignored.
     */
    public Handler mChildHandler = null;
    public HandlerThread mHandlerThread = null;

    /**
     * Overlay options prepared on the background thread and read later on the main thread. Because
     * the field is not cleared, a frame whose bitmap is not cached draws these options again,
     * which show the previous frame.
     */
    public GroundOverlayOptions mGroundOverlayOptions;
    /**
     * The overlay currently on the map. It is removed only after its replacement has been added,
     * so the map never goes blank between frames.
     */
    public GroundOverlay lastGroundOverlay = null;
    /**
     * Number of frames the seek view is divided into; it also sets intervalTime and the play-state
     * reset in optionData.
     */
    public int mIndexSize = 25;

    /**
     * The play state the user last chose with the play/pause button. The seek bar and
     * waterRunnable resume playback only when it is true, so dragging after a manual pause does
     * not restart the animation.
     */
    public boolean preStatus = true;
    public boolean firstRequest = true;
    public String mCurLongitude = "";
    public String mCurLatitude = "";

    /**
     * Fixed corner coordinates that setMapShowerImagesData applies to every temperature, wind and
     * humidity frame; precipitation frames carry their own bounds from the presenter.
     */
    public double lat1 = 17.0;
    public double lat2 = 53.95;
    public double lng1 = 73.0;
    public double lng2 = 135.95;

    //记录刷新按钮的选中状态（默认选中 降水）
    public String checked = "checked_water";

    /**
     * Loaded lazily by requestMinuteWater, because initData keeps the selected city only in a
     * local variable.
     */
    public WeatherCityParamModel currentSelectCityInfo;

    /**
     * Static handler on the main looper that post, postDelay and removeTask go through. Because it
     * outlives any single activity, onDestroy has to remove the runnables this activity posted to
     * it.
     */
    public static Handler sHandler = new Handler(Looper.getMainLooper());

    /**
     * mIsRequest is set when requestRefreshData starts a request and cleared by waterRunnable.
     * mGeocoderResult records whether the last reverse geocode succeeded; requestRefreshData asks
     * for the address again only when it is false.
     */
    public boolean mIsRequest = false;
    public boolean mShowDialog = false;
    public boolean mGeocoderResult = false;
    public GeocodeSearch mGeocoderSearch;

    public boolean mIsFromNotification = false;

    /**
     * Posts to the shared main-thread handler. A null runnable is ignored, so callers need no null
     * check of their own.
     */
    public static void post(Runnable runnable) {
        if (sHandler == null || runnable == null) {
            return;
        }
        sHandler.post(runnable);
    }

    /**
     * Same as post, but runs the runnable after delay milliseconds; countDownTimer reschedules
     * itself through this.
     */
    public static void postDelay(Runnable runnable, long delay) {
        if (sHandler == null || runnable == null) {
            return;
        }
        sHandler.postDelayed(runnable, delay);
    }

    /**
     * Removes every pending posting of the runnable from the shared handler; stopTimer and
     * onDestroy rely on this to end the frame loop.
     */
    public static void removeTask(Runnable runnable) {
        if (sHandler == null || runnable == null) {
            return;
        }
        sHandler.removeCallbacks(runnable);
    }

    @Override
    public void launchActivity(@NotNull Intent intent) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Builds the Dagger component with this activity as the view and injects the presenter that
     * the request methods call through mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWeatherGraphicComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_weather_graphic;
    }

    /**
     * Binds the views, centres the map and starts the first frame and precipitation requests.
     * initMap must run before setClickListener, which calls aMap. requestMinuteWater runs last,
     * after initChecked has set checked, because it does nothing unless the precipitation layer is
     * selected.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mapView = findViewById(R.id.weather_graphic_map);
        location = findViewById(R.id.weather_graphic_location);
        backView = findViewById(R.id.weather_graphic_back);
        ivSeekbarStatus = findViewById(R.id.weather_graphic_iv_seekbar_status);
        minWaterSeekView = findViewById(R.id.weather_graphic_min_water_seek_view);
        tvDetailAddress = findViewById(R.id.weather_graphic_title);
        radioGroup = findViewById(R.id.weather_graphic_radio_group);
        waterRadio = findViewById(R.id.weather_graphic_radio_water);
        tempRadio = findViewById(R.id.weather_graphic_radio_wendu);
        windRadio = findViewById(R.id.weather_graphic_radio_fengsu);
        humidityRadio = findViewById(R.id.weather_graphic_radio_shidu);

        // Local variable, not the field of the same name; it only seeds the starting coordinates
        // and the title.
        WeatherCityParamModel currentSelectCityInfo = WeatherDataHelper.Companion.get().getCurrentSelectCityInfo();

        if (currentSelectCityInfo != null) {
            mCurLongitude = currentSelectCityInfo.getLongitude();
            mCurLatitude = currentSelectCityInfo.getLatitude();
            setTitle(currentSelectCityInfo.getCityName(), false);
        }

        // Created before setClickListener, which registers the reverse-geocode listener on it.
        mGeocoderSearch = new GeocodeSearch(this);
        initMap();
        setClickListener();
        requestRefreshData(true);
        initChecked();
        requestMinuteWater();
    }

    /**
     * Selects the starting layer from the "checked" extra and points entity at the matching
     * object. Without extras the default precipitation key stays, and entity remains null until
     * setMinutelyShowerImagesData assigns the precipitation object.
     */
    private void initChecked() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            checked = intent.getExtras().getString("checked");
            if (TextUtils.equals(checked, "checked_water")) {
                waterRadio.setChecked(true);
                entity = waterEntity;
            } else if (TextUtils.equals(checked, "checked_temp")) {// 温度
                tempRadio.setChecked(true);
                entity = tempEntity;
            } else if (TextUtils.equals(checked, "checked_wind")) {// 风速
                windRadio.setChecked(true);
                entity = windEntity;
            } else if (TextUtils.equals(checked, "checked_humidity")) {// 湿度
                humidityRadio.setChecked(true);
                entity = humidityEntity;
            }
        }
    }

    /**
     * 设置 OnMapClickListener
     */
    private void setClickListener() {
        // A tap moves the selected point: it records the tapped coordinates, replaces the tap
        // marker, redraws the current frame, centres the camera there, requests precipitation for
        // the point and looks up its address.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                NPStatisticHelper.minuteClick(detailAddress, "2");
                if (null == latLng) {
                    return;
                }

                if (aMap == null) {
                    return;
                }

                // The popup belongs to the previous point, so it is removed before the new point's
                // data is requested.
                closeWaterDescriptionDialog();

                CameraUpdate cameraUpdate;
                mCurLongitude = "" + latLng.longitude;
                mCurLatitude = "" + latLng.latitude;

                // Only one tap marker is kept; the icon is decoded once into mClickMarkerOption,
                // and later taps only move its position.
                if (null != mClickMarker) {
                    mClickMarker.remove();
                }
                if (null == mClickMarkerOption) {
                    mClickMarkerOption = new MarkerOptions();
                    mClickMarkerOption.draggable(false);
                    mClickMarkerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                            .decodeResource(getResources(),
                                    R.mipmap.icon_marker_click_map_water)));
                }
                mClickMarkerOption.position(latLng);
                drawClickMarker();
                // Skipped while a frame is still being drawn, since that frame's main-thread step
                // also adds the markers.
                if (!mHandleMarker) {
                    sendUpdate(mCurIndex);
                }
                cameraUpdate = CameraUpdateFactory
                        .changeLatLng(getCameraLocation(latLng));
                aMap.animateCamera(cameraUpdate);
                // 请求分钟级降水数据
                requestMinuteWater();

                getLocationAddress(mCurLongitude, mCurLatitude);
            }

        });

        // Receives the answers to getLocationAddress. For the title it uses the first AOI name,
        // then the first POI title, then street plus number, then the township. For example, a
        // result with no AOIs and a first POI titled "X" shows "X".
        mGeocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                // 1000 is the result code treated as success. Any other code clears
                // mGeocoderResult so that the next refresh asks for the address again.
                if (rCode == 1000) {
                    if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null || regeocodeResult.getRegeocodeAddress().getFormatAddress() == null) {
                        return;
                    }
                    mGeocoderResult = true;
                    RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();

                    List<AoiItem> aoiItemList = regeocodeAddress.getAois();
                    List<PoiItem> poiItemList = regeocodeAddress.getPois();
                    StreetNumber streetNumber = regeocodeAddress.getStreetNumber();

                    String detailAddress;
                    if (aoiItemList != null && !aoiItemList.isEmpty() && aoiItemList.get(0) != null && !TextUtils.isEmpty(aoiItemList.get(0).getAoiName())) {
                        detailAddress = aoiItemList.get(0).getAoiName();
                    } else if (poiItemList != null && !poiItemList.isEmpty() && poiItemList.get(0) != null && !TextUtils.isEmpty(poiItemList.get(0).getTitle())) {
                        detailAddress = poiItemList.get(0).getTitle();
                    } else if (streetNumber != null && !TextUtils.isEmpty(streetNumber.getStreet())) {
                        detailAddress = streetNumber.getStreet() + streetNumber.getNumber();
                    } else {
                        detailAddress = regeocodeAddress.getTownship();
                    }

                    // setTitle also stores the name in detailAddress, which the statistics calls
                    // and the popup text use.
                    if (tvDetailAddress != null) {
                        if (!TextUtils.isEmpty(detailAddress)) {
                            setTitle(detailAddress, false);
                        } else {
                            setTitle("未知区域", false);
                        }
                    }
                } else {
                    mGeocoderResult = false;
                    if (tvDetailAddress != null) {
                        setTitle("未知区域", false);
                    }
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

            }
        });

    }

    private void sendUpdate(int index) {
        // Wraps the index to 0 whenever it is outside the current layer's frames, including when
        // entity or its list is missing. For example, with 25 frames, index 25 sends frame 0 and
        // resets mCurIndex, which countDownTimer then raises to 1.
        int newCurIndex = index;
        // 当前显示帧不能大于等于最大的引用序列长度，否则会出现数组下标越界的情况
        if (newCurIndex < 0 || entity == null || entity.images == null || newCurIndex >= entity.images.size()) {
            newCurIndex = 0;
            mCurIndex = 0;
        }

        // The index travels as msg.obj and is unboxed again in mChildHandler's handleMessage,
        // which hands it to optionData on the background thread.
        if (mChildHandler != null) {
            // Handler发送消息
            Message message = new Message();
            message.what = MSG_UPDATE;
            message.obj = newCurIndex;
            mChildHandler.sendMessage(message);
        }

    }

    /**
     * Runs on mHandlerThread. It sets mHandleMarker before drawing so that no further frame is
     * sent until the main-thread runnable posted by drawAllOverlay clears it again; the early
     * return clears it itself because nothing is posted.
     */
    private void optionData(int curIndex) {
        mHandleMarker = true;
        if (!isResume) {
            mHandleMarker = false;
            return;
        }

        try {
            drawAllOverlay(curIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // While playing, the seek view follows the frame being drawn; when paused, the seek bar
        // drives the frames instead.
        if (isPlay) {
            if (minWaterSeekView != null) {
                minWaterSeekView.setProgress(curIndex);
                // Since sendUpdate wraps indexes at the list size, this branch runs only when the
                // layer holds more than mIndexSize frames.
                if (curIndex >= mIndexSize) {
                    isPlay = true;
                    isPause = false;
                }
            }
        }

    }

    /**
     * Set by optionData and cleared by the runnable that drawAllOverlay posts. While it is true,
     * the timer, the seek bar and the location and tap handlers send no new frame.
     */
    public boolean mHandleMarker = false;

    /**
     * Builds the overlay options on the background thread from the cached bitmap of the frame's
     * url, stretched over the rectangle spanned by the frame's two corners; the map changes
     * themselves are made in a runnable posted to the main thread.
     */
    private void drawAllOverlay(int currentIndex) {
        if (entity != null) {
            // The size check guards against a frame list that was replaced with a shorter one
            // after the index was sent.
            if (entity.images != null && entity.images.size() > 0 && entity.images.size() > currentIndex) {
                MinutelyShowerImages.ImagesBean infos = entity.images.get(currentIndex);

                if (infos != null) {
                    // When BitmapUtils.getCacheBitmap gives no bitmap, no new options are built
                    // and the previous frame's options are drawn again below.
                    Bitmap bitmap = BitmapUtils.getCacheBitmap(this, infos.url);
                    if (bitmap != null) {
                        LatLngBounds bounds = new LatLngBounds.Builder()
                                .include(new LatLng(infos.lat1, infos.lng1))
                                .include(new LatLng(infos.lat2, infos.lng2))
                                .build();

                        // 参数设置
                        mGroundOverlayOptions = new GroundOverlayOptions()
                                .anchor(0.5f, 0.5f)
                                .image(BitmapDescriptorFactory.fromBitmap(bitmap))
                                .transparency(0)
                                .positionFromBounds(bounds);
                    }
                }
            }

        }

        // Map objects are changed only on the main thread; this runnable also clears
        // mHandleMarker, which lets the next frame be sent.
        post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (null != aMap) {
                        // Frame 0 starts a new loop: clear() removes every overlay and marker, and
                        // the block below adds the tap marker, the location marker and the popup
                        // back.
                        if (currentIndex == 0) {
                            // 先清理地图上所有图层
                            aMap.clear();
                        }

                        GroundOverlay groundOverlay = null;

                        // The new overlay is added before the old one is removed, so one frame is
                        // always visible during the swap.
                        if (mGroundOverlayOptions != null) {
                            groundOverlay = aMap.addGroundOverlay(mGroundOverlayOptions);
                        }

                        if (lastGroundOverlay != null) {
                            lastGroundOverlay.remove();
                            lastGroundOverlay.destroy();
                        }
                        if (groundOverlay != null) {
                            lastGroundOverlay = groundOverlay;
                        }
                        // The markers and popup are added only at frame 0, after the clear above;
                        // on other frames the ones already on the map are kept.
                        if (currentIndex == 0) {
                            drawClickMarker();
                            drawLocationMarker();
                            showWaterDescriptionDialog();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.w("dkk", "error = " + e.getMessage());
                }
                // Cleared even after an exception, so a failed frame cannot stop later frames from
                // being sent.
                mHandleMarker = false;
            }
        });
    }

    /**
     * Creates the location client once, with the high-accuracy mode and this activity as its
     * listener. It runs from activate, so mLocationClient stays null until the map has called
     * activate.
     */
    private void init() {
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            // 设置定位监听
            mLocationClient.setLocationListener(this);
            // 设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Requests the most recent fix; onLocationChanged stops the client after the first
            // answer, whether it succeeded or failed.
            mLocationOption.setOnceLocationLatest(true);
            // 设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
        }
    }

    /**
     * Starts an asynchronous reverse geocode whose result arrives in onRegeocodeSearched. It does
     * nothing when either coordinate string is empty, and a string that does not parse clears
     * mGeocoderResult instead of failing.
     */
    private void getLocationAddress(String lng, String lat) {
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            try {
                if (mGeocoderSearch != null) {
                    double longitude = Double.parseDouble(lng);//经度
                    double latitude = Double.parseDouble(lat);//纬度
                    LatLonPoint point = new LatLonPoint(latitude, longitude);
                    // Searches within 100 metres of the point, using the coordinate type given by
                    // the library's "autonavi" string.
                    RegeocodeQuery query = new RegeocodeQuery(point, 100F, "autonavi");
                    mGeocoderSearch.getFromLocationAsyn(query);
                }
            } catch (Exception e) {
                e.printStackTrace();
                mGeocoderResult = false;
            }
        }
    }

    /**
     * Marks the activity resumed before showImage so that the frames the restarted timer sends are
     * drawn rather than dropped by optionData.
     */
    @Override
    public void onResume() {
        super.onResume();
        NPStatistic.onViewPageStart("minute_page");
        PageIdInstance.getInstance().setPageId("minute_page");
        mapView.onResume();
        isResume = true;
        showImage();
    }

    /**
     * Stops the frame loop; any frame still queued on the background thread is dropped because
     * isResume is now false.
     */
    @Override
    public void onPause() {
        super.onPause();
        NPStatistic.onViewPageEnd("minute_page",
            PageIdInstance.getInstance().getLastPageId());
        mapView.onPause();
        isResume = false;
        stopTimer();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        mapView.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Shuts down in an order that keeps late callbacks harmless: the background thread and its
     * handler first, then the timer and location client, then runnables left on the static main
     * handler, which would otherwise outlive the activity, and finally the map reference.
     */
    @Override
    public void onDestroy() {
        // 销毁地图
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();

        // quitSafely, available from API 18, lets messages already due finish before the looper
        // stops; quit drops everything still pending.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            mHandlerThread.quitSafely();
            mHandlerThread = null;
        } else {
            mHandlerThread.quit();
            mHandlerThread = null;
        }

        // Dropping the handler makes sendUpdate a no-op for anything that still runs afterwards.
        if (mChildHandler != null) {
            mChildHandler.removeCallbacksAndMessages(null);
            mChildHandler = null;
        }

        if (countDownTimer != null) {
            stopTimer();
            countDownTimer = null;
        }
        if (mLocationClient != null) {
            mLocationClient.stopLocation();//停止定位
            mLocationClient.onDestroy();
            mLocationClient = null;
        }

        // waterRunnable lives on the static handler, so without this it could run after the
        // activity has been destroyed.
        removeTask(waterRunnable);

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
     * Sets up the map once. With location permission and the located city's coordinates, it sends
     * the first frame and starts location after 500 ms; otherwise it centres on the selected
     * city's coordinates, if any, after layout.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setTrafficEnabled(false);
            aMap.showBuildings(false);

            initMapConfig();

            // Without permission, or for a city that is not the located one (no coordinates), the
            // map centres on the selected city's coordinates, if any, and location is never
            // started. With permission, the located city's location starts 500 ms after the map is
            // set up and the fix decides the centre.
            if (!hasLocationPermission() || TextUtils.isEmpty(mCurLatitude)) {
                // 定位信息
                mLocationLat = NumberUtils.getDouble(mCurLatitude);
                // NumberUtils.getDouble turns the stored strings into the starting location, so
                // drawLocationMarker has a position before any fix arrives.
                mLocationLon = NumberUtils.getDouble(mCurLongitude);

                if (!TextUtils.isEmpty(mCurLatitude) && !TextUtils.isEmpty(mCurLongitude)) {
                    // mapView.post runs after the view has been laid out, so the camera move is
                    // applied to a map that has a size.
                    mapView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!mHandleMarker) {
                                sendUpdate(mCurIndex);
                            }
                            if (aMap != null) {
                                //重新设置中心点
                                CameraUpdate cameraUpdate = CameraUpdateFactory
                                        .changeLatLng(getCameraLocation(new LatLng(Double.parseDouble(mCurLatitude), Double.parseDouble(mCurLongitude))));
                                aMap.animateCamera(cameraUpdate);
                                // Resets the zoom to originalZoom in addition to the centre change
                                // above.
                                aMap.moveCamera(CameraUpdateFactory
                                        .zoomTo(originalZoom));
                            }
                        }
                    });
                }

            } else {
                // The first frame is requested before location starts, so overlays appear while
                // the fix is still pending.
                if (!mHandleMarker) {
                    sendUpdate(mCurIndex);
                }
                // mLocationClient is created in activate, so this null check skips starting
                // location if activate has not run by the time the delay ends.
                mapView.postDelayed(() -> {
                    if (mLocationClient != null) {
                        mLocationClient.startLocation();
                    }
                }, 500);
            }
        }
    }

    /**
     * 设置一些amap的属性
     */
    private void initMapConfig() {
        // Registering this activity as the location source, together with
        // setMyLocationEnabled(true) below, is what leads the map to call activate, which creates
        // the location client.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层
        aMap.moveCamera(CameraUpdateFactory.zoomTo(originalZoom));
        setupLocationStyle();
        // Only the finished camera position is used: lastZoom follows the zoom after each move
        // ends.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {

            @Override
            public void onCameraChange(CameraPosition position) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                lastZoom = position.zoom;
            }
        });
    }

    /**
     * Returns its argument unchanged; every camera move in this activity passes its target through
     * here.
     */
    private LatLng getCameraLocation(LatLng sourceLocation) {
        return sourceLocation;
    }

    /**
     * 设置自定义定位蓝点
     */
    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The custom location icon is taken from an inflated layout; the stroke and fill colours
        // come from the constants above.
        View mapLocation = getLayoutInflater().inflate(R.layout.location_circle_layout, null);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(mapLocation));
        myLocationStyle.strokeWidth(5.0f);// 设置圆形的边框粗细
        myLocationStyle.strokeColor(STROKE_COLOR);// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(FILL_COLOR);// 设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * Starts location 500 ms later on the background thread; it does nothing when aMap is gone,
     * and the inner check skips it when the client was never created.
     */
    public void startLocation() {
        if (aMap != null) {
            // mChildHandler is used without a null check here, so this must not run before
            // onCreate has created it or after onDestroy has cleared it.
            mChildHandler.postDelayed(() -> {
                if (mLocationClient != null) {
                    mLocationClient.startLocation();
                }
            }, 500);
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // Stores the map's listener, which onLocationChanged requires to be non-null before it
        // handles any fix, and builds the location client.
        mListener = listener;
        init();
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
    }

    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Without a map listener, or without a map, a fix is ignored and the client keeps its
        // current state.
        if (mListener != null && aMapLocation != null) {
            if (aMap == null) {
                return;
            }
            CameraUpdate cameraUpdate;
            // Error code 0 means success. A fix becomes the new selected point: the camera moves
            // if it changed, the frame is redrawn, precipitation is requested for it and its
            // address is looked up.
            if (aMapLocation.getErrorCode() == 0) {
                closeWaterDescriptionDialog();//定位到真实位置后，需要隐藏气泡弹窗
                mClickMarkerOption = null; //只在手动选择的位置添加图标
                mLocationClient.stopLocation();//停止定位
                // 判断是否获取经纬度改变
                if (isRefreshLocation(aMapLocation.getLatitude(), aMapLocation.getLongitude(), mLocationLat, mLocationLon)) {
                    cameraUpdate = CameraUpdateFactory
                            .changeLatLng(getCameraLocation(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
                    aMap.animateCamera(cameraUpdate);
                }
                // The zoom is reset even when the centre stays unchanged.
                aMap.moveCamera(CameraUpdateFactory
                        .zoomTo(originalZoom));
                mCurLongitude = aMapLocation.getLongitude() + "";
                mCurLatitude = aMapLocation.getLatitude() + "";
                mLocationLat = aMapLocation.getLatitude();
                mLocationLon = aMapLocation.getLongitude();

                // Sends the current frame so that the next frame 0 pass redraws the location
                // marker at the new coordinates.
                if (!mHandleMarker) {
                    sendUpdate(mCurIndex);
                }

                // With permission held, this is the precipitation request that requestMinuteWater
                // skipped on its first call from initData.
                requestMinuteWater();

                getLocationAddress(mCurLongitude, mCurLatitude);

            } else {
                // Stopping the client on failure too means a single request gives at most one
                // toast.
                mLocationClient.stopLocation();//停止定位
                //定位失败
                Log.e("AmapErr", "定位失败," + aMapLocation.getErrorCode()
                        + ": " + aMapLocation.getErrorInfo());
                Resources resources = getResources();
                if (resources != null) {
                    ToastUtils.showToast(resources.getString(R.string.water_location_failed));
                }
            }
        }
    }

    /**
     * Adds a new tap marker whenever options exist; onLocationChanged clears mClickMarkerOption so
     * that after a fix no tap marker is drawn again.
     */
    private void drawClickMarker() {
        if (mClickMarkerOption != null) {
            mClickMarker = aMap.addMarker(mClickMarkerOption);
        }
    }

    /**
     * Replaces the previous location marker with one at mLocationLat/mLocationLon, reusing one
     * decoded icon held in markerOption.
     */
    private void drawLocationMarker() {
        if (mLocationMarker != null) { //清除上次定位点
            mLocationMarker.remove();
        }
        if (markerOption == null) {
            markerOption = new MarkerOptions();
            markerOption.draggable(true);
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                    .decodeResource(getResources(),
                            R.mipmap.min_water_current_location_bg)));
        }
        // Uses the stored location coordinates, not mCurLatitude/mCurLongitude, so after a map tap
        // this marker stays at the last fix.
        markerOption.position(new LatLng(mLocationLat, mLocationLon));
        mLocationMarker = aMap.addMarker(markerOption);
    }

    /**
     * Handles back, refresh, play/pause and zoom. Refresh reloads the frame images and, for the
     * precipitation layer only, the minutely data for the current point.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.weather_graphic_back) {
            NPStatisticHelper.backClick("gram_page");
            finish();
        } else if (viewId == R.id.weather_graphic_refresh) {
            NPStatisticHelper.minuteClick(detailAddress, "1");
            requestRefreshData(true);
            requestMinuteWater();
        } else if (viewId == R.id.weather_graphic_iv_seekbar_status) {
            // Play restarts at frame 0 unless the stop was a user pause, in which case it
            // continues from mCurIndex.
            if (!isPlay) {
                ivSeekbarStatus.setImageResource(R.mipmap.zx_min_water_pause);
                isPlay = true;
                if (!isPause) {
                    mCurIndex = 0;
                }
                // Records the user's choice so that later seek-bar releases and waterRunnable
                // resume playback.
                preStatus = isPlay;
                showImage();
            } else {
                // countDownTimer is set at construction and cleared only in onDestroy, so pausing
                // works throughout the activity's life.
                if (countDownTimer != null) {
                    isPause = true;
                    ivSeekbarStatus.setImageResource(R.mipmap.zx_min_water_play);
                    isPlay = false;
                    preStatus = false;
                    stopTimer();
                }
            }
        } else if (viewId == R.id.weather_graphic_plus) {
            NPStatisticHelper.minuteClick(detailAddress, "3");
            aMap.animateCamera(CameraUpdateFactory.zoomIn());
        } else if (viewId == R.id.weather_graphic_minus) {
            NPStatisticHelper.minuteClick(detailAddress, "4");
            aMap.animateCamera(CameraUpdateFactory.zoomOut());
        }
    }

    /**
     * True when the active layer has no frames; the timer, seek bar and resumeWaterAnim then send
     * nothing.
     */
    private boolean isEmpty() {
        return entity == null || entity.images == null || entity.images.size() <= 0;
    }

    /**
     * Self-rescheduling frame loop on the main thread. It reposts itself before anything else, so
     * it keeps ticking while there are no frames or a frame is being drawn, and those skipped
     * ticks do not advance mCurIndex.
     */
    public Runnable countDownTimer = new Runnable() {
        @Override
        public void run() {
            postDelay(this, intervalTime);

            if (isEmpty() || mHandleMarker) {
                return;
            }
            sendUpdate(mCurIndex);
            mCurIndex++;
        }
    };

    /**
     * Removing the pending posting is the only way the loop ends, since each run reposts itself.
     */
    private void stopTimer() {
        removeTask(countDownTimer);
    }

    private void startTimer() {
        // Removing first keeps a single chain of postings; two chains would each advance mCurIndex
        // and double the playback speed.
        removeTask(countDownTimer);
        post(countDownTimer);
    }

    public boolean first = true;

    /**
     * Restarts the loop only when a layer with a frame list is selected and playback is on; an
     * empty list still starts it, and isEmpty then skips every tick.
     */
    private void showImage() {
        if (entity != null && entity.images != null) {
            if (isPlay) {
                if (countDownTimer != null) {
                    startTimer();
                }
                Logger.d("lpb", "-->showImage()");
            }
        }

    }

    /**
     * Returns true when either coordinate differs after rounding through
     * NumberUtils.getDoubleDecimal1, so small drift in a new fix does not move the camera.
     */
    public boolean isRefreshLocation(double lat, double lng, double actualLat, double actualLng) {
        if (NumberUtils.getDoubleDecimal1(lat) != NumberUtils.getDoubleDecimal1(actualLat)) {
            return true;
        } else if (NumberUtils.getDoubleDecimal1(lng) != NumberUtils.getDoubleDecimal1(actualLng)) {
            return true;
        }
        return false;
    }

    /**
     * Lets the popup be drawn. showWaterDescription sets it and closeWaterDescriptionDialog clears
     * it, so a frame 0 redraw does not bring back a popup that was closed.
     */
    public boolean canShowWaterMarker = false;

    /**
     * Turns the inflated popup view into the marker icon and places it at the current point.
     * mCurLatitude and mCurLongitude must hold numbers here, because Double.valueOf throws on
     * anything else.
     */
    private void initWaterMarkerOption(View waterView) {
        if (mWaterMarkerOption == null) {
            mWaterMarkerOption = new MarkerOptions().draggable(false);//不支持拖动
        }
        mWaterMarkerOption.icon(BitmapDescriptorFactory.fromView(waterView)).position(new LatLng(Double.valueOf(mCurLatitude), Double.valueOf(mCurLongitude)));
    }

    /**
     * 关闭分钟级降水警报的弹窗
     */
    private void closeWaterDescriptionDialog() {
        // Removes the popup from the map but keeps mWaterMarkerOption, so canShowWaterMarker is
        // the only gate that stops showWaterDescriptionDialog from adding it again.
        if (null != mWaterMarker) {
            mWaterMarker.remove();
        }

        canShowWaterMarker = false;
    }

    /**
     * 显示弹窗
     */
    private void showWaterDescriptionDialog() {
        // The popup is drawn only for the precipitation layer, when options exist and showing is
        // allowed; drawAllOverlay calls this again after each frame 0 clear.
        if (null != aMap && null != mWaterMarkerOption && TextUtils.equals(checked, "checked_water") && canShowWaterMarker) {
            mWaterMarker = aMap.addMarker(mWaterMarkerOption);
            mWaterMarker.setClickable(false);
        }
    }

    /**
     * Fills the popup layout with the address and the description text, stores it as marker
     * options and shows it right away if the other conditions in showWaterDescriptionDialog hold.
     */
    private void showWaterDescription(String address, String description) {
        canShowWaterMarker = true;
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.weather_graphic_water_description_layout, null);
        TextView tvAddress = view.findViewById(R.id.water_description_address);
        TextView tvContent = view.findViewById(R.id.water_description_content);
        tvAddress.setText(address);
        tvContent.setText(description);
        initWaterMarkerOption(view);
        showWaterDescriptionDialog();
    }

    /**
     * Used when a seek-bar drag starts: it stops the loop and marks the stop as a pause, so that a
     * later play continues from the dragged position.
     */
    private void pauseWaterAnim() {
        isPlay = false;
        isPause = true;
        // Loads the play icon through Glide, where the play/pause button uses setImageResource.
        Glide.with(getActivity()).load(R.mipmap.zx_min_water_play).into(ivSeekbarStatus);
        if (countDownTimer != null) {
            stopTimer();
        }
    }

    /**
     * Continues playback from the seek view's current index; with no frames it changes nothing,
     * including the play flag.
     */
    private void resumeWaterAnim() {
        if (isEmpty()) {
            return;
        }

        try {
            // The frame loop resumes where the seek bar points, so a drag sets the frame from
            // which playback continues.
            mCurIndex = minWaterSeekView.getProgressIndex();
            isPlay = true;
            ivSeekbarStatus.setImageResource(R.mipmap.zx_min_water_pause);
            if (countDownTimer != null) {
                startTimer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * While playing, progress changes come from optionData and are ignored. While paused, each
     * change that lands on a new index draws that frame straight away.
     */
    public SeekBar.OnSeekBarChangeListener mSeekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The mHandleMarker check drops changes that arrive while a frame is being drawn; the
            // next change on a different index draws it.
            if (isEmpty() || isPlay || mHandleMarker) {
                return;
            }
            int index = minWaterSeekView.getProgressIndex();
            // 刷新
            if (index != mCurIndex) {
                mCurIndex = index;
                sendUpdate(index);
            }
        }

        // Touching the seek bar always pauses playback, whatever the previous state.
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            Log.w("dkk", "----->>>>> onStartTrackingTouch");
            pauseWaterAnim();
        }

        // Releasing the seek bar resumes only if the user had not paused with the button.
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Log.w("dkk", "----->>>>> onStopTrackingTouch");
            if (preStatus) {
                resumeWaterAnim();
            }
        }
    };

    /**
     * Clears the pending-request flag and resumes playback only if the user had not paused.
     */
    public Runnable waterRunnable = new Runnable() {
        @Override
        public void run() {
            mIsRequest = false;
            if (preStatus) {
                resumeWaterAnim();
            }
        }
    };

    /**
     * Always stores the name in detailAddress, but the precipitation layer shows its fixed heading
     * instead of the place name.
     */
    private void setTitle(String location, boolean isScroll) {
        detailAddress = location;
        if (tvDetailAddress == null) {
            return;
        }
        if (TextUtils.equals(checked, "checked_water")) {
            tvDetailAddress.showText("分钟级降水", isScroll);
        } else {
            tvDetailAddress.showText(location, isScroll);
        }
    }

    /**
     * Wires the controls. It uses seekBar, so it must run after onCreate has taken the seek bar
     * from minWaterSeekView.
     */
    private void initListener() {
        seekBar.setOnSeekBarChangeListener(mSeekBarListener);
        backView.setOnClickListener(this::onClick);
        ivSeekbarStatus.setOnClickListener(this::onClick);
        findViewById(R.id.weather_graphic_refresh).setOnClickListener(this::onClick);
        findViewById(R.id.weather_graphic_plus).setOnClickListener(this::onClick);
        findViewById(R.id.weather_graphic_minus).setOnClickListener(this::onClick);
        // The location button runs through a click throttle and a permission dialog, and starts
        // location only when permission is granted.
        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickThrottle.isFastClick()) {
                    return;
                }
                NPStatisticHelper.minuteClick(detailAddress, "0");
                RegularHelper.getInstance().showLocationPermissionDialog(WeatherGraphicActivity.this, new PermissionCallback3() {
                    @Override
                    public void onOkClick(View view) {
                    }

                    @Override
                    public void onNeverClick(View view) {
                        PermissionCallbackHelper.onNeverClick(this, view);
                    }

                    @Override
                    public void onPermissionSuccess() {
                        startLocation();
                    }

                    @Override
                    public void onRequestStart() {
                        PermissionCallbackHelper.onRequestStart(this);
                    }

                    @Override
                    public void onRequestFinish() {
                        PermissionCallbackHelper.onRequestFinish(this);
                    }

                    @Override
                    public void onRequestResult(boolean granted) {
                        PermissionCallbackHelper.onRequestResult(this, granted);
                    }

                    @Override
                    public void onPermissionFailure(List<String> permissions) {
                        PermissionCallbackHelper.onPermissionFailure(this, permissions);
                    }

                    @Override
                    public void onPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        PermissionCallbackHelper.onPermissionFailureWithAskNeverAgain(this, permissions);
                    }

                    @Override
                    public void onPermissionStatus(List<String> permissions) {
                        PermissionCallbackHelper.onPermissionStatus(this, permissions);
                    }

                });
            }
        });

        // Switching layers points entity at the chosen object. Precipitation also requests the
        // minutely data; the other layers close the popup, since it belongs to precipitation only.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.weather_graphic_radio_water) {
                    NPStatisticHelper.minuteClick("降水", "5");
                    checked = "checked_water";
                    entity = waterEntity;

                    // 请求降水数据
                    requestMinuteWater();
                } else if (checkedId == R.id.weather_graphic_radio_wendu) {
                    NPStatisticHelper.minuteClick("温度", "5");
                    checked = "checked_temp";
                    entity = tempEntity;
                    closeWaterDescriptionDialog();
                } else if (checkedId == R.id.weather_graphic_radio_fengsu) {
                    NPStatisticHelper.minuteClick("风力", "5");
                    checked = "checked_wind";
                    entity = windEntity;
                    closeWaterDescriptionDialog();
                } else if (checkedId == R.id.weather_graphic_radio_shidu) {
                    NPStatisticHelper.minuteClick("湿度", "5");
                    checked = "checked_humidity";
                    entity = humidityEntity;
                    closeWaterDescriptionDialog();
                }

                // resumeWaterAnim sets mCurIndex from the seek view and posts the timer. The timer
                // runs only after this handler returns, so the reset below makes the new layer
                // start at frame 0, which also clears the map and redraws the markers.
                resumeWaterAnim();
                mCurIndex = 0;
                // The title is set again because the precipitation layer shows a heading while the
                // other layers show the place name.
                setTitle(detailAddress, false);
            }
        });

    }

    /**
     * Lets requestMinuteWater skip its first call when a location fix will follow. Any request
     * that is actually sent clears it.
     */
    public boolean firstRequestWater = true;

    /*
     * 获取分钟雨量数据
     */
    private void requestMinuteWater() {
        // With location permission held, the located city's first call (the one from initData)
        // is skipped. onLocationChanged then sends the request using the fixed coordinates.
        if (firstRequestWater && hasLocationPermission() && !TextUtils.isEmpty(mCurLatitude)) {
            firstRequestWater = false;
            return;
        }

        // Minutely data exists only for precipitation, so other layers send nothing.
        if (!TextUtils.equals(checked, "checked_water")) {
            return;
        }

        // Explicit coordinates take priority; if either is empty, the selected city's area code is
        // used instead, and without one nothing is requested.
        if (!TextUtils.isEmpty(mCurLatitude) && !TextUtils.isEmpty(mCurLongitude)) {
            mPresenter.requestWaterForM("", mCurLongitude, mCurLatitude, 0);
            firstRequestWater = false;
        } else {
            if (currentSelectCityInfo == null) {
                currentSelectCityInfo = WeatherDataHelper.Companion.get().getCurrentSelectCityInfo();
            }

            if (currentSelectCityInfo != null && !TextUtils.isEmpty(currentSelectCityInfo.getAreaCode())) {
                mPresenter.requestWaterForM(currentSelectCityInfo.getAreaCode(), "", "", 0);
                firstRequestWater = false;
            }
        }
    }

    /**
     * Requests the frame images for all layers, first checking the network and that the activity
     * is not finishing or destroyed. The results arrive in setMinutelyShowerImagesData and
     * setMapShowerImagesData, which also close the loading dialog.
     */
    private void requestRefreshData(boolean showDialog) {
        if (!WeatherGraphicPresenter.isNetWorkAvailable(this)) {
            showMessage("您还没有连接网络");
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        mShowDialog = showDialog;
        if (mShowDialog) {
            LoadingDialogHelper.showLoading(this, "刷新中");
        }
        mIsRequest = true;
        mPresenter.requestGraphicShowerImages();
        // Retries the address only when the last reverse geocode failed or never ran.
        if (!mGeocoderResult) {
            getLocationAddress(mCurLongitude, mCurLatitude);
        }
    }

    /**
     * Asks for coarse and fine location together, but only when coarse location is not yet
     * granted.
     */
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, WRITE_COARSE_LOCATION_REQUEST_CODE);
        }
    }

    /**
     * Only coarse location is checked; initMap and requestMinuteWater both branch on this.
     */
    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void setStatusBar() {
        StatusBarColorHelper.setStatusBarColor(this, getResources().getColor(R.color.app_theme_card_color), 0);
        StatusBarUtils.setStatusBarDarkMode(this, false, isUseFullScreenMode());
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Calls finish again after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Runs the map's lifecycle and starts the frame thread. It uses mapView, tvDetailAddress and
     * minWaterSeekView, which initData assigns, so these must already be bound when super.onCreate
     * returns.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        tvDetailAddress.setSelectColor(true);
        tvDetailAddress.setContentGravity(Gravity.CENTER);

        // The SeekBar inside the custom seek view; initListener attaches mSeekBarListener to it.
        seekBar = minWaterSeekView.getSeekBar();

        initListener();

        // 6000 / 25 gives 240 ms per frame; integer division drops any remainder.
        intervalTime = totalTime / mIndexSize;
        minWaterSeekView.setInterval(mIndexSize);

        // The background thread on which every frame's overlay is prepared; it must be running
        // before its looper is read below.
        mHandlerThread = new NamedHandlerThread("water_detail_activity", "\u200bcom.quatatec.weather.activity.WeatherGraphicActivity");
        ThreadHelper.nameThread(mHandlerThread, "\u200bcom.quatatec.weather.activity.WeatherGraphicActivity").start();
        // Messages other than MSG_UPDATE are ignored; for MSG_UPDATE the boxed index is unboxed
        // and handed to optionData.
        mChildHandler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (MSG_UPDATE == msg.what) {
                    int i = (int) msg.obj;
                    optionData(i);
                }
            }
        };
    }

    /**
     * Receives the precipitation frames. The first delivery only stores them; later deliveries
     * also refresh the seek view and show the refresh toast.
     */
    @Override
    public void setMinutelyShowerImagesData(MinutelyShowerImages list) {
        final Resources res = getResources();
        LoadingDialogHelper.dismissLoading();
        // A null list leaves the previous frames in place; the loading dialog has already been
        // dismissed above.
        if (list == null) {
            return;
        }
        // The frames are swapped inside the existing water object, as for the other layers, so an
        // entity already pointing at it plays the new frames.
        waterEntity.images = list.images;
        if (!firstRefreshFlag && minWaterSeekView != null) {
            minWaterSeekView.setDatas();
            if (res != null) {
                ToastUtils.showToast(res.getString(R.string.water_refresh_success));
            }
        }
        firstRefreshFlag = false;
        // first starts playback once, on whichever frame callback matches the selected layer; here
        // that is precipitation.
        if (first && TextUtils.equals(checked, "checked_water")) {
            entity = waterEntity;
            resumeWaterAnim();
            first = false;
        }
    }

    /**
     * Turns each returned entry into three frames, one each for humidity, temperature and wind,
     * all over the fixed bounds. For example, 25 entries give three lists of 25, where index i in
     * each list comes from entry i.
     */
    @Override
    public void setMapShowerImagesData(final List<MapImageEntity> model) {
        LoadingDialogHelper.dismissLoading();
        if (model == null) {
            return;
        }

        List<MinutelyShowerImages.ImagesBean> rhuList = new ArrayList<>();//湿度
        List<MinutelyShowerImages.ImagesBean> temList = new ArrayList<>();//温度
        List<MinutelyShowerImages.ImagesBean> wnsList = new ArrayList<>();//风力

        for (MapImageEntity imageEntity : model) {
            MinutelyShowerImages.ImagesBean infos = new MinutelyShowerImages.ImagesBean();
            infos.url = imageEntity.rhu;//获取湿度图片地址
            infos.lat1 = lat1;
            infos.lat2 = lat2;
            infos.lng1 = lng1;
            infos.lng2 = lng2;
            rhuList.add(infos);

            infos = new MinutelyShowerImages.ImagesBean();
            infos.url = imageEntity.tem;//温度
            infos.lat1 = lat1;
            infos.lat2 = lat2;
            infos.lng1 = lng1;
            infos.lng2 = lng2;
            temList.add(infos);

            infos = new MinutelyShowerImages.ImagesBean();
            infos.url = imageEntity.wns;//风力
            infos.lat1 = lat1;
            infos.lat2 = lat2;
            infos.lng1 = lng1;
            infos.lng2 = lng2;
            wnsList.add(infos);
        }

        // The lists are put into the existing layer objects, so an entity already pointing at one
        // of them plays the new frames without being reassigned.
        humidityEntity.images = rhuList;
        tempEntity.images = temList;
        windEntity.images = wnsList;
        // Starts playback once when a non-precipitation layer is selected; with precipitation
        // selected, setMinutelyShowerImagesData starts it instead.
        if (first && !TextUtils.equals(checked, "checked_water")) {
            resumeWaterAnim();
            first = false;
        }
    }

    /**
     * Handles the minutely precipitation answer. A usable answer moves the current point to the
     * returned location and shows its description in the popup; otherwise a fallback text is
     * shown, provided a point is known.
     */
    @Override
    public void setMinWaterData(WaterEntity entity) {
        if (entity != null && !TextUtils.isEmpty(entity.getDescription()) && entity.getLocation() != null) {
            Double[] location = entity.getLocation();
            // Index 0 of the returned location is read as latitude and index 1 as longitude.
            mCurLatitude = Double.toString(location[0]);
            mCurLongitude = Double.toString(location[1]);

            // Moving the camera and redrawing the location marker both need the map; without it
            // only the coordinates and the popup change.
            if (aMap != null) {
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(getCameraLocation(new LatLng(location[0], location[1]))));
                drawLocationMarker();//移动图标
            }

            // The popup appears 500 ms later, after the camera move has started, and takes
            // detailAddress as it is at that moment.
            new Handler().postDelayed(() -> showWaterDescription(detailAddress, entity.getDescription()), 500);
        } else {
            // The fallback text needs coordinates, because the popup is placed at
            // mCurLatitude/mCurLongitude.
            if (!TextUtils.isEmpty(mCurLatitude) && !TextUtils.isEmpty(mCurLongitude)) {
                showWaterDescription(detailAddress, "当前城市暂无分钟级降水数据，请重新定位");
            }
        }
    }
}
