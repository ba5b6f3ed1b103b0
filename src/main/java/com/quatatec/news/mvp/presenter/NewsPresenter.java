/*
 * Base presenter shared by the news feed presenters. It finds an Activity for SDKs that need one
 * and maps each ad slot to a placement id. Which id a slot gets depends on the channel name and on
 * infoSource, which the view sets through setInfoSource before asking for ad ids. Subclasses add
 * the feed requests and log under TAG.
 */
package com.quatatec.news.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.quatatec.news.mvp.contract.NewsContract;

import javax.inject.Inject;

public class NewsPresenter extends BasePresenter<NewsContract.Model, NewsContract.View> {
    @Inject
    public AppManager mAppManager;
    @Inject
    public Application mApplication;

    /**
     * Taken from the runtime class, so a BaiDuNewsPresenter logs as "BaiDuNewsPresenter".
     */
    public final String TAG = getClass().getSimpleName();

    /**
     * Null until setInfoSource is called; while it is null every getAdPosition method returns the
     * general info ids.
     */
    public String infoSource;
    public boolean hotNewsFirstAdState = false;

    @Inject
    public NewsPresenter(NewsContract.Model model, NewsContract.View rootView) {
        super(model, rootView);
    }
    /**
     * Prefers the attached view's Activity; when the view is gone or has none, it falls back to
     * the top Activity known to AppManager.
     */
    public Activity getActivity() {
        if (null != mRootView) {
            if (null != mRootView.getActivity()) {
                return mRootView.getActivity();
            }
        }
        return AppManager.getAppManager().getTopActivity();
    }

    /**
     * The channel check comes before infoSource: channel "x" with infoSource "hot_information"
     * gives "yixin_hot_news_AD1", and with any other source gives "yixin_info_ad1".
     */
    public String getAdPositionAD1(String channelName) {
        if (TextUtils.equals(channelName, "news_angling_flag")) {
            return "yixin_fish_fishinfo_AD1";
        } else {
            if (TextUtils.equals(infoSource, "hot_information")) {
                return "yixin_hot_news_AD1";
            }
            return "yixin_info_ad1";
        }
    }

    public String getAdPositionAD2(String channelName) {
        // Channel "news_angling_flag" gets the same AD1 id in all five slot methods.
        if (TextUtils.equals(channelName, "news_angling_flag")) {
            return "yixin_fish_fishinfo_AD1";
        } else {
            if (TextUtils.equals(infoSource, "hot_information")) {
                return "yixin_hot_news_AD2";
            }
            return "yixin_info_ad2";
        }
    }

    public String getAdPositionAD3(String channelName) {
        if (TextUtils.equals(channelName, "news_angling_flag")) {
            return "yixin_fish_fishinfo_AD1";
        } else {
            if (TextUtils.equals(infoSource, "hot_information")) {
                return "yixin_hot_news_AD3";
            }
            return "yixin_info_ad3";
        }
    }

    public String getAdPositionAD4(String channelName) {
        if (TextUtils.equals(channelName, "news_angling_flag")) {
            return "yixin_fish_fishinfo_AD1";
        } else {
            if (TextUtils.equals(infoSource, "hot_information")) {
                return "yixin_hot_news_AD4";
            }
            return "yixin_info_ad4";
        }
    }

    public String getAdPositionAD5(String channelName) {
        if (TextUtils.equals(channelName, "news_angling_flag")) {
            return "yixin_fish_fishinfo_AD1";
        } else {
            // For "hot_information", slot 5 returns the AD4 id, the same value as
            // getAdPositionAD4.
            if (TextUtils.equals(infoSource, "hot_information")) {
                return "yixin_hot_news_AD4";
            }
            return "yixin_info_ad5";
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {

    }

    public void setInfoSource(String source) {
        infoSource = source;
    }

}
