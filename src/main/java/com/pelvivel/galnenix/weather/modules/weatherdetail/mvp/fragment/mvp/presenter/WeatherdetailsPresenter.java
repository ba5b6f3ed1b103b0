/*
 * Loads the hourly weather of one day for the view and places the page's floating ad.
 * requestOneDay24HourData builds a key from the area and the date. When asked to, it shows the
 * remembered hours again if that key matches; otherwise it requests the day through the model on
 * an IO thread. Results are observed on the main thread, and the subscription is tied to the
 * view's lifecycle. A successful response is turned into HoursEntity objects by toHours, then
 * remembered in mLoadedKey and mLoadedHours before it reaches show24HourData. requestFloatPushAd
 * is independent of this: the ad manager's callbacks show or hide the ad through the given
 * animation manager.
 */
package com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelvivel.galnenix.weather.main.bean.Day24HourResponse;
import com.pelvivel.galnenix.weather.main.bean.Day24HourResponseItem;
import com.pelvivel.galnenix.weather.main.bean.Hours72Bean;
import com.pelvivel.galnenix.weather.modules.widget.FloatAdLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import unnamed.AdListener;
import unnamed.AdManager2;
import unnamed.AdRequest2;
import unnamed.AdResponseData;
import unnamed.HomeFloatAnimManager;
import unnamed.WeatherDetailsContract;

/**
 * One day of the every-day page: its 24 hours and its floating ad.
 */
@FragmentScope
public class WeatherdetailsPresenter extends BasePresenter<WeatherDetailsContract.Model, WeatherDetailsContract.View> {
    /**
     * Ad position id sent with every float-ad request from this presenter.
     */
    public static final String FLOAT_AD_POSITION = "yixin_edweather_float_banner";

    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    /**
     * The last day loaded and its hours, handed out again while the same day is asked for.
     */
    public String mLoadedKey;
    /**
     * Set only together with mLoadedKey after a successful response, so the two always describe
     * the same day.
     */
    public List<Hours72Bean.HoursEntity> mLoadedHours;

    @Inject
    public WeatherdetailsPresenter(WeatherDetailsContract.Model model, WeatherDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The hours of the day date (its millisecond text) at areaCode; with useLoaded a day already
     * loaded is shown again without a request.
     */
    public void requestOneDay24HourData(String areaCode, String date, boolean useLoaded) {
        // Missing input returns quietly: the view is not called and keeps whatever it last showed.
        if (TextUtils.isEmpty(areaCode) || TextUtils.isEmpty(date) || mModel == null) {
            return;
        }
        // For example, area "A" and date "123" give the key "A_123".
        String key = areaCode + "_" + date;
        // The remembered hours are reused only when the caller allows it, the key matches and a
        // response has already succeeded; otherwise a new request is made even for the same day.
        if (useLoaded && TextUtils.equals(key, mLoadedKey) && mLoadedHours != null) {
            mRootView.show24HourData(mLoadedHours);
            return;
        }
        mModel.requestDay24HourData(areaCode, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Day24HourResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Day24HourResponse> response) {
                        // Unsuccessful or empty responses are dropped without touching the
                        // remembered day. Network errors never reach onNext and go to
                        // mErrorHandler through ErrorHandleSubscriber.
                        if (mRootView == null || response == null || !response.isSuccess() || response.getData() == null) {
                            return;
                        }
                        // Uses the key captured for this request. If two requests overlap,
                        // whichever response arrives last becomes the remembered day.
                        mLoadedKey = key;
                        // toHours never returns null, so after any success the remembered hours
                        // are non-null, even when the list is empty and the view shows no hours.
                        mLoadedHours = toHours(response.getData().getDay24HourResponse());
                        mRootView.show24HourData(mLoadedHours);
                    }
                });
    }

    /**
     * A null list gives an empty list, and null items are skipped. For example, two items with one
     * null produce one entry. Date and wind speed are turned into text with String.valueOf, and
     * temperature is narrowed to float.
     */
    private static List<Hours72Bean.HoursEntity> toHours(List<Day24HourResponseItem> items) {
        List<Hours72Bean.HoursEntity> hours = new ArrayList<>();
        if (items == null) {
            return hours;
        }
        for (Day24HourResponseItem item : items) {
            if (item == null) {
                continue;
            }
            Hours72Bean.HoursEntity hour = new Hours72Bean.HoursEntity();
            hour.date = String.valueOf(item.getDate());
            hour.temp = (float) item.getTemp();
            hour.aqi = item.getAqi();
            hour.skycon = item.getSkycon();
            hour.windDirection = item.getWindDirection();
            hour.windSpeed = String.valueOf(item.getWindSpeed());
            hours.add(hour);
        }
        return hours;
    }

    /**
     * Loads the floating ad of the page into floatLayout; the animation manager shows it, or hides
     * the slot when there is no ad.
     */
    public void requestFloatPushAd(Activity activity, HomeFloatAnimManager animManager, FloatAdLayout floatLayout) {
        if (activity == null || floatLayout == null) {
            return;
        }
        // Ties the ad to this activity and container under the fixed position, so the ad library
        // places its view in floatLayout.
        AdRequest2 request = new AdRequest2()
                .setActivity(activity)
                .setAdContainer(floatLayout)
                .setAdPosition(FLOAT_AD_POSITION);
        AdManager2.getInstance().loadAd(request, new AdListener() {
            @Override
            public void onAdSuccess(AdResponseData adData) {
                // The ad is shown only when it carries a view; otherwise the slot stays as it was.
                if (animManager != null && adData != null && adData.getView() != null) {
                    animManager.show(adData.getView());
                }
            }

            @Override
            public void onAdError(AdResponseData adData, int errorCode, String errorMsg) {
                // A load error and a user close both hide the slot; these are the only callbacks
                // that hide it.
                if (animManager != null) {
                    animManager.hide();
                }
            }

            // Exposure and click need no action from this page.
            @Override
            public void onAdExposed(AdResponseData adData) {
            }

            @Override
            public void onAdClicked(AdResponseData adData) {
            }

            @Override
            public void onAdClose(AdResponseData adData) {
                if (animManager != null) {
                    animManager.hide();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected helpers after the base class has released the model and view, so
        // nothing here keeps the application or the app manager alive.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
