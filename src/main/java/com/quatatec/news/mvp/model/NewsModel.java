/*
 * Model shared by the news and hot-news contracts that adds only two injected fields to BaseModel;
 * those fields are set only by field injection, and DaggerHotNewsComponent builds this model
 * through the constructor alone.
 */
package com.quatatec.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatec.news.mvp.contract.HotNewsContract;
import com.quatatec.news.mvp.contract.NewsContract;

import javax.inject.Inject;

/**
 * 资讯的请求由各来源的 presenter 直接发出，model 不持有数据
 */
public class NewsModel extends BaseModel implements NewsContract.Model, HotNewsContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    public NewsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
