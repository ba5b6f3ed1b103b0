/*
 * Fragment variant of InfosFragment whose list is fed by a BaiDuNewsPresenter. newInstance packs
 * the jump parameters into the arguments, initPresenter builds the presenter once and hands it
 * mSource, and each data request runs the base step before asking that presenter for the current
 * page of the current channel.
 */
package com.quatatec.news.mvp.ui.fragment;

import android.os.Bundle;

import com.quatatec.news.bean.NewsJumpParamsBean;
import com.quatatec.news.mvp.model.NewsModel;
import com.quatatec.news.mvp.presenter.BaiDuNewsPresenter;
import com.quatatec.news.mvp.presenter.NewsPresenter;

import unnamed.Logger;

/**
 * Description: 百度数据源
 */
public class BaiduNewsFragment extends InfosFragment {

    public static final String TAG = "BaiduNewsFragment";

    /**
     * The bean is stored as a Serializable under the same key string the sibling fragments use, so
     * all of them share one argument layout.
     */
    public static BaiduNewsFragment newInstance(NewsJumpParamsBean paramsBean) {
        Logger.log(TAG, "newInstance()");
        BaiduNewsFragment fragment = new BaiduNewsFragment();
        final Bundle args = new Bundle();
        args.putSerializable("news_jump_params_bean_key", paramsBean);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initPresenter() {
        Logger.log(TAG, "initPresenter()");
        // The guard keeps one presenter per fragment instance; a repeated call keeps the existing
        // presenter and its source instead of building a new NewsModel.
        if (mPresenter == null) {
            mPresenter = new BaiDuNewsPresenter(new NewsModel(null), this);
            ((NewsPresenter) mPresenter).setInfoSource(mSource);
        }
    }


    @Override
    public void requestNewsDatas() {
        // The base request logic runs before the presenter call reads mPageIndex and mChannelID.
        super.requestNewsDatas();
        // A presenter of any other type turns this into a no-op after the base call.
        if (mPresenter != null && mPresenter instanceof BaiDuNewsPresenter) {
            ((BaiDuNewsPresenter) mPresenter).requestBaiduInfo(mPageIndex, mChannelID);
        }
    }

}
