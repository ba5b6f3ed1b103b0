/*
 * Fragment variant of InfosFragment whose list is fed by a CommonNewsPresenter. newInstance stores
 * the jump parameters, initPresenter creates the presenter once and gives it mSource, and
 * requestNewsDatas maps currentNewsFlag to a module id and behavior type before asking the
 * presenter for hot info with the paging values and source.
 */
package com.quatatec.news.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.quatatec.news.bean.NewsJumpParamsBean;
import com.quatatec.news.mvp.model.NewsModel;
import com.quatatec.news.mvp.presenter.CommonNewsPresenter;
import com.quatatec.news.mvp.presenter.NewsPresenter;

import unnamed.Logger;

public class CommonNewsFragment extends InfosFragment {

    public static final String TAG = "CommonNewsFragment";

    /**
     * Uses the same argument key as the other InfosFragment variants, so whatever reads the bean
     * back finds it under one name.
     */
    public static CommonNewsFragment newInstance(NewsJumpParamsBean paramsBean) {
        Logger.log(TAG, "newInstance()");
        CommonNewsFragment fragment = new CommonNewsFragment();
        final Bundle args = new Bundle();
        args.putSerializable("news_jump_params_bean_key", paramsBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initPresenter() {
        Logger.log(TAG, "initPresenter()");
        // Only the first call builds the presenter and sets its source; later calls keep the
        // existing one.
        if (mPresenter == null) {
            mPresenter = new CommonNewsPresenter(new NewsModel(null), this);
            ((NewsPresenter) mPresenter).setInfoSource(mSource);
        }
    }

    @Override
    public void requestNewsDatas() {
        super.requestNewsDatas();
        // By default the module is the channel id as text with behavior type 7; for example,
        // mChannelID 12 gives module "12" and type 7.
        String newsModule = String.valueOf(mChannelID);
        int behaviorType = 7;
        // TextUtils.equals handles null, so a null flag keeps the defaults. The angling flag
        // switches to module "6" with type 0, and the life-detail flag to module "3" while keeping
        // type 7.
        if (TextUtils.equals(currentNewsFlag, "news_angling_flag")) {
            newsModule = "6";
            behaviorType = 0;
        } else if (TextUtils.equals(currentNewsFlag, "news_lifedetail_flag")) {
            newsModule = "3";
            behaviorType = 7;
        }
        // An empty string is passed as the first argument, followed by the computed module and
        // type and then the paging values and source.
        if (mPresenter != null && mPresenter instanceof CommonNewsPresenter) {
            ((CommonNewsPresenter) mPresenter).requestHotInfoData(
                    "",
                    newsModule,
                    behaviorType,
                    mPageIndex, mPageNums, mSource);
        }
    }

}
