/*
 * Requests a page of the YiDian news stream and forwards the converted items to the news view.
 * Each call builds a signed query from a random nonce and the caller's timestamp. It also builds a
 * client-info body from stored location preferences and device details, and sends both through
 * YiDianService. A reply with code 24 triggers a new request with a fresh timestamp, up to four
 * retries counted in requestCount. Other replies reset the counter and deliver the list.
 * secretKey, previousTimeStamp and requestCount live on the presenter, so overlapping calls share
 * them.
 */
package com.quatatec.news.mvp.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.xn.libary.utils.XNNetworkUtils;
import com.jess.arms.utils.DeviceUtils;
import com.quatatec.netlibrary.XNOkHttpWrapper;
import com.quatatec.news.NewsInfoHelper;
import com.quatatec.news.bean.InfoItemBean;
import com.quatatec.news.bean.YiDianInfoStreamNewEntity;
import com.quatatec.news.mvp.contract.NewsContract;
import com.quatatec.news.mvp.ui.fragment.RxUtil;
import com.quatatec.news.services.YiDianService;
import com.quatatec.news.util.YdInfoAdReportManager;
import com.quatatec.weatherservice.service.WeatherServerDelegate;

import io.reactivex.subscribers.ResourceSubscriber;

import java.net.SocketException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.AppInfoUtil;
import unnamed.DensityUtils;
import unnamed.DeviceInfo;
import unnamed.OaidStorage;
import unnamed.SharedPrefs;
import unnamed.CryptoUtils;
import unnamed.ImeiUtils;
import unnamed.TimeUtils;

public class YiDianNewsPresenter extends NewsPresenter {

    /**
     * Looked up through ARouter on the first getWeatherService call and cached for later calls.
     */
    public WeatherServerDelegate mWeatherServerDelegate;
    //天气服务

    public String secretKey = "";
    /**
     * Empty before the first call, so that request sends its own datetime; after each call it
     * holds that call's datetime.
     */
    public String previousTimeStamp = "";
    /**
     * Counts consecutive code-24 retries; it is reset to 0 by any other reply and by an error.
     */
    public int requestCount = 0;

    public YiDianNewsPresenter(NewsContract.Model model, NewsContract.View rootView) {
        super(model, rootView);
    }

    public WeatherServerDelegate getWeatherService() {
        if (mWeatherServerDelegate == null) {
            mWeatherServerDelegate = ARouter.getInstance().navigation(WeatherServerDelegate.class);
        }
        return mWeatherServerDelegate;
    }


    /**
     * 获取ydInfo
     *
     * @param context
     * @param datetime
     * @param page
     * @param channelName
     * @throws SocketException
     */
    @SuppressLint("CheckResult")
    public void requestYdInfo(Context context, String datetime, int page, String channelName) throws SocketException {
        // Nothing is requested while no view is attached.
        if (null == mRootView) {
            return;
        }
        String random = YdInfoAdReportManager.getInstance().getRandomNonce(12);
        try {
            // The signature covers a fixed decoded value, then the nonce, then datetime; if
            // signing throws, the previous secretKey, "" on the first call, is sent instead.
            secretKey = CryptoUtils.sign(CryptoUtils.decode("0ZQQRGbXwbuKWcENLrnhRS1KToGaQWlr") + random + datetime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String aCode = SharedPrefs.getInstance().getString("ydinfo_province", "");
        String cityName = SharedPrefs.getInstance().getString("ydinfo_city", "");
        String cityCode = SharedPrefs.getInstance().getString("ydinfo_areacode", "");

        String localCity = "";
        // An empty province code is replaced by the city name: province "" and city "Hangzhou"
        // give localCity "HangzhouHangzhou" and region "Hangzhou,Hangzhou,district".
        if (TextUtils.isEmpty(aCode)) {
            localCity = cityName + cityName;
        } else {
            localCity = aCode + cityName;
        }
        String region = "";
        if (TextUtils.isEmpty(aCode)) {
            region = SharedPrefs.getInstance().getString("ydinfo_city", "") + "," + SharedPrefs.getInstance().getString("ydinfo_city", "") + "," + SharedPrefs.getInstance().getString("ydinfo_district", "");
        } else {
            region = SharedPrefs.getInstance().getString("ydinfo_province", "") + "," + SharedPrefs.getInstance().getString("ydinfo_city", "") + "," + SharedPrefs.getInstance().getString("ydinfo_district", "");
        }


        Map<String, Object> requestBodyMap = new HashMap<>();
        Map<String, Object> realRequestBodyMap = new HashMap<>();
        Map<String, Object> userInfoMap = new HashMap<>();
        String mac = "";
        // Above API 23 the Wi-Fi MAC is read through the Activity, otherwise a general lookup is
        // used; either way only its md5 is sent.
        if (Build.VERSION.SDK_INT > 23) {
            mac = AppInfoUtil.getWifiMac(getActivity());
        } else {
            mac = AppInfoUtil.getMacAddress();
        }
        userInfoMap.put("mac", YdInfoAdReportManager.md5(mac));
        // Above API 28 the OAID is sent under the "imei" key; the same rule chooses deviceID
        // further down.
        if (Build.VERSION.SDK_INT > 28) {
            userInfoMap.put("imei", OaidStorage.getOaid());
        } else {
            userInfoMap.put("imei", ImeiUtils.getImei(context));
        }

        userInfoMap.put("ip", YdInfoAdReportManager.getInstance().IP);
        userInfoMap.put("appVersion", DeviceUtils.getVersionName(getActivity()));
        userInfoMap.put("region", region);
        userInfoMap.put("cityCode", cityCode);
        userInfoMap.put("3rd_ad_version", "1.0");


        requestBodyMap.put("userInfo", userInfoMap);

        //deviceinfo
        Map<String, Object> deviceInfoMap = new HashMap<>();
        deviceInfoMap.put("screenHeight", DensityUtils.getScreenHeight(context, true));
        deviceInfoMap.put("screenWidth", DensityUtils.getScreenWidth(context, true));
        deviceInfoMap.put("device", "lcsh92_wet_tdd");
        deviceInfoMap.put("androidVersion", DeviceInfo.getAndroidVersion());
        //当前网络状态
        String networkState = DeviceUtils.getNetworkState(getActivity());
        deviceInfoMap.put("network", networkState);
        deviceInfoMap.put("useragent", YdInfoAdReportManager.getUserAgent(context));
        requestBodyMap.put("deviceInfo", deviceInfoMap);

        // The user and device maps are encoded into one string under clientInfo, and only this
        // wrapper map becomes the request body.
        realRequestBodyMap.put("clientInfo", NewsInfoHelper.getInstance().getYiDianEncodeStr(requestBodyMap));

        RequestBody body = NewsInfoHelper.getInstance().getYiDianRequestBodyObject(realRequestBodyMap);

        // Page 1 is sent as a refresh; every other page, 0 included, is sent as page_down.
        String actionType = "refresh";
        if (!(page == 1)) {
            actionType = "page_down";
        }
        String deviceID = "";
        if (Build.VERSION.SDK_INT > 28) {
            deviceID = OaidStorage.getOaid();
        } else {
            deviceID = ImeiUtils.getImei(context);
        }
        String imeiMd5 = YdInfoAdReportManager.md5(deviceID);
        String packageName = AppInfoUtil.getChannelId();
        previousTimeStamp = TextUtils.isEmpty(previousTimeStamp) ? datetime : previousTimeStamp;
        XNOkHttpWrapper.getInstance().getRetrofit().create(YiDianService.class)
                .requestYdInfo("YOUR_YIDIAN_APP_ID", datetime, random, secretKey, imeiMd5,
                        actionType, "13", previousTimeStamp, XNNetworkUtils.getInstance().getNetworkType(), "1", "13",
                        packageName, "android", channelName, localCity, "2021", body).compose(RxUtil.rxSchedulerHelper()).subscribeWith(new ResourceSubscriber<YiDianInfoStreamNewEntity>() {

                    // Set when this reply started a retry, so onComplete leaves the loading state
                    // to the retried request.
                    private boolean retried;

                    @Override
                    public void onComplete() {
                        if (null == mRootView || retried) {
                            return;
                        }
                        mRootView.cancelLoading(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the retry chain and the loading state, giving the view a
                        // null list.
                        requestCount = 0;
                        if (null == mRootView) {
                            return;
                        }
                        mRootView.getNewsList("", null);
                        mRootView.cancelLoading(false);
                    }

                    @Override
                    public void onNext(YiDianInfoStreamNewEntity t) {
                        if (null == mRootView) {
                            return;
                        }
                        // Code 24 retries while the count is below 4: four code-24 replies in a
                        // row raise it from 0 to 4 through four retries, and a fifth one falls to
                        // the else branch and is delivered like any other reply.
                        if (t.getCode() == 24 && requestCount < 4) {
                            //重新加载
                            requestCount++;
                            retried = true;
                            // The retry uses the current time in seconds, so the nonce, signature
                            // and timestamp are all rebuilt by the new call.
                            String datetime = TimeUtils.currentTimeMillis() / 1000 + "";
                            try {
                                requestYdInfo(context, datetime, page, channelName);
                            } catch (SocketException e) {
                                e.printStackTrace();
                            }
                        } else {
                            requestCount = 0;
                            List<InfoItemBean> newsList = NewsInfoHelper.getInstance().getInfoListFromYd(t.getResult());
                            // The reply's yd_userid is passed along with the list;
                            // cancelLoading(true) is left to onComplete.
                            mRootView.getNewsList(t.getYd_userid(), newsList);
                        }
                    }
                });

        // Runs as soon as the request is subscribed, before any reply, so the next call sends this
        // call's datetime as its previous timestamp.
        previousTimeStamp = datetime;


    }


}
