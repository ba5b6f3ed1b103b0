/*
 * Fetches the QQ groups through the repository manager's Retrofit FeedBackApi and unwraps the
 * response into a plain list.
 */
package com.pelvivel.main.weather.modules.feedback.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelvivel.main.weather.modules.feedback.bean.QQGroupEntity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import unnamed.FeedBackContract;

/**
 * Model of the feedback screen: the QQ groups from the feedback server.
 */
public class FeedBackModel extends BaseModel implements FeedBackContract.Model {
    public Gson mGson;
    public Application mApplication;

    public FeedBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The groups, or an empty list when the server has none.
     */
    @Override
    public Observable<List<QQGroupEntity>> requestQqGroups() {
        return mRepositoryManager.obtainRetrofitService(FeedBackApi.class).requestQqGroups()
                .map((BaseResponse<List<QQGroupEntity>> response) -> {
                    // A failed response, and a successful one with null data, both become an empty
                    // list, so the presenter always gets a list to iterate. Network errors still
                    // arrive as onError.
                    List<QQGroupEntity> data = response.isSuccess() ? response.getData() : null;
                    return data == null ? new ArrayList<QQGroupEntity>() : data;
                });
    }
}
