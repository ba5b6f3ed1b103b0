/*
 * Empty view and model contracts that only tie HotNewsPresenter, NewsModel and the hot-news
 * fragment together by type.
 */
package com.quatatec.news.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 热点天气页：频道和内容由各频道页自己请求
 */
public interface HotNewsContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
