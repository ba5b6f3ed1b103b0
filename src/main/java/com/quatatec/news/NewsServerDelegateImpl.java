/*
 * Gives each host page one news view keyed by its flag, reusing the existing view while it is
 * still alive and belongs to the same Fragment. Views are held weakly, so a view that nothing else
 * references can be collected, and the next request for that flag then builds a new one.
 * changeTabAndScrollToItem reaches the view stored for a flag and does nothing if none is alive.
 */
package com.quatatec.news;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quatatec.snews.NewsServerDelegate;
import com.quatatec.snews.listener.OnScrollCallbackListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 信息流服务：每个宿主页面（flag）一个信息流视图
 */
@Route(path = "/newsServer/news")
public class NewsServerDelegateImpl implements NewsServerDelegate {
    private final Map<String, WeakReference<NewsDefaultFrameLayout>> mNewsViews = new HashMap<>();

    @Override
    public void init(Context context) {
    }

    @Override
    public View getNewsView(Fragment fragment, String flag, String pageId, int infoType, boolean showSubtitle,
                            OnScrollCallbackListener callback) {
        WeakReference<NewsDefaultFrameLayout> ref = mNewsViews.get(flag);
        NewsDefaultFrameLayout view = ref == null ? null : ref.get();
        // A different Fragment under the same flag gets a new view that replaces the map entry. A
        // reused view is first detached from its old parent, because a View can have only one
        // parent when the caller adds it again.
        if (view == null || view.mFragment != fragment) {
            view = new NewsDefaultFrameLayout(fragment, pageId, infoType, showSubtitle);
            view.viewType = flag;
            mNewsViews.put(flag, new WeakReference<>(view));
        } else if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Set on every call, so it replaces the callback given earlier for this flag.
        view.setScrollCallback(callback);
        return view;
    }

    @Override
    public void changeTabAndScrollToItem(String flag, int showOrder, String itemId) {
        WeakReference<NewsDefaultFrameLayout> ref = mNewsViews.get(flag);
        NewsDefaultFrameLayout view = ref == null ? null : ref.get();
        if (view != null) {
            view.changeTabAndScrollToItem(showOrder, itemId);
        }
    }
}
