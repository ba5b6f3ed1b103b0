package com.service.editcity.setting;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.quatatec.sgreendb.entity.AttentionCityEntity;

import java.util.List;

import unnamed.LeftDrawerListener;
import unnamed.TodayWeatherInfo;

/** The settings tab, provided by the city-editing module to the main screen. */
public interface SettingTabDelegate extends IProvider {

    /**
     * Returns the fragment class, not an instance, so the caller creates the fragment itself.
     */
    Class<Fragment> provideSettingFragment(Context context);

    void setCurrentFragment(Fragment fragment);

    void setLeftDrawerListener(LeftDrawerListener leftDrawerListener);

    void updateLeftDrawerUI(List<AttentionCityEntity> attentionList);

    void locationSuccessUpdateAttentionCitys();

    /**
     * The areaCode says which city's entry the weather info belongs to.
     */
    void refreshLeftViewTodayWeather(String areaCode, TodayWeatherInfo info);
}
