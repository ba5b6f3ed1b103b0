/*
 * Lets each city page report to the home tab without holding the tab itself; values go out as
 * floats, ints, booleans or status text, or as the weather and city beans.
 */
package unnamed;

import com.pelvivel.galnenix.weather.main.fragment.mvp.ui.fragment.WeatherFragment;
import com.pelvivel.galnenix.weather.modules.bean.RealTimeWeatherBean;
import com.quatatec.sgreendb.entity.AttentionCityEntity;

/**
 * What a home city page (WeatherFragment) tells the home tab (HomeMainFragment): scrolling,
 * refresh progress, its weather and its location result.
 */
public interface ChildScrollListener {
    /**
     * Takes the page itself, so the tab can compare it with the page it shows now.
     */
    boolean isCurFragment(WeatherFragment fragment);

    /**
     * Returns where the given page sits among the tab's pages.
     */
    int getFragmentPosition(WeatherFragment weatherFragment);

    void onScroll(float scaleX);

    void onBottomScroll(float alpha);

    void scrollStateChanged(int state);

    void onNewsTitleVisible(boolean isTop);

    void onAutoRefresh(int refreshTimer);

    void onWeatherRefresh(boolean isRefresh);

    void onUpateTitleTips(boolean isRefresh);

    void onUpdateBackgroundAnim(boolean isCache, int status);

    void onUpdateRealTime(RealTimeWeatherBean realTimeWeatherBean);

    void updateLocationSuccess(AttentionCityEntity locationCity);

    void operateDrawer(boolean isOpen, int from);

    void lockOrOpenDrawer(boolean lockOrOpen);

    void showPermissionWarning(String permissionStatus);

    void hidePermissionWarning(String permissionStatus);

    void requestHomeBottomAd();
}
