/*
 * Fragment variant of InfosFragment whose list is fed by a YiDianNewsPresenter. newInstance stores
 * the jump parameters, initPresenter creates the presenter once with mSource, and requestNewsDatas
 * stamps each request with the current time in seconds before asking the presenter for the current
 * page and channel.
 */
package com.quatatec.news.mvp.ui.fragment;

import android.os.Bundle;

import com.quatatec.news.bean.NewsJumpParamsBean;
import com.quatatec.news.mvp.model.NewsModel;
import com.quatatec.news.mvp.presenter.NewsPresenter;
import com.quatatec.news.mvp.presenter.YiDianNewsPresenter;

import java.net.SocketException;

import unnamed.Logger;

/**
 * Description: 一点资讯数据源
 */
public class YiDianNewsFragment extends InfosFragment {

    public static final String TAG = "YiDianNewsFragment";

    /**
     * Uses the same argument key as the other InfosFragment variants, so the bean is stored under
     * one shared name.
     */
    public static YiDianNewsFragment newInstance(NewsJumpParamsBean paramsBean) {
        Logger.log(TAG, "newInstance()");
        YiDianNewsFragment fragment = new YiDianNewsFragment();
        final Bundle args = new Bundle();
        args.putSerializable("news_jump_params_bean_key", paramsBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initPresenter() {
        Logger.log(TAG, "initPresenter()");
        // Later calls keep the existing presenter and its source.
        if (mPresenter == null) {
            mPresenter = new YiDianNewsPresenter(new NewsModel(null), this);
            ((NewsPresenter) mPresenter).setInfoSource(mSource);
        }
    }

    @Override
    public void requestNewsDatas() {
        super.requestNewsDatas();
        // Integer division drops the milliseconds before the value is turned into text; for
        // example, 1234567 ms gives "1234".
        String timestamp = System.currentTimeMillis() / 1000 + "";
        // The call may throw a SocketException or any other exception. Both are logged and
        // swallowed here, so a failed request does not propagate to the caller.
        try {
            if (mPresenter != null && mPresenter instanceof YiDianNewsPresenter) {
                ((YiDianNewsPresenter) mPresenter).requestYdInfo(getContext(), timestamp, mPageIndex, mChannelID);
            }
        } catch (SocketException e) {
            Logger.error(TAG, "requestNewsDatas()->SocketException:" + e.getMessage());
            e.printStackTrace();
        } catch (Exception e) {
            Logger.error(TAG, "requestNewsDatas()->Exception:" + e.getMessage());
            e.printStackTrace();
        }
    }

}
