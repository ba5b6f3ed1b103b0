/*
 * Hosts the news pages of a separate news module inside a home card. The news view is fetched
 * through ARouter's NewsServerDelegate on the first bind that finds a delegate. It is then
 * detached from any earlier parent and added to fill the container, and later binds reuse it.
 * Scroll-state changes and "more" taps from the news are forwarded to the FragmentCallback, and
 * bind payloads toggle the tab indicator. The two getters expose the news view's current tab and
 * child list, or null while that view is missing or of another type.
 */
package com.pelvivel.galnenix.weather.main.holder.item;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.galnenix.weather.R;
import com.pelvivel.galnenix.weather.main.adapter.MultiTypeAdapter;
import com.pelvivel.galnenix.weather.main.bean.item.NewsItemBean;
import com.quatatec.news.NewsDefaultFrameLayout;
import com.quatatec.snews.NewsServerDelegate;
import com.quatatec.snews.listener.OnNewsTabVisibleListener;
import com.quatatec.snews.listener.OnScrollCallbackListener;

import java.util.List;

import unnamed.FragmentCallback;

/**
 * Last card of a home page: the news pages of the news module (NewsServerDelegate), made once
 * per holder. Scrolling and "more" taps in the news go to the page's FragmentCallback.
 */
public class WeatherComNewsItemHolder extends CommItemHolder<NewsItemBean> {
    /**
     * Page id passed to getNewsView each time the news view is created.
     */
    public static final String PAGE_ID = "home_page";

    public final FrameLayout mContainer;
    public final String mFlag;
    /**
     * May be null; each forwarded news event checks it at the moment it fires, so a callback set
     * later is still reached.
     */
    public FragmentCallback mFragmentCallback;
    /**
     * Null until a bind gets a news view; while it stays null, every bind retries the lookup.
     */
    public View mNewsView;

    public WeatherComNewsItemHolder(@NonNull View itemView, Fragment fragment, String flag, FragmentCallback callback) {
        super(itemView, fragment);
        mContainer = itemView.findViewById(R.id.home_news_container);
        mFlag = flag;
        mFragmentCallback = callback;
    }

    @Override
    public void bindData(NewsItemBean bean, List<Object> payloads) {
        if (mNewsView == null) {
            // When no news service is registered ARouter returns null, the card stays empty and
            // the next bind tries again.
            NewsServerDelegate delegate = ARouter.getInstance().navigation(NewsServerDelegate.class);
            if (delegate == null) {
                return;
            }
            mNewsView = delegate.getNewsView(mFragment, mFlag, PAGE_ID, 0, true, new OnScrollCallbackListener() {
                @Override
                public void onScrollStateChanged(int newState) {
                    if (mFragmentCallback != null) {
                        mFragmentCallback.onScrollStateChanged(newState);
                    }
                }

                @Override
                public void onClickTabForMore() {
                    if (mFragmentCallback != null) {
                        mFragmentCallback.onClickTabForMore();
                    }
                }
            });
            // getNewsView may also return null, which leaves the container empty and the field
            // null for another try.
            if (mNewsView == null) {
                return;
            }
            // A view can have only one parent, and addView throws if the view still has one, so it
            // is removed from any earlier parent first.
            if (mNewsView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mNewsView.getParent()).removeView(mNewsView);
            }
            mContainer.addView(mNewsView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        // Only the MultiTypeAdapter markers matter here: NewsExpanded shows the tab indicator and
        // NewsCollapsed hides it. When several arrive in one bind, the last one wins. Other
        // payloads, or a news view of another type, change nothing.
        if (payloads != null && mNewsView instanceof NewsDefaultFrameLayout) {
            for (Object payload : payloads) {
                if (payload == MultiTypeAdapter.RefreshType.NewsExpanded) {
                    ((NewsDefaultFrameLayout) mNewsView).setCommonNavigatorIndicatorVisible(true);
                } else if (payload == MultiTypeAdapter.RefreshType.NewsCollapsed) {
                    ((NewsDefaultFrameLayout) mNewsView).setCommonNavigatorIndicatorVisible(false);
                }
            }
        }
    }

    /**
     * White behind the news once it fills the page, see-through over the weather otherwise.
     */
    public void setNewsBackground(boolean isTop) {
        mContainer.setBackgroundColor(isTop ? Color.WHITE : Color.TRANSPARENT);
    }

    /**
     * Null when the news view is absent or not a NewsDefaultFrameLayout, so callers must check
     * before use.
     */
    public OnNewsTabVisibleListener getCurrentTabStatus() {
        return mNewsView instanceof NewsDefaultFrameLayout ? ((NewsDefaultFrameLayout) mNewsView).getCurrentTabStatus() : null;
    }

    /**
     * Same null rule as getCurrentTabStatus; the returned list is the one inside the news tab now
     * shown.
     */
    public ChildRecyclerView getCurrentChildRecyclerView() {
        return mNewsView instanceof NewsDefaultFrameLayout ? ((NewsDefaultFrameLayout) mNewsView).getCurrentChildRecyclerView() : null;
    }
}
