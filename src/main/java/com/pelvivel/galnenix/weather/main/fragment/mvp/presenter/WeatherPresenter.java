/*
 * Loads weather for one area into the home screen's card list, using the network when it can and
 * falling back to the per-area cache when it can't. requestWeatherData fetches grouped data, and
 * parseWeatherData splits it into home, 72-hour, day-list and living parts. Each part is written
 * to WeatherCacheUtils under the area code, so initCacheData, doCacheData and refreshCacheDays16
 * read back what the last successful parse stored. Other flows fetch only realtime weather, the
 * video banner list (kept in SharedPrefs), minute-level rain and the area code for a location fix.
 * Instance state links the flows: the shared videoBannerItemBean, and mDescription, which the
 * latest minutely rain response sets and the chart card reads.
 */
package com.pelvivel.galnenix.weather.main.fragment.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.entity.ChartAssembleBean;
import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.helper.WeatherDataHelper;
import com.comm.common_sdk.base.response.AreaCodeResponse;
import com.comm.common_sdk.base.response.BaseResponse;
import com.pelvivel.main.weather.app.MainApp;
import com.pelvivel.galnenix.weather.constant.RequestTry;
import com.pelvivel.galnenix.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.galnenix.weather.main.banner.LivingEntity;
import com.pelvivel.galnenix.weather.main.bean.Days16Bean;
import com.pelvivel.galnenix.weather.main.bean.Hours72Bean;
import com.pelvivel.galnenix.weather.main.bean.WeatherBean;
import com.pelvivel.galnenix.weather.main.bean.item.Days16ItemBean;
import com.pelvivel.galnenix.weather.main.bean.item.DaysThreeItemBean;
import com.pelvivel.galnenix.weather.main.bean.item.HomeItemBean;
import com.pelvivel.galnenix.weather.main.bean.item.Hours72ItemBean;
import com.pelvivel.galnenix.weather.main.bean.item.LivingItemBean;
import com.pelvivel.galnenix.weather.main.bean.item.LivingOperateItemBean;
import com.pelvivel.galnenix.weather.main.bean.item.MiddleNewsItemBean;
import com.pelvivel.galnenix.weather.main.bean.item.NewsItemBean;
import com.pelvivel.galnenix.weather.main.bean.item.WeatherChartHolderBean;
import com.pelvivel.galnenix.weather.main.bean.item.WeatherVideoBannerItemBean;
import com.pelvivel.galnenix.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.galnenix.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.entity.WaterEntity;
import com.pelvivel.galnenix.weather.plugs.MainPlugin;
import com.pelvivel.main.weather.utils.DeskPushPlugin;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatec.locationservice.bean.LocationCityInfo;
import com.quatatec.sgreendb.AttentionCityDao;
import com.quatatec.sgreendb.entity.AttentionCityEntity;
import com.quatatec.sgreendb.entity.event.LocationCompleteEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

import unnamed.AdItemModel;
import unnamed.AppInstance;
import unnamed.CityCacheUtils;
import unnamed.CityChangeEvent;
import unnamed.CompressedStringUtils;
import unnamed.AppInfoUtil;
import unnamed.EntityConverter;
import unnamed.Days16Callback;
import unnamed.Hours72Callback;
import unnamed.Logger;
import unnamed.LocationCity;
import unnamed.JsonUtils2;
import unnamed.LoadingView;
import unnamed.RealTimeWeatherHelper;
import unnamed.SharedPrefs;
import unnamed.WeatherCacheUtils;
import unnamed.WeatherContract;
import unnamed.WeatherNotifyHelper;

/**
 * Injected per fragment scope. Every request callback checks mRootView before touching the view,
 * because responses arrive on the main thread after async work and the fragment may already be
 * gone.
 */
@FragmentScope
public class WeatherPresenter extends BasePresenter<WeatherContract.Model, WeatherContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber here and set to null in onDestroy, which is why
     * uploadPositionCity and requestMinutelyRain return early when it is null.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;
    /**
     * Local Gson used to store and read the video list JSON and to build the upload request body.
     */
    public Gson gson = new Gson();

    /**
     * One shared banner item. requestVideoData and readCacheWeatherVideoList fill it, and
     * commonAddItemNotify reuses it only for network-built lists, so the banner carries videos
     * only after one of those two has run.
     */
    public WeatherVideoBannerItemBean videoBannerItemBean = new WeatherVideoBannerItemBean();
    public LoadingView mLoadingView = new LoadingView();

    @Inject
    public WeatherPresenter(WeatherContract.Model model, WeatherContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Builds the card list in a fixed order: home, first ad, three-day, third ad, optional chart,
     * second ad, day list, second ad again, then the video banner and news only when the news
     * switch is on. With a chart and the switch on the list has 10 entries, while a cache build
     * with the switch off has 7. The hour and living items passed in are not placed in the list.
     */
    private void commonAddItemNotify(HomeItemBean homeItemBean, Hours72ItemBean hours72Item,
                                     Days16ItemBean day16Item, DaysThreeItemBean daysThreeItem, LivingItemBean livingItem
            , WeatherChartHolderBean mWeatherChartData, boolean isNetData) {

        List<AdItemModel> weatherDataList = new ArrayList<>();

        LivingOperateItemBean livingOperateItem = new LivingOperateItemBean();
        MiddleNewsItemBean mMiddleNewsItem = new MiddleNewsItemBean();

        //视频
        WeatherVideoBannerItemBean videoBannerItemBean = isNetData ? this.videoBannerItemBean : new WeatherVideoBannerItemBean();
        NewsItemBean newsItemBean = new NewsItemBean();
        // Each ad card carries a position string and a type constant, and the rain and day-list
        // ads share TYPE_AD_SECOND.
        CommItemADBean itemADBean = new CommItemADBean("yixin_weather_home1", CommItemADBean.TYPE_AD_FIRST);
        CommItemADBean itemADBean2 = new CommItemADBean("yixin_weather_today", CommItemADBean.TYPE_AD_THIRD);
        CommItemADBean itemADBean3 = new CommItemADBean("yixin_weather_rain", CommItemADBean.TYPE_AD_SECOND);
        CommItemADBean itemADBean4 = new CommItemADBean("yixin_weather_45day", CommItemADBean.TYPE_AD_SECOND);

        weatherDataList.add(homeItemBean);
        weatherDataList.add(itemADBean);
        weatherDataList.add(daysThreeItem);
        weatherDataList.add(itemADBean2);
        if (mWeatherChartData != null)
            weatherDataList.add(mWeatherChartData);
        weatherDataList.add(itemADBean3);
        weatherDataList.add(day16Item);
        weatherDataList.add(itemADBean4);

        if (AppConfigMgr.getSwitchNewsHome()) {
            weatherDataList.add(videoBannerItemBean);
            weatherDataList.add(newsItemBean);
        }
        // isNetData lets the view tell a network list from a cache list. The failure paths
        // elsewhere send a null list with false.
        if (mRootView != null)
            mRootView.onResponseData(weatherDataList, isNetData);

    }

    /**
     * @description 处理缓存预警信息
     */
    private ArrayList<WarnWeatherPushEntity> doAlertWarning(WeatherBean weatherBean, String areaCode) {
        if (weatherBean.alertInfo == null) {
            return null;
        } else if (weatherBean.alertInfo.isEmpty()) {
            return null;
        }
        WeatherCacheUtils.saveAlertJson(areaCode, JsonUtils2.toJson(weatherBean.alertInfo));
        return weatherBean.alertInfo;
    }

    /**
     * @description 处理并缓存多日预报
     */
    private void do16Days(WeatherBean weatherBean, String areaCode, String realTimeTemp, Days16Callback callback) {
        if (mRootView == null || mRootView.getActivity() == null) {
            return;
        }
        List<D45WeatherX> days = weatherBean.getD45Weather();
        if (null != days) {
            Days16Bean d15Day = new Days16Bean();
            d15Day.days = days;
            WeatherCacheUtils.saveDays16Json(areaCode, JsonUtils2.toJson(d15Day));
            // The caller keeps references to the items this callback fills and passes them on to
            // commonAddItemNotify, so values the callback sets show up in the list through those
            // same objects.
            EntityConverter.parseDay16List(mRootView.getActivity(), d15Day, callback, true);

        } else {
            String days16Json = WeatherCacheUtils.getDays16Json(areaCode);
            //处理缓存信息
            if (TextUtils.isEmpty(days16Json)) {
                return;
            }
            EntityConverter.parseDay16List(mRootView.getActivity(), days16Json, callback, true);
        }
    }

    /**
     * @description 读取多日预报缓存
     */
    private void do16DaysCache(String areaCode, Days16Callback callback) {
        if (mRootView == null) {
            return;
        }
        String days16Json = WeatherCacheUtils.getDays16Json(areaCode);
        EntityConverter.parseDay16List(mRootView.getActivity(), days16Json, callback, true);
    }

    /**
     * @description 处理缓存七十二小时
     */
    private void do72Hours(WeatherBean weatherBean, RealTimeWeatherBean realTimeBean, String areaCode, Hours72Callback callback) {
        if (mRootView == null) {
            return;
        }

        if (weatherBean.seventyTwoHours != null) {
            Hours72Bean hours72Bean = new Hours72Bean();
            hours72Bean.hours = weatherBean.seventyTwoHours;
            WeatherCacheUtils.saveHours72Json(areaCode, JsonUtils2.toJson(hours72Bean));
            EntityConverter.convertHours72(mRootView.getActivity(), realTimeBean, hours72Bean, callback);
        } else {
            // Concatenating with "" turns the key into a String, and a null area code becomes the
            // text "null".
            String hours72Json = WeatherCacheUtils.getHours72Json("" + areaCode);

            EntityConverter.convertHours72Json(mRootView.getActivity(), realTimeBean, hours72Json, callback);
        }
    }

    /**
     * @description 处理缓存七十二小时
     */
    private void do72HoursCache(String areaCode, RealTimeWeatherBean realTimeBean, Hours72Callback callback) {
        if (mRootView == null) {
            return;
        }
        String hours72Json = WeatherCacheUtils.getHours72Json("" + areaCode);
        EntityConverter.convertHours72Json(mRootView.getActivity(), realTimeBean, hours72Json, callback);
    }

    /**
     * @description 处理缓存实时天气
     */
    private RealTimeWeatherBean doRealTimeData(WeatherBean weatherBean, String areaCode, String cityName) {
        if (mRootView == null) {
            return null;
        }
        if (weatherBean.realTime != null) {
            // 获取到实时天气数据
            RealTimeWeatherBean realTimeWeatherBean = EntityConverter.toRealTimeWeatherBean(mRootView.getActivity(), weatherBean.realTime);
            if (realTimeWeatherBean != null) {
                realTimeWeatherBean.areaCode = areaCode;
                realTimeWeatherBean.cityName = cityName;
                realTimeWeatherBean.publishTime = getPublishTime();
                //缓存数据
                WeatherCacheUtils.saveWeatherJson(areaCode, JsonUtils2.toJson(realTimeWeatherBean));
                WeatherDataHelper.Companion.get().saveRealTimeWeatherBeanInMemory(areaCode, JsonUtils2.toJson(realTimeWeatherBean));
            }
            return realTimeWeatherBean;
        } else {
            // 读取已经保存的缓存数据
            return RealTimeWeatherHelper.getRealTimeWeather(mRootView.getActivity(), areaCode, cityName);
        }
    }


    /**
     * Formats the current time in the default time zone, so 14:30 gives "14:30分". A new formatter
     * is made on each call.
     */
    private String getPublishTime() {
        Date now = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm分");
        String publishTime = formatter.format(new Date(now.getTime()));
        return publishTime;
    }

    /**
     * Builds the list from caches alone. It returns without notifying the view when no realtime
     * weather is stored, where doCacheData carries on without it. No chart is added, and isNetData
     * is false.
     */
    public void initCacheData(String areaCode, String cityName) {
        if (mRootView == null) {
            return;
        }
        Activity activity = null;
        if (mRootView != null) {
            activity = mRootView.getActivity();
        }
        ArrayList<AdItemModel> weatherDataList = new ArrayList<>();
        final HomeItemBean homeItem = new HomeItemBean();
        RealTimeWeatherBean realTimeWeather = RealTimeWeatherHelper.getRealTimeWeather(activity, areaCode, cityName);
        if (realTimeWeather == null) {
            return;
        }
        realTimeWeather.cityName = cityName;
        homeItem.realTime = realTimeWeather;
        if (mRootView != null) {
            mRootView.initRealTimeData(realTimeWeather);
        }
        homeItem.areaCode = areaCode;
        homeItem.cityName = cityName;
        // Alerts are not read back from cache on this path, so the home card gets an empty list
        // rather than the null doAlertWarning can return.
        homeItem.warnList = new ArrayList<>();//无缓存预警数据处理
        final Hours72ItemBean hours72Item = new Hours72ItemBean();
        hours72Item.areaCode = areaCode;
        do72HoursCache(areaCode, realTimeWeather, new Hours72Callback() {
            @Override
            public void onHour72Data(ArrayList<Hours72Bean.HoursEntity> seventyTwoHours) {
                if (hours72Item != null) {
                    hours72Item.hour72Data = seventyTwoHours;
                }
            }

            @Override
            public void onHour24Data(ArrayList<Hours72Bean.HoursEntity> twentyFourHours) {
                homeItem.hour24Data = twentyFourHours;
            }
        });
        // Three-day data reaches both the home card (day2List) and the separate three-day card
        // through the onDay2Data callback.
        final Days16ItemBean day16Item = new Days16ItemBean();
        day16Item.areaCode = areaCode;
        DaysThreeItemBean daysThreeItem = new DaysThreeItemBean();
        do16DaysCache(areaCode, new Days16Callback() {
            @Override
            public void onDay16Data(ArrayList<D45WeatherX> weatherData, Days16Bean d15Day) {
                if (day16Item != null) {
                    day16Item.day16List = weatherData;
                    if (d15Day != null) {
                        day16Item.rainInfo = d15Day.getRainInfo();
                        day16Item.tempMax = d15Day.getTempMax();
                        day16Item.tempMin = d15Day.getTempMin();
                    }
                }
            }

            @Override
            public void onDay2Data(ArrayList<D45WeatherX> threeData, Days16Bean d15Day) {
                if (homeItem != null) {
                    homeItem.day2List = threeData;
                }
                daysThreeItem.setThreeDays(threeData);
            }
        });
        LivingItemBean livingItem = new LivingItemBean();
        livingItem.livingList = EntityConverter.toLivingList(activity, WeatherCacheUtils.getLivingList(areaCode));
        livingItem.adPosition = "yixin_weather_life_card";
        commonAddItemNotify(homeItem, hours72Item, day16Item, daysThreeItem, livingItem, null, false);
    }

    /**
     * @description 解析天气数据
     */
    private void parseWeatherData(WeatherBean weatherBean, String areaCode, String cityName) {
        Activity activity = null;
        if (mRootView != null) {
            activity = mRootView.getActivity();
        }
        ArrayList<AdItemModel> weatherDataList = new ArrayList<>();
        final HomeItemBean homeItem = new HomeItemBean();
        // Marks the home card as built from a network response, matching the true passed to
        // commonAddItemNotify at the end.
        homeItem.isNetData = true;
        //实时温度
        RealTimeWeatherBean realTimeWeather = RealTimeWeatherHelper.getRealTimeWeather(activity,
                areaCode, cityName);
        String realTimeTemp = "";
        if (realTimeWeather != null) {
            // The attention-city record decides whether this realtime weather belongs to the
            // location city, and whether it is saved as the default city's weather.
            AttentionCityEntity cityEntity = AttentionCityDao.getInstance().queryByAreaCode(areaCode);
            if (cityEntity != null) {
                realTimeWeather.setIsLoactionCity(cityEntity.isPositionCity());
            }
            // Appending to "" turns the temperature into text, so 25 gives "25". It stays "" when
            // nothing is stored.
            realTimeTemp += realTimeWeather.getTemperature();
            if (cityEntity != null && cityEntity.isDefaultCity()) {
                CityCacheUtils.saveRealTimeWeather(realTimeWeather);//保存默认城市实时天气
            }
        }
        //先获取有无缓存，读取有无 历史预警
        boolean invalidate = false;
        // Compared before doAlertWarning overwrites the stored alert JSON, so invalidate is true
        // only when the new alerts serialize to exactly the cached ones. A null alert list leaves
        // it false.
        if (weatherBean.alertInfo != null) {
            invalidate = WeatherCacheUtils.getAlertJson(areaCode).equals(JsonUtils2.toJson(weatherBean.alertInfo));
        }
        ArrayList<WarnWeatherPushEntity> warnList = doAlertWarning(weatherBean, areaCode);
        homeItem.areaCode = areaCode;
        homeItem.cityName = cityName;
        homeItem.warnList = warnList;
        homeItem.realTime = realTimeWeather;
        homeItem.invalidate = invalidate;
        final Hours72ItemBean hours72Item = new Hours72ItemBean();
        hours72Item.areaCode = areaCode;

        do72Hours(weatherBean, realTimeWeather, areaCode, new Hours72Callback() {
            @Override
            public void onHour72Data(ArrayList<Hours72Bean.HoursEntity> seventyTwoHours) {
                if (hours72Item != null) {
                    hours72Item.hour72Data = seventyTwoHours;
                }
            }

            @Override
            public void onHour24Data(ArrayList<Hours72Bean.HoursEntity> twentyFourHours) {
                homeItem.hour24Data = twentyFourHours;
            }
        });
        // Unlike the cache paths, the day-list card here also gets the city name.
        final Days16ItemBean day16Item = new Days16ItemBean();
        day16Item.areaCode = areaCode;
        day16Item.cityName = cityName;
        DaysThreeItemBean daysThreeItem = new DaysThreeItemBean();
        do16Days(weatherBean, areaCode, realTimeTemp, new Days16Callback() {
            @Override
            public void onDay16Data(ArrayList<D45WeatherX> weatherData, Days16Bean d15Day) {
                day16Item.day16List = weatherData;
                if (d15Day != null) {
                    day16Item.rainInfo = d15Day.getRainInfo();
                    day16Item.tempMax = d15Day.getTempMax();
                    day16Item.tempMin = d15Day.getTempMin();
                }
                if (mRootView.getActivity() != null) {
                    // Reports the number of days received for this area to the notification
                    // helper. It runs only when the callback fires with a list.
                    WeatherNotifyHelper.getInstance(mRootView.getActivity()).updateDayCount(day16Item.day16List.size(), areaCode);
                }
            }

            @Override
            public void onDay2Data(ArrayList<D45WeatherX> threeData, Days16Bean d15Day) {
                if (homeItem != null) {
                    homeItem.day2List = threeData;
                }
                daysThreeItem.setThreeDays(threeData);
            }
        });
        // The default city's days cached, the desktop widgets show them.
        AttentionCityEntity city = AttentionCityDao.getInstance().queryByAreaCode(areaCode);
        // Runs after do16Days has cached the day list, so the widget refresh for the default city
        // can pick up the new days.
        if (activity != null && city != null && city.isDefaultCity()) {
            MainPlugin.INSTANCE.refreshWidgetData(activity);
        }
        LivingItemBean livingItem = new LivingItemBean();
        // Caches the living list and returns it, or returns null when the response has none.
        livingItem.livingList = doLiving(mRootView.getActivity(), weatherBean, areaCode);
        livingItem.adPosition = "yixin_weather_life_card";
        // The chart card is made only when the response carries chart data. It pairs that data
        // with mDescription, which is null until a minutely rain response has arrived.
        ChartAssembleBean chartData = weatherBean.getWeatherChartData();
        WeatherChartHolderBean mWeatherChartData = null;
        if(null != chartData){
            mWeatherChartData = new WeatherChartHolderBean(chartData,this.mDescription);
        }
        commonAddItemNotify(homeItem, hours72Item, day16Item, daysThreeItem, livingItem, mWeatherChartData, true);


    }

    /**
     * Returns null for a missing context or bean, or an empty living list, and then keeps the
     * previously cached living JSON. Otherwise it overwrites the cache and converts the list for
     * display.
     */
    public static List<LivingEntity> doLiving(Context context, WeatherBean weatherBean, String areaCode) {
        if (context == null || weatherBean == null || weatherBean.living == null || weatherBean.living.size() == 0) {
            return null;
        }

        WeatherCacheUtils.saveLivingJson(areaCode, JsonUtils2.toJson(weatherBean.living));
        return EntityConverter.toLivingList(context, weatherBean.living);
    }

    /**
     * Returns a day-list item built from cache for callers outside the list flow. Here three-day
     * data is stored on the item itself (day2List), because no home card exists.
     */
    public Days16ItemBean refreshCacheDays16(String areaCode) {
        final Days16ItemBean day16Item = new Days16ItemBean();
        day16Item.areaCode = areaCode;
        do16DaysCache(areaCode, new Days16Callback() {
            @Override
            public void onDay16Data(ArrayList<D45WeatherX> weatherData, Days16Bean d30Day) {
                if (day16Item != null) {
                    day16Item.day16List = weatherData;
                    if (d30Day != null) {
                        day16Item.rainInfo = d30Day.getRainInfo();
                        day16Item.tempMax = d30Day.getTempMax();
                        day16Item.tempMin = d30Day.getTempMin();
                    }
                }
            }

            @Override
            public void onDay2Data(ArrayList<D45WeatherX> threeData, Days16Bean d15Day) {
                if (day16Item != null) {
                    day16Item.day2List = threeData;
                }
            }
        });
        return day16Item;
    }

    /**
     * Written by requestMinutelyRain and read when parseWeatherData builds the chart card.
     */
    public String mDescription;

    /**
     * Clears the injected references after the base teardown, so callbacks still in flight find a
     * null handler and the guarded methods stop early.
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
     * The display name prefers the district and falls back to the city name. RetryWithDelay(1, 1)
     * resubscribes once after a one-second delay when the stream errors. Failures inside onNext
     * get one more full request through the shared RequestTry counter.
     */
    public void requestWeatherData(AttentionCityEntity cityEntity, String appName) {
        if (mModel == null || cityEntity == null) {
            return;
        }
        String areaCode = cityEntity.getAreaCode();
        String district = cityEntity.getDistrict();
        String cityName = TextUtils.isEmpty(district) ? cityEntity.getCityName() : district;
        mModel.requestWeatherGroupData(cityEntity, appName)
                .retryWhen(new RetryWithDelay(1, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WeatherBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WeatherBean> response) {
                        // A null response or a destroyed view skips parsing and goes straight to
                        // the failure notice and cache rebuild below.
                        if (response != null && mRootView != null) {
                            try {
                                if (response.isSuccess()) {
                                    WeatherBean weatherBean = response.getData();
                                    if (weatherBean == null) {
                                        // Both the empty-data and bad-status cases are thrown so
                                        // that they reach the same catch and retry logic as a
                                        // parse error.
                                        throw new RuntimeException("获取服务端数据异常");
                                    } else {
                                        // 获取到服务器的数据
                                        parseWeatherData(weatherBean, areaCode, cityName);
                                        // Reset on success so the next failure gets its own retry.
                                        RequestTry.REQUEST_WEATHER_COUNT = 0;
                                    }
                                } else {
                                    throw new RuntimeException("服务端返回状态码异常");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // The counter is static and shared across calls. The first failure
                                // makes it 1, which is <= 1, so the request runs again. A second
                                // failure makes it 2, so it resets to 0, sends a null list, then
                                // rebuilds the screen from cache.
                                RequestTry.REQUEST_WEATHER_COUNT += 1;
                                Logger.debug("dkk", "数据失败 重试第 " + RequestTry.REQUEST_WEATHER_COUNT + " 次");
                                //尝试异常重试一次
                                if (RequestTry.REQUEST_WEATHER_COUNT <= 1) {
                                    requestWeatherData(cityEntity, appName);
                                } else {
                                    RequestTry.REQUEST_WEATHER_COUNT = 0;
                                    Logger.debug("dkk", "解析天气数据失败...");
                                    if (mRootView != null) {
                                        mRootView.onResponseData(null, false);
                                    }
                                    doCacheData(areaCode, cityName);
                                }
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.onResponseData(null, false);
                            }
                            doCacheData(areaCode, cityName);
                        }
                    }

                    // Reached after RetryWithDelay has used its one retry. The view gets a null
                    // list and then the cached list.
                    @Override
                    public void onError(Throwable t) {
                        Log.e("dkk", "请求天气数据接口失败...");
                        if (mRootView != null) {
                            mRootView.onResponseData(null, false);
                        }
                        doCacheData(areaCode, cityName);
                    }
                });
    }

    /**
     * Cache fallback after a failed request. Unlike initCacheData it continues when no realtime
     * weather is stored, so the home card may lack realtime data while hour and day cards still
     * come from cache.
     */
    private void doCacheData(String areaCode, String cityName) {
        if (mRootView == null) {
            return;
        }
        Activity activity = null;
        if (mRootView != null) {
            activity = mRootView.getActivity();
        }
        ArrayList<AdItemModel> weatherDataList = new ArrayList<>();
        final HomeItemBean homeItem = new HomeItemBean();
        RealTimeWeatherBean realTimeWeather = RealTimeWeatherHelper.getRealTimeWeather(activity, areaCode, cityName);
        if (realTimeWeather != null) {
            realTimeWeather.cityName = cityName;
            homeItem.realTime = realTimeWeather;
            if (mRootView != null) {
                mRootView.initRealTimeData(realTimeWeather);
            }
        }
        homeItem.areaCode = areaCode;
        homeItem.cityName = cityName;
        homeItem.warnList = new ArrayList<>();//无缓存预警数据处理
        final Hours72ItemBean hours72Item = new Hours72ItemBean();
        hours72Item.areaCode = areaCode;
        // realTimeWeather may be null here and is passed on as is.
        do72HoursCache(areaCode, realTimeWeather, new Hours72Callback() {
            @Override
            public void onHour72Data(ArrayList<Hours72Bean.HoursEntity> seventyTwoHours) {
                if (hours72Item != null) {
                    hours72Item.hour72Data = seventyTwoHours;
                }
            }

            @Override
            public void onHour24Data(ArrayList<Hours72Bean.HoursEntity> twentyFourHours) {
                homeItem.hour24Data = twentyFourHours;
            }
        });
        final Days16ItemBean day16Item = new Days16ItemBean();
        System.out.println("----------------------------Days16ItemHolder  request  doCacheData");
        day16Item.areaCode = areaCode;
        DaysThreeItemBean daysThreeItem = new DaysThreeItemBean();
        do16DaysCache(areaCode, new Days16Callback() {
            @Override
            public void onDay16Data(ArrayList<D45WeatherX> weatherData, Days16Bean d15Day) {
                if (day16Item != null) {
                    day16Item.day16List = weatherData;
                    if (d15Day != null) {
                        day16Item.rainInfo = d15Day.getRainInfo();
                        day16Item.tempMax = d15Day.getTempMax();
                        day16Item.tempMin = d15Day.getTempMin();
                    }
                }
            }

            @Override
            public void onDay2Data(ArrayList<D45WeatherX> threeData, Days16Bean d15Day) {
                if (homeItem != null) {
                    homeItem.day2List = threeData;
                }
                daysThreeItem.setThreeDays(threeData);
            }
        });
        LivingItemBean livingItem = new LivingItemBean();
        // Living cards come from the stored list, and the result is whatever EntityConverter gives
        // for an empty or missing cache.
        livingItem.livingList = EntityConverter.toLivingList(activity, WeatherCacheUtils.getLivingList(areaCode));
        livingItem.adPosition = "yixin_weather_life_card";
        commonAddItemNotify(homeItem, hours72Item, day16Item, daysThreeItem, livingItem, null, false);

    }

    /**
     * Updates only the realtime header from the store, and does nothing when no realtime weather
     * is stored.
     */
    private void doCacheRealTime(String areaCode, String cityName) {
        if (mRootView == null) {
            return;
        }
        RealTimeWeatherBean realTimeWeather = RealTimeWeatherHelper.getRealTimeWeather(mRootView.getActivity(), areaCode, cityName);
        if (realTimeWeather != null) {
            mRootView.initRealTimeData(realTimeWeather);
        }
    }

    /**
     * @description 解析请求的实时天气
     */
    public void requestRealTimeData(AttentionCityEntity cityEntity, String appName) {
        if (mModel == null || cityEntity == null) {
            return;
        }

        String areaCode = cityEntity.getAreaCode();
        String cityName = cityEntity.getDistrict();
        if (!TextUtils.isEmpty(cityName)) {
            cityName = cityEntity.getDistrict();
        } else {
            cityName = cityEntity.getCityName();
        }
        // cityName is reassigned above, so final copies are needed for the anonymous subscriber to
        // capture.
        final String justAreaCode = areaCode;
        final String justCityName = cityName;
        mModel.requestWeatherGroupData(cityEntity, appName).retryWhen(new RetryWithDelay(1, 1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<BaseResponse<WeatherBean>>(mErrorHandler) {
            @Override
            public void onError(Throwable t) {
                Log.e("dkk", "请求天气数据接口失败...");
                doCacheRealTime(justAreaCode, justCityName);
            }

            @Override
            public void onNext(BaseResponse<WeatherBean> response) {
                if (response != null && mRootView != null) {
                    if (response.isSuccess()) {
                        try {
                            WeatherBean weatherBean = response.getData();
                            if (weatherBean == null) {
                                throw new RuntimeException("实时天气-获取服务端数据异常");
                            }
                            // doRealTimeData also caches the converted bean, so a later
                            // parseWeatherData or cache build reads this fresher value.
                            RealTimeWeatherBean realTimeBean = doRealTimeData(weatherBean, justAreaCode, justCityName);
                            if (realTimeBean == null) {
                                throw new RuntimeException("实时天气-解析数据异常");
                            } else {
                                if (mRootView != null) {
                                    mRootView.initRealTimeData(realTimeBean);
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            doCacheRealTime(justAreaCode, justCityName);
                        }
                    } else {
                        Logger.debug("dkk", "服务端返回状态码异常");
                        doCacheRealTime(justAreaCode, justCityName);
                    }
                } else {
                    doCacheRealTime(justAreaCode, justCityName);
                }
            }
        });
    }

    public void requestFlipperNews() {
    }


    /**
     * @description 获取远程天气预报列表
     */
    public void requestVideoData(final String areaCode, final int pageindex, int pageSize) {
        videoBannerItemBean.setAreaCode(areaCode);
        Disposable disposable = mModel.requestVideoData(pageindex, pageSize)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response != null && mRootView != null) {
                            if (response.isSuccess()) {
                                AppInstance.getInstance().setVideoRequestFlag(false);
                                String json = CompressedStringUtils.decodeBase64Gzip(response.getData());
                                List<WeatherVideoBean> weatherVideoBean = ArmsUtils.obtainAppComponentFromContext(MainApp.getContext()).gson().fromJson(json, new TypeToken<List<WeatherVideoBean>>() {
                                }.getType());
                                if (weatherVideoBean == null) {
                                    weatherVideoBean = new ArrayList<>();
                                }
                                // Stores the decoded, re-serialized list, which is the plain JSON
                                // that readCacheWeatherVideoList parses back.
                                String jsonData = gson.toJson(weatherVideoBean);//实体转换json数据
                                SharedPrefs.getInstance().putString("HOME_WEATHER_FORECAST_VIDEO_LIST", jsonData);//存储本地
                                Logger.debug("sunny", "sunny requestVideoData save jsonData = " + jsonData);//调试数据
                                videoBannerItemBean.setAreaCode(areaCode);
                                videoBannerItemBean.setWeatherVideoLists(weatherVideoBean);
                                if (mRootView != null) {
                                    mRootView.showWeatherForecastBanner(weatherVideoBean);
                                }

                            } else {
                                readCacheWeatherVideoList(areaCode);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        readCacheWeatherVideoList(areaCode);
                    }
                });
        // Registered with the presenter's disposables so the subscription ends with the presenter.
        addDispose(disposable);
    }

    /**
     * @description 读取存储天气预报列表
     */
    public void readCacheWeatherVideoList(String areaCode) {
        if (null != mRootView) {
            Logger.info(TAG, TAG + "->readCacheWeatherVideoList()->areaCode:" + areaCode);
            String jsonData = SharedPrefs.getInstance().getString("HOME_WEATHER_FORECAST_VIDEO_LIST", "");
            Logger.debug("sunny", "sunny readCacheWeatherVideoList jsonData = " + jsonData);
            if (!TextUtils.isEmpty(jsonData)) {
                List<WeatherVideoBean> weatherVideoBeanList = gson.fromJson(jsonData, new TypeToken<ArrayList<WeatherVideoBean>>() {
                }.getType());//json数据转换实体
                if (null != weatherVideoBeanList) {
                    videoBannerItemBean.setAreaCode(areaCode);
                    videoBannerItemBean.setWeatherVideoLists(weatherVideoBeanList);
                    mRootView.showWeatherForecastBanner(weatherVideoBeanList);
                }
            }
        }
    }


    /**
     * 解析并缓存区域参数
     *
     * @param locationInfo
     */
    private void parseAreaCode(final LocationCityInfo locationInfo, AreaCodeResponse areaCodeResponse) {
        if (mRootView == null) {
            return;
        }

        LocationCity.getInstance().saveLocation(locationInfo.getProvince(),
                locationInfo.getCity(),
                locationInfo.getDistrict());
        AttentionCityEntity positionCity = new AttentionCityEntity();
        if (areaCodeResponse != null) {
            positionCity.setAreaCode(areaCodeResponse.areaCode);
            positionCity.setParentAreaCode(areaCodeResponse.parentAreaCode);
            positionCity.setCityType(4);
            //保存行政区划、地级市区划
            LocationCity.getInstance().saveAreaCode(areaCodeResponse.areaCode, areaCodeResponse.parentAreaCode);
        }
        positionCity.setInsertFrom(0);//先默认是自动定位，后续有操作再调整
        positionCity.setIsPosition(1);
        positionCity.setDistrict(locationInfo.getDistrict());
        positionCity.setCity(locationInfo.getCity());
        // The district is used as the display name of the position city.
        positionCity.setCityName(locationInfo.getDistrict());
        String detailAddress = "";
        if (!TextUtils.isEmpty(locationInfo.getAoiName())) {
            detailAddress = locationInfo.getAoiName();
        } else if (!TextUtils.isEmpty(locationInfo.getPoiName())) {
            detailAddress = locationInfo.getPoiName();
        } else {
            detailAddress = locationInfo.getStreet();
        }
        positionCity.setDetailAddress(detailAddress);
        // 获取到规划市区数据了，保存定位城市信息
        //定位成功后，把定位坐标数据插入数据库中
        AttentionCityDao.getInstance().insertOrReplacePositionCity(positionCity);

        DeskPushPlugin.INSTANCE.saveCityInfo();
        // Stores the position city's area code under a fixed key. It is null when areaCodeResponse
        // was null.
        SharedPrefs.getInstance().putString("Location_AreaCode_Key", positionCity.getAreaCode());

        //通知定位城市变更
        if (null != areaCodeResponse) {
            // Listeners are told of the city change only when the server returned an area code.
            EventBus.getDefault().post(new CityChangeEvent(areaCodeResponse.areaCode, locationInfo.getCity()));
        }
        // Built from the district plus the same AOI, POI or street choice, and sent as the
        // "position" field of the upload.
        String realTimeLocationInfo = "";
        if (!TextUtils.isEmpty(locationInfo.getAoiName())) {
            realTimeLocationInfo = locationInfo.getDistrict() + locationInfo.getAoiName();
        } else if (!TextUtils.isEmpty(locationInfo.getPoiName())) {
            realTimeLocationInfo = locationInfo.getDistrict() + locationInfo.getPoiName();
        } else {
            realTimeLocationInfo = locationInfo.getDistrict() + locationInfo.getStreet();
        }
        // Uploads only when a last parent area code is stored and it differs from the new one, or
        // no upload has been recorded yet. For example, stored parent A with new parent B uploads,
        // while A with A and the flag set skips. With nothing stored it never uploads.
        String spLastParentAreacode = LocationCity.getInstance().getLastParentAreaCode();
        if (!TextUtils.isEmpty(spLastParentAreacode)) {
            if (!TextUtils.equals(spLastParentAreacode, positionCity.getParentAreaCode())
                    || !SharedPrefs.getInstance().getBoolean("isUploadLocation", false)) {
                uploadPositionCity(positionCity, locationInfo.getLatitude(), locationInfo.getLongitude(), realTimeLocationInfo);
                //记录已上传位置
                SharedPrefs.getInstance().putBoolean("isUploadLocation", true);
            }
        }
        mRootView.updateLocationSuccess(positionCity);
    }

    /**
     * 上传自动/手动定位到的城市
     */
    public void uploadPositionCity(@NonNull AttentionCityEntity positionCity, @NonNull String latitude, @NonNull String longitude, @NonNull String realtimeLocation) {
        Logger.info("", "uploadPositionCity");
        if (positionCity == null) {
            return;
        }
        if (mModel == null || mRootView == null || mErrorHandler == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", AppInfoUtil.getUuid());//uuid
        params.put("latitude", latitude);//实时纬度
        params.put("longitude", longitude);//实时经度
        params.put("areaCode", positionCity.getAreaCode());//实时行政区划（城市）
        params.put("position", realtimeLocation);//上报实时位置信息
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                gson.toJson(params));
        mModel.uploadPositionCity(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Fragment 的生命周期同步
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                    }

                });
    }


    /**
     * Compares the new position city with the stored record for its area code and with the current
     * located city. It returns early only when both have the same area code and the old one is
     * already default. All other branches only log, then report tags and post
     * LocationCompleteEvent.
     */
    private void insertOrReplacePositionAttentionCity(@NonNull AttentionCityEntity positionCity) {
        Logger.info(TAG, TAG + "->insertOrReplacePositionAttentionCity()");
        if (positionCity == null) {
            return;
        }
        AttentionCityEntity positionCityInDatabase = AttentionCityDao.getInstance().queryByAreaCode(positionCity.getAreaCode());
        AttentionCityEntity oldPositionCity = AttentionCityDao.getInstance().getLocationedCity();
        if (null == positionCityInDatabase) {
            Logger.info(TAG, TAG + "->insertOrReplacePositionAttentionCity():新定位城市原先没有被添加过，后续是插入操作");
        } else {
            Logger.info(TAG, TAG + "->insertOrReplacePositionAttentionCity():新定位城市原先已经被添加过，后续是更新操作");
        }
        if (null != oldPositionCity) {
            Logger.info(TAG, TAG + "->insertOrReplacePositionAttentionCity():旧的定位城市存在");
            if (!TextUtils.isEmpty(oldPositionCity.getAreaCode())) {
                if (oldPositionCity.getAreaCode().equals(positionCity.getAreaCode())) {
                    //区划相等
                    if (1 == oldPositionCity.getIsDefault()) {
                        Logger.info(TAG, TAG + "->insertOrReplacePositionAttentionCity():旧的定位城市与新的定位城市相等,旧的定位城市已经是默认城市，无须处理");
                        return;
                    }
                } else {
                    Logger.info(TAG, TAG + "->insertOrReplacePositionAttentionCity():旧的定位城市与新的定位城市不相等");
                    if (1 == oldPositionCity.getIsDefault()) {
                        Logger.info(TAG, TAG + "->insertOrReplacePositionAttentionCity():旧的定位城市与新的定位城市不相等，是默认城市");
                        if (1 != oldPositionCity.getDefaultCityFrom()) {
                            oldPositionCity.getInsertFrom();
                        }
                    } else if (0 == oldPositionCity.getInsertFrom()) {
                        Logger.info(TAG, TAG + "->insertOrReplacePositionAttentionCity():旧的定位城市与新的定位城市不相等，自动定位完成添加");
                    }
                }
            }
        } else {
            Logger.info(TAG, TAG + "->insertOrReplacePositionAttentionCity():旧的定位城市不存在");
        }
        MainPlugin.INSTANCE.reportTag();
        EventBus.getDefault().post(new LocationCompleteEvent());
    }

    /**
     * Stores the fix time, coordinates and address in both WeatherCacheUtils and LocationCity,
     * then requests the area code. A null fix is ignored before anything is written.
     */
    public void dealLocationSuccess(final LocationCityInfo locationInfo) {
        if (locationInfo == null) {
            return;
        }
        SharedPrefs.getInstance().putLong("last_location_success_time",
                System.currentTimeMillis());
        WeatherCacheUtils.saveLatitude(locationInfo.getLatitude());
        WeatherCacheUtils.saveLongitude(locationInfo.getLongitude());
        WeatherCacheUtils.saveAddress(locationInfo.getAddress());

        LocationCity.getInstance().saveLatitude(locationInfo.getLatitude());
        LocationCity.getInstance().saveLongitude(locationInfo.getLongitude());
        requestAreaCode(locationInfo);

    }

    /**
     * 根据经纬度获取行政编号
     *
     * @param locationInfo
     */
    public void requestAreaCode(LocationCityInfo locationInfo) {
        if (mModel == null) {
            return;
        }
        final LocationCityInfo justLocationInfo = locationInfo;
        Logger.verbose("dkk", "requestAreaCode    ");
        String longitude = locationInfo.getLongitude();
        String latitude = locationInfo.getLatitude();
        mModel.getAreaCode(longitude, latitude)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Lets the error handler process the error first, then tells the view the
                        // location update failed.
                        super.onError(t);
                        Logger.debug("dkk", "下拉刷新获取异常：" + t.toString());
                        if (mRootView != null)
                            mRootView.updateLocationFailure();
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        try {
                            if (response != null) {
                                if (response.isSuccess()) {
                                    String data = response.getData();
                                    if (justLocationInfo != null && !TextUtils.isEmpty(data)) {
                                        // Only decoded when a location fix is held and the payload
                                        // is non-empty. The parsed response then goes to
                                        // parseAreaCode together with the fix captured at request
                                        // time.
                                        String json = CompressedStringUtils.decodeBase64Gzip(data);
                                        Logger.verbose("dkk", "requestAreaCode  Result");
                                        AreaCodeResponse areaCodeResponse = EntityConverter.parseAreaCode(MainApp.getContext(), json);
                                        if (areaCodeResponse == null) {
                                            throw new RuntimeException("下拉刷新获取areaCode失败-服务端解析数据失败");
                                        }
                                        parseAreaCode(justLocationInfo, areaCodeResponse);
                                    } else {
                                        throw new RuntimeException("下拉刷新获取areaCode失败-服务端返回数据为空");
                                    }
                                } else {
                                    throw new RuntimeException("下拉刷新获取areaCode失败-服务端code异常");
                                }
                            } else {
                                throw new RuntimeException("下拉刷新获取areaCode失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (mRootView != null)
                                mRootView.updateLocationFailure();
                        }
                    }
                });
    }

    /**
     * @description 获取分钟级降雨信息
     */
    public void requestMinutelyRain(String lat, String longitude, String weatherCode, int minutes, boolean isFirst) {
        if (mErrorHandler == null || mRootView == null || mModel == null) {
            return;
        }
        mModel.requestMinutelyRain(lat, longitude, weatherCode, minutes).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WeatherBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WeatherBean> response) {
                        Logger.verbose("dkk", "请求分钟级降雨成功...");
                        // The handler and view are checked again because onDestroy may have run
                        // while the request was in flight.
                        if (mErrorHandler != null && mRootView != null && null != response && response.isSuccess()) {
                            WeatherBean weatherBean = response.getData();
                            if (weatherBean != null) {
                                try {
                                    WaterEntity mWaterEntity = weatherBean.getMinutesRainInfo();
                                    Logger.debug("tttt", String.valueOf(mWaterEntity));
                                    if (mRootView != null && mWaterEntity != null) {
                                        mWaterEntity.isFirst = isFirst; // 赋值进入方式
                                        mDescription = mWaterEntity.getDescription(); // 缓存描述给天气折线图
                                        mRootView.showMinutelyRain(mWaterEntity);
                                    }
                                } catch (JsonSyntaxException e) {//这里为了防止返回数据非json格式，导致解析异常
                                    Logger.info(TAG, TAG + "->requestMinutelyRain():" + e.getMessage());
                                    e.printStackTrace();
                                }
                            }
                        }

                    }

                });
    }

}
