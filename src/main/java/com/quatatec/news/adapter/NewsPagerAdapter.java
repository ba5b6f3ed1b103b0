/*
 * ViewPager2 adapter with one page per channel. createFragment chooses the page class from the
 * channel id and source, passes the shared scroll listener and records the page in mFragments by
 * position. Page ids hash channel id and name, so a replace() that keeps the same channels lets
 * the pager keep their pages, which getCurFragment then finds through the fragment manager. The
 * page id and the listener are read only when a page is created, so later changes reach new pages
 * only.
 */
package com.quatatec.news.adapter;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.comm.widget.recyclerview.ChildRecyclerView;
import com.quatatec.news.NewsInfoHelper;
import com.quatatec.news.bean.ChannelListBean;
import com.quatatec.news.bean.NewsJumpParamsBean;
import com.quatatec.news.listener.OnNewsScrollListener;
import com.quatatec.news.mvp.ui.fragment.BaiduNewsFragment;
import com.quatatec.news.mvp.ui.fragment.CommonNewsFragment;
import com.quatatec.news.mvp.ui.fragment.InFosVideoFragment;
import com.quatatec.news.mvp.ui.fragment.InfosFragment;
import com.quatatec.news.mvp.ui.fragment.YiDianNewsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 每个资讯频道一页：视频频道为视频流，其他频道按内容来源取百度、一点资讯或热点资讯
 */
public class NewsPagerAdapter extends FragmentStateAdapter {
    protected final List<ChannelListBean.ChannelsBean> mChannels = new ArrayList<>();
    /**
     * Pages made by this instance, keyed by position; only createFragment fills it and replace
     * empties it.
     */
    protected final SparseArray<Fragment> mFragments = new SparseArray<>();
    protected OnNewsScrollListener mOnNewsScrollListener;
    protected String mCurrentPageId = "home_page";
    protected boolean mLastViewHolderIsNews;
    /**
     * The manager that FragmentStateAdapter adds its pages to, matching the super constructor: the
     * Fragment's child manager or the activity's support manager.
     */
    private final FragmentManager mFragmentManager;

    public NewsPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
        mFragmentManager = fragment.getChildFragmentManager();
    }

    public NewsPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
        mFragmentManager = activity.getSupportFragmentManager();
    }

    /**
     * A null list leaves no channels. After notifyDataSetChanged the pager asks containsItem about
     * each page it holds and drops those whose id is gone.
     */
    public void replace(List<ChannelListBean.ChannelsBean> channels) {
        mChannels.clear();
        mFragments.clear();
        if (channels != null) {
            mChannels.addAll(channels);
        }
        notifyDataSetChanged();
    }

    public void setOnNewsScrollListener(OnNewsScrollListener listener) {
        mOnNewsScrollListener = listener;
    }

    public void setCurrentPageId(String pageId) {
        mCurrentPageId = pageId;
    }

    /** 信息流是否是宿主列表的最后一项 */
    public void lastViewHolderIsNews(boolean isNews) {
        mLastViewHolderIsNews = isNews;
    }

    /**
     * Returns null for a position outside the channel list instead of throwing.
     */
    public CharSequence getPageTitle(int position) {
        return position >= 0 && position < mChannels.size() ? mChannels.get(position).getChannel_name() : null;
    }

    /** A page kept by the pager through a replace or a restore is not made again here: it is found by the tag the pager gives it. */
    public Fragment getCurFragment(int position) {
        Fragment fragment = mFragments.get(position);
        if (fragment == null && position >= 0 && position < mChannels.size()) {
            // FragmentStateAdapter tags each page with "f" plus its item id, so id 12345 is looked
            // up as "f12345".
            fragment = mFragmentManager.findFragmentByTag("f" + getItemId(position));
        }
        return fragment;
    }

    /**
     * Null when the page is not made yet or is neither an InfosFragment nor an InFosVideoFragment.
     */
    public ChildRecyclerView getChildRecyclerView(int position) {
        Fragment fragment = getCurFragment(position);
        if (fragment instanceof InfosFragment) {
            return ((InfosFragment) fragment).getChildRecyclerView();
        } else if (fragment instanceof InFosVideoFragment) {
            return ((InFosVideoFragment) fragment).getChildRecyclerView();
        }
        return null;
    }

    protected NewsJumpParamsBean createParams(ChannelListBean.ChannelsBean channel) {
        NewsJumpParamsBean params = new NewsJumpParamsBean();
        params.channelId = channel.getChannelId();
        params.channelName = channel.getChannel_name();
        params.source = channel.getSource();
        params.pageId = mCurrentPageId;
        return params;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        ChannelListBean.ChannelsBean channel = mChannels.get(position);
        NewsJumpParamsBean params = createParams(channel);
        Fragment fragment;
        // The video id is checked before the source, so that channel gets a video page whatever
        // its source.
        if (TextUtils.equals(channel.getChannelId(), NewsInfoHelper.USER_VIDEO_TAB_CODE)) {
            InFosVideoFragment videoFragment = InFosVideoFragment.newInstance(params);
            videoFragment.setOnNewsScrollListener(mOnNewsScrollListener);
            fragment = videoFragment;
        } else {
            InfosFragment infosFragment;
            // A source matching neither literal, including null, gets CommonNewsFragment.
            if (TextUtils.equals(channel.getSource(), "baidu")) {
                infosFragment = BaiduNewsFragment.newInstance(params);
            } else if (TextUtils.equals(channel.getSource(), "yidianzixun")) {
                infosFragment = YiDianNewsFragment.newInstance(params);
            } else {
                infosFragment = CommonNewsFragment.newInstance(params);
            }
            infosFragment.setOnNewsScrollListener(mOnNewsScrollListener);
            fragment = infosFragment;
        }
        mFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return mChannels.size();
    }

    @Override
    public long getItemId(int position) {
        ChannelListBean.ChannelsBean channel = mChannels.get(position);
        // Joins id and name with "|" and takes String.hashCode, so a null id or name is hashed as
        // the text "null"; two channels with the same id and name share one id.
        return (channel.getChannelId() + "|" + channel.getChannel_name()).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        // Has to agree with getItemId, because the pager relies on it to keep or drop pages after
        // a data change.
        for (ChannelListBean.ChannelsBean channel : mChannels) {
            if ((channel.getChannelId() + "|" + channel.getChannel_name()).hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }
}
