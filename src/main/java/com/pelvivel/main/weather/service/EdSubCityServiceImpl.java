/*
 * Gives the city-editing module access to this app's screens, events and location through an
 * ARouter-registered service. Navigation methods start an activity from the given context and
 * return early on null. startMainActivity also posts a CityPageEvent on the default EventBus.
 * requestLocation asks for location permission and, only on success, replaces the held
 * LocationHelper with a new one and starts it. On a fix it hands the result to
 * WeatherForecastPlugin and finishes the caller through the listener. destroyLocation releases
 * whichever helper is held at that moment.
 */
package com.pelvivel.main.weather.service;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvivel.main.weather.app.MainApp;
import com.pelvivel.galnenix.weather.helper.LocationHelper;
import com.pelvivel.main.weather.main.activity.MainActivity;
import com.pelvivel.main.weather.modules.feedback.mvp.ui.activity.FeedBackActivity;
import com.pelvivel.main.weather.modules.settings.mvp.ui.activity.SettingsActivity;
import com.pelvivel.main.weather.plugs.WeatherForecastPlugin;
import com.pelvivel.main.weather.utils.DeskPushPlugin;
import com.service.editcity.EditCityServerDelegateSub;
import com.quatatec.locationservice.bean.LocationCityInfo;
import com.quatatec.sgreendb.entity.AttentionCityEntity;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.simple.eventbus.EventBus;

import unnamed.CityChangeEvent;
import unnamed.PermissionManager2;
import unnamed.PermissionCallbackHelper;
import unnamed.CityCacheManager;
import unnamed.PermissionCallback3;
import unnamed.FinishActivityListener;
import unnamed.CityPageEvent;

@Route(path = "/weatherModule/moduleImplPath")
public class EdSubCityServiceImpl implements EditCityServerDelegateSub {

    /**
     * Holds the helper most recently created by requestLocation and stays null until permission
     * has been granted once. Each successful grant replaces it, so destroyLocation reaches only
     * the latest helper.
     */
    public LocationHelper locationHelper;

    @Override
    public void init(Context context) {

    }

    @Override
    public Context getAppContext() {
        return MainApp.getContext();
    }

    @Override
    public void startSettingsActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SettingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void startFeedBackActivity(Context context) {
        if (context == null){
            return;
        }
        Intent intent = new Intent(context, FeedBackActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void postCityChangeEvent(String city, String cityKey) {
        // The city name and key are delivered to CityChangeEvent subscribers on the default bus;
        // this class keeps no city state of its own.
        EventBus.getDefault().post(new CityChangeEvent(city,cityKey));
    }

    @Override
    public void startMainActivity(Context context) {
        if (context == null){
            return;
        }
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
        // startActivity only queues the launch, so this event may reach subscribers before the new
        // MainActivity has been created.
        EventBus.getDefault().post(new CityPageEvent());
    }

    @Override
    public void clearCityCache() {
        // The cached city code and city name are both cleared by saving empty values, code first.
        CityCacheManager.saveCityCode("");
        CityCacheManager.saveCityName("");
    }


    @Override
    public void destroyLocation() {
        // Does nothing before any location request has succeeded.
        if (locationHelper != null) {
            locationHelper.destroy();
        }
    }

    @Override
    public void requestLocation(FragmentActivity activity, FinishActivityListener listener) {
        // Only onPermissionSuccess starts locating and onOkClick does nothing. The remaining
        // callbacks pass this callback object unchanged to the matching PermissionCallbackHelper
        // method.
        PermissionManager2.getInstance().requestLocationPermission(activity, new PermissionCallback3() {
            @Override
            public void onOkClick(View view) {

            }

            @Override
            public void onNeverClick(View view) {
                PermissionCallbackHelper.onNeverClick( this, view);
            }

            @Override
            public void onPermissionStatus(List<String> permissionList) {
                PermissionCallbackHelper.onPermissionStatus(this, permissionList);
            }

            @Override
            public void onPermissionSuccess() {
                //开启定位
                if(locationHelper!=null){
                    locationHelper.destroy();
                }
                locationHelper = new LocationHelper(activity, new LocationHelper.AppLocationListener() {
                    @Override
                    public void onLocationSuccess(@Nullable LocationCityInfo location) {
                        // setReset(true) is applied only to a non-null result; a null location
                        // still reaches WeatherForecastPlugin.onLocationSuccess.
                        if (location != null) {
                            location.setReset(true);
                        }
                        //定位成功回调
                        WeatherForecastPlugin.INSTANCE.onLocationSuccess(location);
                        // The listener runs only after a successful fix. The failure,
                        // permission-error and status callbacks below are empty, so on failure the
                        // activity is not finished through this path.
                        if (listener != null) {
                            listener.finishActivity();
                        }
                    }

                    @Override
                    public void onPermissionError(@Nullable String shouldShowPermissionText) {

                    }

                    @Override
                    public void onSelectedCity() {

                    }

                    @Override
                    public void onPermissionStatus(@Nullable String status) {

                    }

                    @Override
                    public void onLocationFailed() {

                    }
                });
                // startLocation runs after the field has been assigned, so destroyLocation can
                // reach this helper while the request is still in progress.
                locationHelper.startLocation();
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> permissionList) {
                PermissionCallbackHelper.onPermissionFailureWithAskNeverAgain( this, permissionList);
            }

            @Override
            public void onRequestFinish() {
                PermissionCallbackHelper.onRequestFinish(this);
            }

            @Override
            public void onPermissionFailure(List<String> permissionList) {
                PermissionCallbackHelper.onPermissionFailure(this, permissionList);
            }

            @Override
            public void onNetworkChanged(boolean isNetworkAvailable) {
                PermissionCallbackHelper.onNetworkChanged(this, isNetworkAvailable);
            }

            @Override
            public void onRequestStart() {
                PermissionCallbackHelper.onRequestStart(this);
            }
        });
    }


    @Override
    public void saveCityInfo(AttentionCityEntity attentionCityEntity) {
        //保存城市信息到桌面组件中
        DeskPushPlugin.INSTANCE.saveCityInfo();
    }

    @Override
    public void release() {

    }

    @Override
    public String getLocationDetailAddress() {
        // Both address getters delegate directly to WeatherForecastPlugin, with no caching in this
        // class.
        return  WeatherForecastPlugin.INSTANCE.getLocationDetailAddress();
    }

    @Override
    public String getLocationDistrict() {
        return  WeatherForecastPlugin.INSTANCE.getLocationDistrict();
    }

}
