/*
 * Builds the list for the quick-add screen by zipping the user's locally followed cities with the
 * recommended-area response. Each recommended area whose code is already followed is marked, and
 * the internal, scenic and foreign groups are flattened into CityModel rows with a header row
 * before each non-empty group. The volatile requestIng flag allows only one getRecommendArea
 * request in flight and is cleared in onNext and onError. requestSaveAttentionCity either posts a
 * switch event for an already followed area, or stores a new one (capped at 9), notifies the other
 * services and posts an add event; it then finishes the given activity unless the cap stopped it.
 */
package com.component.editcity.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.editcity.callbacks.RefreshCallback;
import com.component.editcity.entitys.AreaEntity;
import com.component.editcity.entitys.CityModel;
import com.component.editcity.entitys.RecommendAreaResponseEntity;
import com.component.editcity.mvp.contract.QuickAddContract;
import com.component.editcity.mvp.ui.activity.AddCityActivity;
import com.component.editcity.service.DBSubDelegateService;
import com.component.editcity.service.EdSubDelegateService;
import com.component.editcity.utils.WeatherCityHelper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.quatatec.sgreendb.entity.AttentionCityEntity;
import com.quatatec.sgreendb.entity.event.AddAttentionDistrictEvent;
import com.quatatec.sgreendb.entity.event.SwichAttentionDistrictEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

import unnamed.Logger;
import unnamed.ToastUtils;

@FragmentScope
public class QuickAddPresenter extends BasePresenter<QuickAddContract.Model, QuickAddContract.View> {

    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;
    /**
     * Set before a request starts and cleared only in onNext or onError. If a subscription ends
     * without either callback, the flag stays set and later calls return early.
     */
    public volatile boolean requestIng;//是否在请求热门城市数据

    /**
     * Shared by parseCacheData and saveRecommendAreaToCache.
     */
    public Gson gson = new Gson();

    @Inject
    public QuickAddPresenter(QuickAddContract.Model model, QuickAddContract.View rootView) {
        super(model, rootView);
        requestIng = false;
    }

    /**
     * Used as the fallback when the network response is missing or unsuccessful. It returns null
     * when there is no cached JSON or the JSON fails to parse, and a null result becomes an empty
     * list downstream.
     */
    @Nullable
    private RecommendAreaResponseEntity parseCacheData() {
        RecommendAreaResponseEntity recommendSearchAreaResponseEntity = null;
        try {
            String recommendCityJosn = "";
            if (TextUtils.isEmpty(recommendCityJosn)) {
                return recommendSearchAreaResponseEntity;
            }

            return recommendSearchAreaResponseEntity = gson.fromJson(recommendCityJosn, RecommendAreaResponseEntity.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return recommendSearchAreaResponseEntity;
    }

    /**
     * Called only with the data of a successful response, and only when that data is non-null.
     */
    private void saveRecommendAreaToCache(@NonNull RecommendAreaResponseEntity recommendAreaResponseEntity) {
        try {
            gson.toJson(recommendAreaResponseEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses a fixed JSON literal into a RecommendAreaResponseEntity. getRecommendArea builds its
     * list with the two-argument private overload instead.
     */
    public void getHotCitySceneData() {
        Log.d(TAG, TAG +"->getHotCitySceneData(): ");

        String recommendCityJosn = "{\"foreign\":[{\"areaCode\":\"101011600\",\"name\":\"东城\"},{\t\"areaCode\":\"101090119\",\t\"name\":\"长安\"},{\t\"areaCode\":\"101091106\",\t\"name\":\"北戴河\"},{\"areaCode\":\"101091106\",\t\"name\":\"北戴何\"}],\"internal\":[{\"areaCode\":\"101011600\",\"name\":\"东城\"},{\"areaCode\":\"101090119\",\t\"name\":\"长安\"},{\t\"areaCode\":\"101091106\",\t\"name\":\"北戴河\"}],\"scenic\":[{\"areaCode\":\"101011600\",\t\"name\":\"东城\"},{\t\"areaCode\":\"101090119\",\"name\":\"长安\"},{\t\"areaCode\":\"101091106\",\"name\":\"北戴河\"},{\"areaCode\":\"101091106\",\t\"name\":\"北戴喝\"},{\"areaCode\":\"101091106\",\"name\":\"北带河\"}]}";
        RecommendAreaResponseEntity recommendAreaResponseEntity = new Gson().fromJson(recommendCityJosn, RecommendAreaResponseEntity.class);
    }

    /**
     * 获取推荐城市 包括国内热门城市 国内热门预览 以及国外热门城市
     */
    public void getRecommendArea(Context context, @Nullable RefreshCallback refreshCallback) {
        Logger.debug(TAG, TAG +"->getRecommendArea()");

        // A second call while a request is running is ignored rather than queued, so its
        // refreshCallback is never invoked.
        if (requestIng) {
            Logger.debug(TAG, TAG + "->getRecommendArea(),请求中...");
            return;
        }
        requestIng = true;
        // The loading state shown here is hidden again in onNext or in onError.
        mRootView.showLoading();

        //获取本地关注的城市
        Observable<List<AttentionCityEntity>> localCityObserver = mModel.getLocalHasAttentionedCitys();
        // Only the network source gets its own subscribeOn; the local query runs on the IO
        // scheduler applied after zip.
        Observable<BaseResponse<RecommendAreaResponseEntity>> linuxObserver = mModel.getRecommendArea().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // zip emits only after both sources have emitted, pairing the first local list with the
        // first response.
        Observable.zip(localCityObserver, linuxObserver, new BiFunction<List<AttentionCityEntity>, BaseResponse<RecommendAreaResponseEntity>, List<CityModel>>() {
            @Override
            public List<CityModel> apply(List<AttentionCityEntity> attentionCityEntities, BaseResponse<RecommendAreaResponseEntity> recommendAreaResponseEntityBaseResponse) throws Exception {
                Map<String, AttentionCityEntity> localHasAttentionedCityMap = new HashMap<>();
                if (attentionCityEntities != null && !attentionCityEntities.isEmpty()) {
                    for (AttentionCityEntity attentionCityEntity : attentionCityEntities) {
                        // Entries with an empty area code are skipped. A duplicate code overwrites
                        // the earlier entry, which is harmless because only the presence of the
                        // key is checked later.
                        if (attentionCityEntity != null && !TextUtils.isEmpty(attentionCityEntity.getAreaCode())) {
                            localHasAttentionedCityMap.put(attentionCityEntity.getAreaCode(), attentionCityEntity);
                        }
                    }
                }

                RecommendAreaResponseEntity recommendAreaResponseEntity = null;
                // A null or unsuccessful response falls back to parseCacheData instead of failing
                // the stream.
                if (recommendAreaResponseEntityBaseResponse == null || !recommendAreaResponseEntityBaseResponse.isSuccess()) {
                    //读取缓存数据
                    recommendAreaResponseEntity = parseCacheData();
                } else {
                    recommendAreaResponseEntity = recommendAreaResponseEntityBaseResponse.getData();
                    if (recommendAreaResponseEntity != null) {
                        //保存数据到缓存
                        saveRecommendAreaToCache(recommendAreaResponseEntity);
                    }
                }

                // Runs on the IO thread inside zip; a null entity yields an empty list, which is
                // still delivered to the view.
                return getHotCitySceneData(recommendAreaResponseEntity, localHasAttentionedCityMap);
            }
        }).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<CityModel>>(mErrorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onNext(List<CityModel> cityModelList) {
                        if (mRootView != null) {
                            mRootView.showHotCityScene(cityModelList);
                            mRootView.hideLoading();
                        }
                        requestIng = false;
                        if (refreshCallback != null) {
                            refreshCallback.complete();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Cleared before the view is checked, so a later refresh can start even if
                        // the view is gone. The refreshCallback is not called on this path.
                        requestIng = false;
                        if (context != null) {
                            ToastUtils.showWithGravity(context.getResources().getString(com.galnenix.weather.R.string.current_network_exception_please_check_netwrok_hint),Gravity.CENTER);
                        }
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.onError();
                        }
                        Logger.debug(TAG, TAG +"->getRecommendArea()->onError():" + t.getMessage());
                    }
                });
    }

    /**
     * 获取热门城市数据
     */
    private List<CityModel> getHotCitySceneData(RecommendAreaResponseEntity top20AreaResponseEntity, @NonNull Map<String, AttentionCityEntity> localHasAttentionedCityMap) {
        // Group headers use CityModel type 0 with a title, and area rows use type 1 with an
        // entity. For example, 2 valid internal areas, an empty scenic list and 1 valid foreign
        // area give 5 rows: header, area, area, header, area.
        List<CityModel> cityModelList = new ArrayList<>();

        if (top20AreaResponseEntity == null) {
            //没有数据
            return cityModelList;
        }

        // An exception stops building, and the rows added so far are still returned.
        try {
            List<AreaEntity> internalAreaList = top20AreaResponseEntity.getInternal();
            int size = 0;
            AreaEntity areaEntity = null;
            if (internalAreaList != null && !internalAreaList.isEmpty()) {
                String hotCityTitle = mApplication.getResources().getString(com.galnenix.weather.R.string.recommend_hot_city);
                // The header is added before the entries are checked, so a group whose entries all
                // have empty codes still shows its header.
                cityModelList.add(new CityModel(0, hotCityTitle, null));

                size = internalAreaList.size();
                for (int i = 0; i < size; i++) {
                    areaEntity = internalAreaList.get(i);
                    if (areaEntity != null && !TextUtils.isEmpty(areaEntity.getAreaCode())) {
                        // Tag 1 marks the internal group; the scenic and foreign loops use 2 and
                        // 3.
                        areaEntity.setCityTag(1);
                        AttentionCityEntity attentionCityEntity = localHasAttentionedCityMap.get(areaEntity.getAreaCode());
                        if (attentionCityEntity != null) {
                            // The flag is only ever set to true here, never reset, and
                            // requestSaveAttentionCity relies on it to choose between switching
                            // and inserting.
                            areaEntity.setHasAttentioned(true);
                        }

                        cityModelList.add(new CityModel(1, "", areaEntity));
                    }
                }
            }

            List<AreaEntity> scenicAreaList = top20AreaResponseEntity.getScenic();
            if (scenicAreaList != null && !scenicAreaList.isEmpty()) {
                String hotSceneTitle = mApplication.getResources().getString(com.galnenix.weather.R.string.recommend_hot_scene);
                cityModelList.add(new CityModel(0, hotSceneTitle, null));

                size = scenicAreaList.size();
                for (int i = 0; i < size; i++) {
                    areaEntity = scenicAreaList.get(i);
                    if (areaEntity != null && !TextUtils.isEmpty(areaEntity.getAreaCode())) {
                        areaEntity.setCityTag(2);
                        AttentionCityEntity attentionCityEntity = localHasAttentionedCityMap.get(areaEntity.getAreaCode());
                        if (attentionCityEntity != null) {
                            areaEntity.setHasAttentioned(true);
                        }

                        cityModelList.add(new CityModel(1, "", areaEntity));
                    }
                }
            }

            List<AreaEntity> foreignAreaList = top20AreaResponseEntity.getForeign();
            if (foreignAreaList != null && !foreignAreaList.isEmpty()) {
                String hotForeignCityTitle = mApplication.getResources().getString(com.galnenix.weather.R.string.recommend_foreign_hot_city);
                cityModelList.add(new CityModel(0, hotForeignCityTitle, null));

                size = foreignAreaList.size();
                for (int i = 0; i < size; i++) {
                    areaEntity = foreignAreaList.get(i);
                    if (areaEntity != null && !TextUtils.isEmpty(areaEntity.getAreaCode())) {
                        areaEntity.setCityTag(3);
                        AttentionCityEntity attentionCityEntity = localHasAttentionedCityMap.get(areaEntity.getAreaCode());
                        if (attentionCityEntity != null) {
                            areaEntity.setHasAttentioned(true);
                        }

                        cityModelList.add(new CityModel(1, "", areaEntity));
                    }
                }
            }
        } catch (Exception e) {
            Logger.error("",e.getMessage());
            e.printStackTrace();
        }
        return cityModelList;
    }

    /**
     * Clears every injected field; in-flight callbacks guard only on mRootView, not on these
     * fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 保存本地关注城市
     */
    public void requestSaveAttentionCity(@NonNull AreaEntity areaEntity, AddCityActivity aty) {
        // A runtime guard, since @NonNull is only an annotation and does not stop null callers.
        if (areaEntity == null) {
            return;
        }

        AttentionCityEntity attentionCityEntity = null;
        // An area that is already followed is not inserted again; the home screen is just told to
        // switch to it.
        if (areaEntity.isHasAttentioned()) {
            //关注过的城市，直接切换到首页对应的城市
            attentionCityEntity = WeatherCityHelper.getUserAttentionCityEntity(areaEntity);
            EventBus.getDefault().post(new SwichAttentionDistrictEvent(attentionCityEntity));
        }else {
            //没有关注过的城市需要存储到数据库
            if (DBSubDelegateService.getInstance().queryAttentionCityCounts() >= 9) {
                ToastUtils.show(mApplication.getResources().getString(com.galnenix.weather.R.string.add_city_max_hint_prefix) + 9 + mApplication.getResources().getString(com.galnenix.weather.R.string.add_city_max_hint_suffix));
                return;
            }

            attentionCityEntity = WeatherCityHelper.getUserAttentionCityEntity(areaEntity);
            // The city is inserted before the notifications and events below, so their handlers
            // can find it in the database.
            DBSubDelegateService.getInstance().insertCity(attentionCityEntity);
            EdSubDelegateService.getInstance().notificationHWWatch();
            EventBus.getDefault().post(new AddAttentionDistrictEvent(attentionCityEntity));
            //处理推送城市数据
            EdSubDelegateService.getInstance().dealDeskPushCityInfo(attentionCityEntity);
        }
        //关闭城市界面
        if (aty != null) {
            // Reached on both branches, but not when the 9-city limit returned early.
            aty.finish();
        }
    }
}
