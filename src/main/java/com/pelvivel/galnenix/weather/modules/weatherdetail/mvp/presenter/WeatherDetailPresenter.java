/*
 * Drives a 15-day weather detail screen by linking scroll gestures to the collapsing header,
 * loading the day list, and building the rows for one day's page. `dealTopScroll` registers
 * listeners that write the shared scroll fields, and the app bar drag callback later reads them to
 * decide whether the header may be dragged. `getDay15WeatherList` shows cached data first and
 * calls `request15DaysData` only when the cache is missing or expired. The network path writes the
 * cache that the cached path reads later. `assembleListData` reads the real-time bean and publish
 * time that the view holds, so it is meant to run after the view has received them.
 */
package com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.presenter;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_sdk.base.response.BaseResponse;
import com.galnenix.weather.R;
import com.pelvivel.galnenix.weather.main.banner.LivingEntity;
import com.pelvivel.galnenix.weather.main.bean.Days16Bean;
import com.pelvivel.galnenix.weather.main.bean.Weather45DayBean;
import com.pelvivel.galnenix.weather.main.bean.item.LivingItemBean;
import com.pelvivel.galnenix.weather.main.bean.item.NewsItemBean;
import com.pelvivel.galnenix.weather.main.bean.item.WeatherVideoBannerItemBean;
import com.pelvivel.galnenix.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.galnenix.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.galnenix.weather.modules.weatherdetail.bean.Detail15AirQualityItemBean;
import com.pelvivel.galnenix.weather.modules.weatherdetail.bean.Detail15Hour24ItemBean;
import com.pelvivel.galnenix.weather.modules.weatherdetail.bean.Detail15WeatherItemBean;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AdItemModel;
import unnamed.Days16Callback;
import unnamed.EntityConverter;
import unnamed.JsonUtils2;
import unnamed.SharedPrefs;
import unnamed.CharSequenceUtils;
import unnamed.WeatherCacheUtils;
import unnamed.WeatherDetailContract;

/**
 * Bound to fragment scope. The view is the contract's module type, and the model supplies the
 * 15-day request.
 */
@FragmentScope
public class WeatherDetailPresenter extends BasePresenter<WeatherDetailContract.WeatherDetailModel, WeatherDetailContract.WeatherDetailModule> {

    /**
     * These injected collaborators are set to null in onDestroy, so they must not be used after
     * the presenter is destroyed.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    /**
     * Replaced on every assembleListData call, even when the living-index row is not added.
     */
    public List<LivingEntity> livingList; // 生活指数

    /**
     * Loaded lazily from SharedPrefs and then kept. Once it holds items, later calls never read
     * the preference again.
     */
    public List<WeatherVideoBean> weatherVideoBeans = null;

    /**
     * Y position of the last touch event on the list. It is reset to 0 when the finger lifts.
     */
    public float rvLastY = 0;
    /**
     * Signed Y change between the last two MOVE events. It is negative when the finger moves up,
     * for example 300 to 280 gives -20.
     */
    public float rvScrollDistance;
    /**
     * Change in the app bar's vertical offset since the previous callback. It is positive when the
     * bar is expanding, because the offset rises toward 0.
     */
    public float appbarOffsetY;
    /**
     * The rvScrollDistance seen at the previous canDrag query, used to spot a repeated, stale
     * value.
     */
    public float lastRvScrollDistance;
    /**
     * 0 = moving, or idle somewhere in the middle; 1 = idle at the top; 2 = idle at the bottom.
     * Only the scroll listener writes it.
     */
    public int recyclerViewScrollState = 0;
    /**
     * verticalOffset is 0 when the app bar is fully expanded and negative as it collapses.
     */
    public int appbarCurrentY = 0;
    public int appbarLastY = 0;

    @Inject
    public WeatherDetailPresenter(WeatherDetailContract.WeatherDetailModel model, WeatherDetailContract.WeatherDetailModule rootView) {
        super(model, rootView);
    }

    /**
     * Adds listeners and replaces the app bar behavior, so call it once per set of views: each
     * call adds another offset listener.
     */
    public void dealTopScroll(RecyclerView rv, AppBarLayout app_bar, LinearLayout ll_top_title) {
        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                appbarCurrentY = verticalOffset;
                appbarOffsetY = appbarCurrentY - appbarLastY;
                appbarLastY = appbarCurrentY;

                // 滑动距离占总共需要滑动距离的比例值：0-1
                float offset = Math.abs(verticalOffset) * 1.0F / (app_bar.getTotalScrollRange() / 2);
                // The title starts transparent at full expansion and becomes opaque once half the
                // scroll range is covered.
                if (verticalOffset == 0) {//刚开始为透明
                    ll_top_title.setAlpha(0);
                } else if (Math.abs(verticalOffset) >= (app_bar.getTotalScrollRange() / 2)) {//伸缩布局部分透明度完全变0
                    //透明度完全为1
                    ll_top_title.setAlpha(1);
                } else {
                    ll_top_title.setAlpha(offset);
                }
            }
        });

        // Only records finger movement for canDrag. Returning false lets the list still handle the
        // touch normally.
        rv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 初始化上次触摸的y轴位置
                        rvLastY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // 获取滑动距离
                        rvScrollDistance = event.getY() - rvLastY;
                        rvLastY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // 初始化上次触摸的y轴位置
                        rvLastY = 0;
                        break;
                    default:
                }
                return false;
            }
        });

        // The cast requires the app bar to sit directly in a CoordinatorLayout. Setting a new
        // Behavior replaces any behavior declared in layout, and it is read back to attach the
        // callback.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) app_bar.getLayoutParams();
        layoutParams.setBehavior(new AppBarLayout.Behavior());
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
        // Decides whether touches on the app bar itself may drag it. The rules run in order and
        // the first match wins. Each path stores the current distance so the first rule can detect
        // that no new move has arrived.
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayou) {
                // Logs the full decision state on every drag query.
                Log.e("ZLKSYTT", "recyclerViewScrollState:" + recyclerViewScrollState +
                        ";appbarCurrentY:" + appbarCurrentY +
                        ";appbarOffsetY:" + appbarOffsetY + "rvScrollDistance:" + rvScrollDistance);
                // At the bottom with the bar expanded and an unchanged distance: the value is
                // stale. For example, -5 then -5 refuses the drag, while -3 then -5 falls through
                // to the next rule.
                if (recyclerViewScrollState == 2 && appbarCurrentY == 0 && rvScrollDistance == lastRvScrollDistance) {
                    lastRvScrollDistance = rvScrollDistance;
                    return false;
                }
                // At the bottom, expanded, and the finger last moved up: the header may be
                // dragged.
                if (recyclerViewScrollState == 2 && appbarCurrentY == 0 && rvScrollDistance < 0) {
                    lastRvScrollDistance = rvScrollDistance;
                    return true;
                }
                // At the bottom and expanded, any other distance refuses the drag.
                if (recyclerViewScrollState == 2 && appbarCurrentY == 0) {
                    lastRvScrollDistance = rvScrollDistance;
                    return false;
                }

                // At the bottom with the bar partly collapsed, an upward finger move allows
                // dragging.
                if (recyclerViewScrollState == 2 && rvScrollDistance < 0) {
                    lastRvScrollDistance = rvScrollDistance;
                    return true;
                }

                // When the list rests at the top and the bar is not fully expanded, dragging is
                // allowed.
                if (recyclerViewScrollState == 1 && appbarCurrentY != 0) {
                    lastRvScrollDistance = rvScrollDistance;
                    return true;
                }

                // At the bottom while the bar was last moving toward expanded, the drag is
                // refused.
                if (recyclerViewScrollState == 2 && appbarOffsetY > 0) {
                    lastRvScrollDistance = rvScrollDistance;
                    return false;
                }


                lastRvScrollDistance = rvScrollDistance;
                return false;
            }
        });


        // Every state change first resets the state to 0. Only an idle list at an end sets 1 or 2.
        // Content that cannot scroll either way reports 2, because the bottom check runs first.
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                recyclerViewScrollState = 0;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!rv.canScrollVertically(1)) {  //已到达最底部
                        recyclerViewScrollState = 2;
                    } else if (!rv.canScrollVertically(-1)) {//已到达最顶部
                        recyclerViewScrollState = 1;
                    }
                }
            }
        });
    }


    /**
     * Pushes the cached real-time weather to the view first, then renders the cached 16-day list
     * without swipe-refresh semantics. A fresh cache ends the refresh as successful without any
     * network call.
     */
    public void getDay15WeatherList(String cityID) {
        String key = WeatherCacheUtils.getWeatherJson(cityID);
        RealTimeWeatherBean weatherBean = EntityConverter.toRealTimeWeatherBean(mRootView.getActivity(), key);
        mRootView.setRealTimeWeatherBean(weatherBean);
        String content = WeatherCacheUtils.getDays16Json(cityID);
        if (!CharSequenceUtils.isEmpty(content)) {
            EntityConverter.parseDay16List(mRootView.getActivity(), content, new Days16Callback() {
                @Override
                public void onDay2Data(ArrayList<D45WeatherX> weatherList, Days16Bean daysEntity) {
                }

                @Override
                public void onDay16Data(ArrayList<D45WeatherX> result, Days16Bean cacheEntity) {
                    mRootView.initWeather16DayList(result, false);
                }
            }, false);
            if (WeatherCacheUtils.isDay15CacheExpired(cityID)) {
                request15DaysData(cityID, false);
            } else {
                mRootView.refreshFinish(true);
            }
        } else {
            request15DaysData(cityID, false);
        }
    }

    /**
     * Tells the view not to apply its bottom margin adjustment.
     */
    public void isAdjustBottom() {
        mRootView.setBottomMargin(false);//取消底部适配高度
    }

    /**
     * Uses a 102dp top margin when expanded and 378dp when collapsed, then swaps the trailing
     * icon. The layout params must be FrameLayout params.
     */
    public void setExpandViewParam(TextView textView, boolean isExpand) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textView.getLayoutParams(); //取控件textView当前的布局参数
        layoutParams.topMargin = (int) DeviceUtils.dpToPixel(textView.getContext(), isExpand ? 102f : 378f);// 按展开状态设置控件的上边距
        textView.setLayoutParams(layoutParams); //使设置好的布局参数应用到控件

        Drawable drawable = textView.getResources().getDrawable(isExpand ? R.mipmap.icon_expand : R.mipmap.icon_expand_close);
        // Both bounds use the minimum width, so the icon is drawn square.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth());
        textView.setCompoundDrawables(null,null,drawable,null);
    }

    /**
     * Runs the base cleanup first, then drops the injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 请求数据
     *
     * @param cityID         城市编码
     * @param isSwipeRefresh 是否下拉刷新
     */
    public void request15DaysData(String cityID, boolean isSwipeRefresh) {
        if (TextUtils.isEmpty(cityID)) {
            return;
        }
        mModel.getWeather15DayList(cityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Weather45DayBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<Weather45DayBean> response) {
                        // An unsuccessful response shows an empty status but still finishes the
                        // refresh as true, unlike null or empty data, which finish as false.
                        if (response.isSuccess()) {
                            Weather45DayBean weather45DayBean = response.getData();
                            if (weather45DayBean == null) {
                                mRootView.showStatusView(new ArrayList<D45WeatherX>());
                                mRootView.refreshFinish(false);
                                return;
                            }
                            List<D45WeatherX> d45WeatherXES = weather45DayBean.getD45Weather();
                            if (d45WeatherXES == null || d45WeatherXES.size() == 0) {
                                mRootView.showStatusView(new ArrayList<D45WeatherX>());
                                mRootView.refreshFinish(false);
                                return;
                            }
                            // The status view gets the raw list before parsing. The same list is
                            // also wrapped and stored through saveDays16Json, the store that
                            // getDay15WeatherList reads on later calls.
                            mRootView.showStatusView(d45WeatherXES);
                            Days16Bean days16Bean = new Days16Bean();
                            days16Bean.days = d45WeatherXES;
                            String cacheData = JsonUtils2.toJson(days16Bean);
                            WeatherCacheUtils.saveDays16Json(cityID, cacheData);
                            EntityConverter.parseDay16List(mRootView.getActivity(), days16Bean, new Days16Callback() {
                                @Override
                                public void onDay2Data(ArrayList<D45WeatherX> weatherList, Days16Bean daysEntity) {
                                }

                                @Override
                                public void onDay16Data(ArrayList<D45WeatherX> result, Days16Bean cacheEntity) {
                                    // Passes the caller's swipe-refresh flag, whereas the cached
                                    // path always passes false.
                                    mRootView.initWeather16DayList(result, isSwipeRefresh);
                                }
                            }, false);
                        } else {
                            mRootView.showStatusView(new ArrayList<D45WeatherX>());
                        }
                        mRootView.refreshFinish(true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Clears the list with null and an empty status before RxErrorHandler
                        // processes the throwable.
                        mRootView.initWeather16DayList(null, isSwipeRefresh);
                        mRootView.showStatusView(new ArrayList<D45WeatherX>());
                        mRootView.refreshFinish(false);
                        super.onError(t);
                    }
                });
    }

    /**
     * 装配数据
     *
     * @param isToday       今天
     * @param response      返回员数据
     * @param todayCityName 今日城市
     */
    public ArrayList<AdItemModel> assembleListData(boolean isToday, D45WeatherX response, String todayCityName) {
        ArrayList<AdItemModel> mLists = new ArrayList<AdItemModel>();

        // 天气
        addWeatherItem(mLists, response, isToday);
        // 信息流或轮播
        addAdItem(mLists, "yixin_edweather_info", CommItemADBean.TYPE_AD_FIRST);
        // 24小时
        addHour24Item(mLists);
        // 24小时空气质量报告
        addHour24AqiItem(mLists, response, isToday);

        //生活指数 (the page's area's, read each time: the page may have changed its city)
        String content = WeatherCacheUtils.getLivingList(mRootView.getAreaCode());
        livingList = EntityConverter.toLivingList(mRootView.getActivity(), content);
        // The living row is skipped when the city name is empty or starts with "f".
        if (!TextUtils.isEmpty(todayCityName) && !todayCityName.startsWith("f")) {
            addLivingAdviceItem(mLists, livingList);
        }
        if (weatherVideoBeans == null || weatherVideoBeans.isEmpty()) {
            // If the preference is empty, the list stays null and the banner row receives null.
            String weatherVideoStr = SharedPrefs.getInstance().getString("HOME_WEATHER_FORECAST_VIDEO_LIST", "");
            if (!TextUtils.isEmpty(weatherVideoStr)) {
                // Unchecked cast of the Gson result to the list type given by the TypeToken.
                weatherVideoBeans = (List<WeatherVideoBean>) JsonUtils2.fromJson(weatherVideoStr, new TypeToken<ArrayList<WeatherVideoBean>>() {
                }.getType());
            }
        }
        if (AppConfigMgr.getSwitchNewsEveryday()) {
            // 新闻视频资讯Banner
            addWeatherVideoBannerItem(mLists, weatherVideoBeans);
            // 新闻资讯
            addNewsItem(mLists);
        }

        return mLists;
    }

    /**
     * 天气
     */
    private void addWeatherItem(List<AdItemModel> list, D45WeatherX response, boolean isToday) {

        Detail15WeatherItemBean weatherItemBean = new Detail15WeatherItemBean();
        weatherItemBean.isToday = isToday;
        weatherItemBean.dayEntity = response;

        RealTimeWeatherBean todayTimeBean = mRootView.getRealTimeWeatherBean();
        String publishTime = mRootView.getPublishTime();
        //今天的天气添加实时天气和发布时间
        if (isToday) {
            weatherItemBean.realtimeBean = todayTimeBean;
        }
        weatherItemBean.publishTime = publishTime;

        list.add(weatherItemBean);
    }

    /**
     * 信息流或轮播
     */
    private void addAdItem(ArrayList<AdItemModel> list, @NonNull String adPostionCode, int postion) {
        CommItemADBean commItemADBean = new CommItemADBean(adPostionCode, postion);
        list.add(commItemADBean);
    }

    /**
     * 24小时
     */
    private void addHour24Item(List<AdItemModel> list) {

        Detail15Hour24ItemBean hour24ItemBean = new Detail15Hour24ItemBean();
        list.add(hour24ItemBean);
    }

    /**
     * 24小时空气质量报告
     */
    private void addHour24AqiItem(List<AdItemModel> list, D45WeatherX response, boolean isToday) {

        Detail15AirQualityItemBean airQualityItemBean = new Detail15AirQualityItemBean();
        airQualityItemBean.isToday = isToday;
        airQualityItemBean.dayEntity = response;

        RealTimeWeatherBean todayTimeBean = mRootView.getRealTimeWeatherBean();
        String publishTime = mRootView.getPublishTime();
        //今天的天气添加实时天气和发布时间
        if (isToday) {
            airQualityItemBean.realtimeBean = todayTimeBean;
        }
        airQualityItemBean.publishTime = publishTime;

        list.add(airQualityItemBean);
    }

    /**
     * 生活指数
     */
    private void addLivingAdviceItem(List<AdItemModel> list, List<LivingEntity> livingArrays) {
        LivingItemBean livingItemBean = new LivingItemBean();
        livingItemBean.livingList = livingArrays;
        livingItemBean.adPosition = "yixin_edweather_lifecard";
        list.add(livingItemBean);
    }

    /**
     * 新闻视频
     */
    private void addWeatherVideoBannerItem(List<AdItemModel> list, List<WeatherVideoBean> weatherVideoLists) {
        WeatherVideoBannerItemBean videoBannerItemBean = new WeatherVideoBannerItemBean();
        videoBannerItemBean.setWeatherVideoLists(weatherVideoLists);
        list.add(videoBannerItemBean);
    }

    /**
     * 新闻资讯
     */
    private void addNewsItem(ArrayList<AdItemModel> list) {
        NewsItemBean newsItemBean = new NewsItemBean();
        list.add(newsItemBean);
    }
}
