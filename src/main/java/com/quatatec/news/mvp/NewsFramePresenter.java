/*
 * Loads news-feed items from three sources and hands them to the NewsFrameListener given at
 * construction: a Baidu NativeCPUManager, a hot-information endpoint and a signed YiDianService
 * feed. Each response is turned into an InfoItemBean list through NewsInfoHelper, and failures or
 * completion go back through the listener's cancelLoading or its OnDataLoadListener. Instance
 * fields carry state between calls: the lazily built NativeCPUManager, the retry counter, the last
 * request timestamp and the last signature. The ad-position getters branch on infoSource, so
 * setInfoSource should run before them. A WeatherServerDelegate is also resolved lazily through
 * ARouter.
 */
package com.quatatec.news.mvp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.comm.common_sdk.base.response.BaseResponse;
import com.comm.xn.libary.utils.XNNetworkUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.DeviceUtils;
import com.quatatec.netlibrary.XNOkHttpWrapper;
import com.quatatec.news.NewsInfoHelper;
import com.quatatec.news.bean.HotInforItemBean;
import com.quatatec.news.bean.InfoItemBean;
import com.quatatec.news.bean.YiDianInfoStreamNewEntity;
import com.quatatec.news.listener.NewsFrameListener;
import com.quatatec.news.mvp.ui.fragment.RxUtil;
import com.quatatec.news.services.YiDianService;
import com.quatatec.news.util.YdInfoAdReportManager;
import com.quatatec.snews.listener.OnDataLoadListener;
import com.quatatec.weatherservice.service.WeatherServerDelegate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.net.SocketException;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import okhttp3.RequestBody;

import unnamed.AppInfoUtil;
import unnamed.Logger;
import unnamed.DensityUtils;
import unnamed.SharedPrefs;
import unnamed.SignUtil;
import unnamed.OaidStorage;
import unnamed.DeviceInfo;
import unnamed.DeviceIdHelper;

import unnamed.TimeUtils;

@Deprecated
public class NewsFramePresenter {
    public final String TAG = "dkk";
    public NewsFrameListener mRootView;

    public WeatherServerDelegate mWeatherServerDelegate;

    /**
     * 资讯来源
     */
    public String infoSource;

    /**
     * activity may be null; getActivity then falls back to the topmost activity tracked by
     * AppManager.
     */
    public NewsFramePresenter(Activity activity, NewsFrameListener rootView) {
        mRootView = rootView;
        mActivity = activity;
    }

    /**
     * The channel "news_angling_flag" wins over the info source, which wins over the default. For
     * example, infoSource "hot_information" with channel "x" gives "yixin_hot_news_AD1". The
     * sibling getters below use the same order.
     */
    public String getAdPositionAD1(String channelName) {
        if (TextUtils.equals(channelName, "news_angling_flag")) {
            return "yixin_fish_fishinfo_AD1";
        }
        if (TextUtils.equals(infoSource, "hot_information")) {
            return "yixin_hot_news_AD1";
        }
        return "yixin_info_ad1";
    }

    public String getAdPositionAD2(String channelName) {
        if (TextUtils.equals(channelName, "news_angling_flag")) {
            return "yixin_fish_fishinfo_AD1";
        }
        if (TextUtils.equals(infoSource, "hot_information")) {
            return "yixin_hot_news_AD2";
        }
        return "yixin_info_ad2";
    }

    public String getAdPositionAD3(String channelName) {
        if (TextUtils.equals(channelName, "news_angling_flag")) {
            return "yixin_fish_fishinfo_AD1";
        }
        if (TextUtils.equals(infoSource, "hot_information")) {
            return "yixin_hot_news_AD3";
        }
        return "yixin_info_ad3";
    }

    public String getAdPositionAD4(String channelName) {
        if (TextUtils.equals(channelName, "news_angling_flag")) {
            return "yixin_fish_fishinfo_AD1";
        }
        if (TextUtils.equals(infoSource, "hot_information")) {
            return "yixin_hot_news_AD4";
        }
        return "yixin_info_ad4";
    }

    public String getAdPositionAD5(String channelName) {
        // For the angling channel, every one of the five slot getters returns the same position
        // name.
        if (TextUtils.equals(channelName, "news_angling_flag")) {
            return "yixin_fish_fishinfo_AD1";
        }
        if (TextUtils.equals(infoSource, "hot_information")) {
            return "yixin_hot_news_AD4";
        }
        return "yixin_info_ad5";
    }

    /**
     * Prefers the activity passed to the constructor; otherwise uses whatever AppManager reports
     * as topmost, which can differ from one call to the next.
     */
    private Activity getActivity() {
        if (mActivity != null) {
            return mActivity;
        }

        return AppManager.getAppManager().getTopActivity();
    }

    public Activity mActivity;

    /**
     * 加载监听
     */
    public OnDataLoadListener getLoadListener() {
        // The listener is read from the root view on every call, so one set later is still picked
        // up; mRootView must be non-null here.
        return mRootView.getLoadDataListener();
    }

    public boolean hotNewsFirstAdState = false;
    public CPUAdRequest.Builder cpuBuilder;
    public NativeCPUManager mCpuManager;

    /**
     * 聚合百度信息
     */
    public void requestBaiduInfo(final int loadCount, String channel) {
        // The manager, its listener and its request parameters are built only on the first call
        // and reused afterwards. The place id chosen from channel therefore stays fixed even if a
        // later call passes another channel.
        if (null == mCpuManager) {
            cpuBuilder = new CPUAdRequest.Builder();
            cpuBuilder.setDownloadAppConfirmPolicy(1);
            // A random UUID with its dashes removed has 32 hex characters; the first 16 become the
            // custom user id, created anew for each presenter instance.
            String uuid = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            cpuBuilder.setCustomUserId(uuid);
            String placeId;
            if (TextUtils.equals(channel, "1092")) {
                placeId = "b7ce1842";
            } else {
                placeId = "e052aacb";
            }
            mCpuManager = new NativeCPUManager(getActivity(), placeId, new NativeCPUManager.CPUAdListener() {
                @Override
                public void onAdLoaded(List<IBasicCPUData> list) {
                    Logger.d("dkk", "onAdLoaded onAdLoaded:");
                    // 将百度数据转换为资讯列表
                    NewsInfoHelper infoHelper = NewsInfoHelper.getInstance();
                    // The converted list is passed with an empty user id, since this source
                    // supplies none.
                    List<InfoItemBean> itemBeanList = infoHelper.getInfoListFromBaidu(list);
                    if (mRootView != null) {
                        mRootView.getNewsList("", itemBeanList);
                    }
                }

                @Override
                public void onAdError(String reason, int code) {
                    Logger.d("dkk", "onAdError reason:" + reason);
                    // An error only ends loading with false; unlike the other sources,
                    // onDataLoadFailed is not called here.
                    mRootView.cancelLoading(false);
                }

                public void onAdStatusChanged(String label) {
                }

                @Override
                public void onDisLikeAdClick(int reason, String message) {
                }

                @Override
                public void onVideoDownloadFailed() {
                }

                @Override
                public void onVideoDownloadSuccess() {
                }
            });
            mCpuManager.setRequestParameter(cpuBuilder.build());
        }
        // Timeout and page size are applied again on every call, before each load.
        mCpuManager.setRequestTimeoutMillis(10 * 1000);
        mCpuManager.setPageSize(10);
        try {
            // channel must parse as an integer. Otherwise the NumberFormatException is caught and
            // printed, no load starts and the view receives no callback at all.
            mCpuManager.loadAd(loadCount, Integer.parseInt(channel), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求热点资讯数据
     */
    @SuppressLint("CheckResult")
    public void requestHotInfoData(String channelId, @NonNull String channelName,
                                   int pageNum, @NonNull int hotNewsType, @NonNull int pageSize,
                                   String searchKeyWorl) {
        // hotNewsType 1 maps to newsType 2, and any other value maps to 1 (for example 0 gives 1).
        // Both values are sent in the request.
        int newsType;
        if (hotNewsType != 1) {
            newsType = 1;
        } else {
            newsType = 2;
        }
        XNOkHttpWrapper.getInstance().getRetrofit()
                .create(YiDianService.class)
                .getInformationData(channelId, channelName, pageNum, hotNewsType, pageSize, searchKeyWorl,newsType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceSubscriber<BaseResponse<List<HotInforItemBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        onDataLoadFailed();
                    }

                    @Override
                    public void onNext(BaseResponse<List<HotInforItemBean>> body) {
                        if (body.isSuccess()) {
                            List<InfoItemBean> beans = NewsInfoHelper.getInstance().getInfoListFromHot(body.getData());
                            // A successful response that converts to null or an empty list is
                            // reported the same way as a transport error or a non-success body.
                            if (beans == null || beans.size() == 0) {
                                onDataLoadFailed();
                                return;
                            }
                            if (mRootView != null) {
                                mRootView.getNewsList("", beans);
                            }
                        } else {
                            onDataLoadFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Forwards a failure to the load listener and does nothing when the view supplies none.
     */
    public void onDataLoadFailed() {
        OnDataLoadListener loadListener = getLoadListener();
        if (loadListener == null) {
            return;
        }
        loadListener.onLoadFailed();
    }

    /**
     * 返回码为 24 时的重试次数
     */
    public int requestCount = 0;
    /**
     * 上次请求的时间戳
     */
    public String previousTimeStamp = "";
    /**
     * Holds the last computed signature. If signing throws, the value from the previous call
     * (initially empty) is sent instead.
     */
    public String secretKey = "";
    /**
     * 请求一点信息
     *
     * @param context
     * @param loadCount 页码，1 为刷新
     */
    @SuppressLint("CheckResult")
    public void requestYdInfo(Context context, String time, int loadCount, String channel) throws SocketException {
        // Without a view no request is built at all, so there is no later callback either.
        if (mRootView == null) {
            return;
        }
        // 生成随机字符串，网络请求参数
        String nonce = YdInfoAdReportManager.getInstance().getRandomNonce(12);
        try {
            // The signature covers the key, the 12-character nonce and the time; the nonce and the
            // time are also sent in the request so the two sides can match.
            String sign = SignUtil.sign(SignUtil.toKey("YOUR_YIDIAN_SECRET_KEY") + nonce + time);
            secretKey = sign;
        } catch (Exception e) {
            e.printStackTrace();
        }

        String province = SharedPrefs.getInstance().getString("ydinfo_province", "");
        String city = SharedPrefs.getInstance().getString("ydinfo_city", "");
        String county = SharedPrefs.getInstance().getString("ydinfo_district", "");

        String regionName;
        // With province "A", city "B" and county "C", regionName is "AB" and positionStr is
        // "A,B,C". With no province, the city fills both leading places.
        if (TextUtils.isEmpty(province)) {
            regionName = city + city;
        } else {
            regionName = province + city;
        }

        String positionStr = "";
        if (TextUtils.isEmpty(province)) {
            positionStr = city + "," + city + "," + county;
        } else {
            positionStr = province + "," + city + "," + county;
        }

        HashMap<String, Object> bodyItem = new HashMap<>();
        HashMap<String, Object> NeedjsonItem = new HashMap<>();
        HashMap<String, Object> jsonItem = new HashMap<>();

        // The MAC source depends on the SDK level, and the value is MD5-hashed before it goes into
        // userInfo.
        String mac = Build.VERSION.SDK_INT > 23 ? AppInfoUtil.getMac(getActivity()) : AppInfoUtil.getMacFallback();
        String macMd5 = YdInfoAdReportManager.md5(mac);
        Log.w("dkkkk", "macmac = " + macMd5);
        jsonItem.put("mac", macMd5);
        // Above API 28 the imei field carries the OAID; otherwise it carries the device id from
        // DeviceIdHelper.
        jsonItem.put("imei", Build.VERSION.SDK_INT > 28 ? OaidStorage.getOaid() : DeviceIdHelper.getDeviceId(context));
        jsonItem.put("ip", YdInfoAdReportManager.getInstance().IP);
        jsonItem.put("appVersion", DeviceUtils.getVersionName(getActivity()));
        jsonItem.put("region", positionStr);
        jsonItem.put("cityCode", SharedPrefs.getInstance().getString("ydinfo_areacode", ""));
        jsonItem.put("3rd_ad_version", "1.0");
        NeedjsonItem.put("userInfo", jsonItem);

        HashMap<String, Object> deviceMap = new HashMap<>();
        deviceMap.put("screenHeight", DensityUtils.getScreenHeight(context, true));
        deviceMap.put("screenWidth", DensityUtils.getScreenWidth(context, true));
        deviceMap.put("device", "lcsh92_wet_tdd");
        deviceMap.put("androidVersion", DeviceInfo.getAndroidVersion());
        deviceMap.put("network", DeviceUtils.getNetworkState(getActivity()));
        deviceMap.put("useragent", YdInfoAdReportManager.getUserAgent(context));
        NeedjsonItem.put("deviceInfo", deviceMap);
        // userInfo and deviceInfo are nested under one map and encoded into a single clientInfo
        // string, which is then wrapped into the request body.
        bodyItem.put("clientInfo", NewsInfoHelper.getInstance().getYiDianEncodeStr(NeedjsonItem));

        RequestBody body = NewsInfoHelper.getInstance().getYiDianRequestBodyObject(bodyItem);
        String newsType;
        // Page 1 is sent as "refresh" and every later page as "page_down".
        if (loadCount == 1) {
            newsType = "refresh";
        } else {
            newsType = "page_down";
        }
        // Uses the same identifier choice as the imei field, but MD5-hashed.
        String deviceId = YdInfoAdReportManager.md5(Build.VERSION.SDK_INT > 28 ? OaidStorage.getOaid() : DeviceIdHelper.getDeviceId(context));
        String uuid = AppInfoUtil.getUuid();
        String priviousStamp = time;
        if (TextUtils.isEmpty(previousTimeStamp)) {
            previousTimeStamp = time;
        }
        XNOkHttpWrapper.getInstance().getRetrofit().create(YiDianService.class)
                .requestYdInfo("YOUR_YIDIAN_APP_ID", time, nonce, secretKey, deviceId, newsType, "13", previousTimeStamp, XNNetworkUtils.getInstance().getNetworkType(), "1", "13", uuid, "android", channel, regionName, "2021", body)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<YiDianInfoStreamNewEntity>() {
                    // Set per subscriber, so only the request that issued a retry suppresses its
                    // own completion callback.
                    private boolean retried;

                    @Override
                    public void onError(Throwable e) {
                        // The loading state is cancelled with false on error and with true on
                        // completion, unless a retry took this request's place.
                        requestCount = 0;
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.cancelLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        // After a retry, the new request's subscriber is the one that ends
                        // loading, so this one stays silent.
                        if (mRootView == null || retried) {
                            return;
                        }
                        mRootView.cancelLoading(true);
                    }

                    @Override
                    public void onNext(YiDianInfoStreamNewEntity dataBeanList) {
                        if (mRootView == null) {
                            return;
                        }
                        // The counter goes 0 to 3 before each retry, so code 24 triggers at most
                        // four extra requests. A fifth code 24 falls through and is converted like
                        // any other result. Each retry uses a fresh time in seconds.
                        if (dataBeanList.getCode() == 24 && requestCount < 4) {
                            requestCount++;
                            retried = true;
                            String timeString = "" + TimeUtils.currentTimeMillis() / 1000L;
                            try {
                                requestYdInfo(context, timeString, loadCount, channel);
                            } catch (SocketException e) {
                                e.printStackTrace();
                            }
                            return;
                        }
                        // Reset so the next independent request starts a new retry budget;
                        // requestCount is shared by every request chain on this instance.
                        requestCount = 0;
                        NewsInfoHelper infoHelper = NewsInfoHelper.getInstance();
                        List<InfoItemBean> itemBeanList = infoHelper.getInfoListFromYd(dataBeanList.getResult());
                        mRootView.getNewsList(dataBeanList.getYd_userid(), itemBeanList);
                    }
                });
        // This runs right after subscribing and before any response arrives, so the next call,
        // including a retry, sends this call's time as the previous stamp.
        previousTimeStamp = priviousStamp;

    }

    public WeatherServerDelegate getWeatherService() {
        // Resolved once through ARouter and cached for later calls.
        if (mWeatherServerDelegate == null) {
            mWeatherServerDelegate = ARouter.getInstance().navigation(WeatherServerDelegate.class);
        }
        return mWeatherServerDelegate;
    }

    /**
     * 设置资讯来源
     */
    public void setInfoSource(String infoSource) {
        // Changes which slot names the getAdPosition methods return from then on.
        this.infoSource = infoSource;
    }
}
