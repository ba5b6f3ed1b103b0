/*
 * Has no behavior of its own. Because it extends IProvider, an implementation can be looked up
 * through ARouter, and the city-editing code reaches the app through it. Location results come
 * back only through the FinishActivityListener passed to requestLocation, since that method
 * returns nothing.
 */
package com.service.editcity;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.quatatec.sgreendb.entity.AttentionCityEntity;

import unnamed.FinishActivityListener;

/** What the city-editing module asks of the app: screens, location and city changes. */
public interface EditCityServerDelegateSub extends IProvider {

    Context getAppContext();

    void startSettingsActivity(Context context);

    void startFeedBackActivity(Context context);

    void postCityChangeEvent(String city, String cityKey);

    void startMainActivity(Context context);

    void clearCityCache();

    void destroyLocation();

    void requestLocation(FragmentActivity activity, FinishActivityListener listener);

    void saveCityInfo(AttentionCityEntity attentionCityEntity);

    void release();

    String getLocationDetailAddress();

    String getLocationDistrict();
}
