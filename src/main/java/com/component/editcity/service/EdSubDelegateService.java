package com.component.editcity.service;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatatec.sgreendb.entity.AttentionCityEntity;
import com.service.editcity.EditCityServerDelegateSub;

import unnamed.FinishActivityListener;

/**
 * The city-editing module's way to the app: it forwards to the EditCityServerDelegateSub the app
 * registers with ARouter. Calls made while that provider is missing do nothing.
 */
public class EdSubDelegateService {
    private static volatile EdSubDelegateService sInstance;
    private EditCityServerDelegateSub mDelegate;

    public static EdSubDelegateService getInstance() {
        if (sInstance == null) {
            synchronized (EdSubDelegateService.class) {
                if (sInstance == null) {
                    sInstance = new EdSubDelegateService();
                }
            }
        }
        return sInstance;
    }

    private EditCityServerDelegateSub delegate() {
        if (mDelegate == null) {
            mDelegate = ARouter.getInstance().navigation(EditCityServerDelegateSub.class);
        }
        return mDelegate;
    }

    /** Asks for the location permission and locates; listener runs once a position was found. */
    public void startLocation(FragmentActivity activity, FinishActivityListener listener) {
        if (activity != null && delegate() != null) {
            delegate().requestLocation(activity, listener);
        }
    }

    public void destroyLocation() {
        if (delegate() != null) {
            delegate().destroyLocation();
        }
    }

    /** Leaves the app: closes every screen of its task. */
    public void exitApp(Activity activity) {
        if (activity != null) {
            activity.finishAffinity();
        }
    }

    /** There is no watch companion app to tell about changed cities; nothing to do. */
    public void notificationHWWatch() {
    }

    /** Hands the (new default) city to the desktop widget and the notification. */
    public void dealDeskPushCityInfo(AttentionCityEntity attentionCityEntity) {
        if (delegate() != null) {
            delegate().saveCityInfo(attentionCityEntity);
        }
    }

    public void locationCityChangeEvent(String areaCode, String cityName) {
        if (delegate() != null) {
            delegate().postCityChangeEvent(cityName, areaCode);
        }
    }

    /** Forgets the cached position city once the located city was deleted. */
    public void resetLatLonEmpty() {
        if (delegate() != null) {
            delegate().clearCityCache();
        }
    }

    public String getLocationDistrict() {
        return delegate() == null ? null : delegate().getLocationDistrict();
    }

    public String getLocationDetailAddress() {
        return delegate() == null ? null : delegate().getLocationDetailAddress();
    }

    public void goToFeedBackActivity(Context context) {
        if (delegate() != null) {
            delegate().startFeedBackActivity(context);
        }
    }

    public void goToSettingActivity(Context context) {
        if (delegate() != null) {
            delegate().startSettingsActivity(context);
        }
    }
}
