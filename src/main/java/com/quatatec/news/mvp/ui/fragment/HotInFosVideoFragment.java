/*
 * Video channel page for the hot-weather screen that reuses all of InFosVideoFragment's loading
 * and ad spacing, swapping in HotNewsInfoVideoAdapter and requesting one extra ad after each
 * successful refresh.
 */
package com.quatatec.news.mvp.ui.fragment;

import android.os.Bundle;

import com.pelvivel.galnenix.weather.modules.forecast.entities.WeatherVideoBean;
import com.quatatec.news.NewsInfoHelper;
import com.quatatec.news.adapter.HotNewsInfoVideoAdapter;
import com.quatatec.news.adapter.NewsInfoVideoAdapter;
import com.quatatec.news.bean.NewsJumpParamsBean;

import java.util.List;

/**
 * 热点天气页的视频频道：刷新后在列表顶部加一个横幅广告
 */
public class HotInFosVideoFragment extends InFosVideoFragment {

    /**
     * Redeclared because the parent's static newInstance would create a plain InFosVideoFragment.
     */
    public static HotInFosVideoFragment newInstance(NewsJumpParamsBean paramsBean) {
        HotInFosVideoFragment fragment = new HotInFosVideoFragment();
        Bundle args = new Bundle();
        args.putSerializable(NewsInfoHelper.NEWS_JUMP_PARAMS_BEAN_KEY, paramsBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected NewsInfoVideoAdapter createAdapter() {
        return new HotNewsInfoVideoAdapter(getActivity());
    }

    @Override
    public void onLoadDataFinish(boolean isRefresh, List<WeatherVideoBean> videos) {
        super.onLoadDataFinish(isRefresh, videos);
        // super runs first so the refreshed page is already in the adapter; the ad is requested
        // for position 0 only after a successful, non-empty refresh while the presenter and
        // activity exist.
        if (isRefresh && videos != null && !videos.isEmpty() && mPresenter != null && getActivity() != null) {
            mPresenter.loadHotWeatherFirstAd(getActivity(), 0, "yixin_hot_topbanner", "hot_video");
        }
    }
}
