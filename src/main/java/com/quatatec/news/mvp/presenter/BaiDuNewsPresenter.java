/*
 * Loads news feed items through the Baidu NativeCPUManager and hands them to the news view. The
 * manager and its request parameters are built on the first call and reused. Every call, including
 * later ones, resets the timeout and page size and asks for another page. Loaded items are
 * converted by NewsInfoHelper and passed to getNewsList. On an SDK error the view gets a null list
 * and its loading state is cancelled.
 */
package com.quatatec.news.mvp.presenter;

import android.text.TextUtils;

import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.quatatec.news.NewsInfoHelper;
import com.quatatec.news.bean.InfoItemBean;
import com.quatatec.news.mvp.contract.NewsContract;

import java.util.List;
import java.util.UUID;

import unnamed.Logger;

public class BaiDuNewsPresenter extends NewsPresenter {

    /**
     * Created lazily on the first requestBaiduInfo call; its listener and placement id stay fixed
     * for the rest of this presenter's life.
     */
    public NativeCPUManager mCpuManager;
    public CPUAdRequest.Builder cpuBuilder;

    public BaiDuNewsPresenter(NewsContract.Model model, NewsContract.View rootView) {
        super(model, rootView);
        Logger.d(TAG,"initPresenter()");
    }

    /**
     * 获取Baidu InForMation
     *
     * @param page
     * @param channelId
     */
    public void requestBaiduInfo(int page, String channelId) {
        if (mCpuManager == null) {
            cpuBuilder = new CPUAdRequest.Builder();
            cpuBuilder.setDownloadAppConfirmPolicy(1);
            // A UUID without dashes has 32 hex characters; the first 16 become the custom user id,
            // new for each presenter instance.
            String customUserId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            cpuBuilder.setCustomUserId(customUserId);
            //根据不同渠道号，传入不同的广告ID
            String placeId = "YOUR_BAIDU_APP_ID";
            // Only channel "1092" selects the other placement; because the manager is built once,
            // the first call's channel decides the placement for all later calls.
            if (TextUtils.equals(channelId, "1092")) {
                placeId = "YOUR_BAIDU_APP_ID_1092";
            }
            mCpuManager = new NativeCPUManager(getActivity(), placeId, new NativeCPUManager.CPUAdListener() {
                @Override
                public void onAdError(String reason, int code) {
                    Logger.i(TAG, "onAdError reason:" + reason);
                    // The view may be detached by the time the SDK calls back, so each callback
                    // that reports checks mRootView first.
                    if (null != mRootView) {
                        mRootView.getNewsList("", null);
                        mRootView.cancelLoading(false);
                    }
                }

                @Override
                public void onAdLoaded(List<IBasicCPUData> ads) {
                    Logger.i(TAG, "onAdLoaded onAdLoaded:");
                    List<InfoItemBean> newsList = NewsInfoHelper.getInstance().getInfoListFromBaidu(ads);
                    if (null != mRootView) {
                        mRootView.getNewsList("", newsList);
                    }
                }

                public void onAdStatusChanged(String s) {

                }

                @Override
                public void onVideoDownloadSuccess() {

                }

                @Override
                public void onVideoDownloadFailed() {

                }

                @Override
                public void onDisLikeAdClick(int i, String s) {

                }
            });

            mCpuManager.setRequestParameter(cpuBuilder.build());
        }
        // Applied on every call: a 10000 ms timeout and 10 items per page.
        mCpuManager.setRequestTimeoutMillis(10000);
        mCpuManager.setPageSize(10);
        try {
            // channelId must parse as an int; a null or non-numeric id throws here, the exception
            // is caught, no page is requested and the view gets no callback.
            mCpuManager.loadAd(page, Integer.parseInt(channelId), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
