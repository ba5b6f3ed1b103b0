/*
 * Contracts for a news list screen: the view exposes its Activity and receives page results and
 * loading-end signals, and the model declares nothing beyond IModel.
 */
package com.quatatec.news.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatec.news.bean.InfoItemBean;

import java.util.List;

public interface NewsContract {

    interface View extends IView {
        Activity getActivity();

        /**
         * @param userId   一点资讯下发的用户id，其他来源为空
         * @param newsList 这一页的资讯，请求失败时为 null
         */
        void getNewsList(String userId, List<InfoItemBean> newsList);

        /** 结束加载（刷新或加载更多），isSuccess 为请求是否成功 */
        void cancelLoading(boolean isSuccess);
    }

    interface Model extends IModel {
    }
}
