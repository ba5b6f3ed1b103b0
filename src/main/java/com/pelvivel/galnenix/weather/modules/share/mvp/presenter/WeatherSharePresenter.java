package com.pelvivel.galnenix.weather.modules.share.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import unnamed.AdItemModel;
import unnamed.WeatherShareContract;

/**
 * Presenter of the weather share screen.
 */
public class WeatherSharePresenter extends BasePresenter<WeatherShareContract.ShareModel2, WeatherShareContract.ShareParams> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public WeatherSharePresenter(WeatherShareContract.ShareModel2 model, WeatherShareContract.ShareParams rootView) {
        super(model, rootView);
    }

    /**
     * The city's weather cards, new on each call; none when nothing of the city is cached.
     */
    public List<AdItemModel> getCityCards(String areaCode, String cityName) {
        return mModel.getCityCards(areaCode, cityName);
    }
}
