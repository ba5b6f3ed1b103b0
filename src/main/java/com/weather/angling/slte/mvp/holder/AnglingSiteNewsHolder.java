/*
 * Places a news fragment in the holder's frame once and reports, on each refresh, whether the list
 * came back empty. bindData builds the fragment with the angling news flag and page id, registers
 * it with PlugsService under the same flag and swaps it into the frame through the given
 * FragmentManager. The empty result reaches whoever set the SingleNewsRequestListener; a refresh
 * that arrives before one is set is not reported.
 */
package com.weather.angling.slte.mvp.holder;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.holder.CommItemHolder;
import com.example.angling.site.databinding.ViewAnglingsiteNewsBinding;
import com.galnenix.weather.R;
import com.quatatec.news.bean.NewsJumpParamsBean;
import com.quatatec.news.listener.OnNewsScrollListener;
import com.quatatec.news.mvp.ui.fragment.CommonNewsFragment;
import com.quatatec.snews.listener.SingleNewsRequestListener;

import java.util.List;

import unnamed.NewsHolderBean;
import unnamed.PlugsService;

/**
 * The fishing news under the site: the news channel of the angling flag, in its own list that
 * takes the scrolling over from the page's list. An empty first page is told to the page.
 */
public class AnglingSiteNewsHolder extends CommItemHolder<NewsHolderBean> {
    /**
     * Used both as the fragment's news flag and as the key the fragment is registered under.
     */
    public static final String NEWS_FLAG = "news_angling_flag";
    public static final String PAGE_ID = "fish_page";

    public final ViewAnglingsiteNewsBinding mBinding;
    public final FragmentManager mFragmentManager;
    /**
     * Set on the first full bind and kept; its presence stops later binds from creating a second
     * fragment.
     */
    public CommonNewsFragment mNewsFragment;
    public SingleNewsRequestListener mSingleNewsRequestListener;

    public AnglingSiteNewsHolder(@NonNull ViewAnglingsiteNewsBinding binding, FragmentManager fragmentManager) {
        super(binding.getRoot());
        mBinding = binding;
        mFragmentManager = fragmentManager;
    }

    public void setSingleNewsRequestListener(SingleNewsRequestListener listener) {
        mSingleNewsRequestListener = listener;
    }

    @Override
    public void bindData(NewsHolderBean bean, List<Object> payloads) {
        // Binds after the first do nothing, and without a FragmentManager the fragment can't be
        // placed, so nothing is built.
        if (mNewsFragment != null || mFragmentManager == null) {
            return;
        }
        NewsJumpParamsBean params = new NewsJumpParamsBean();
        params.source = "hot_information";
        params.newsFlag = NEWS_FLAG;
        params.pageId = PAGE_ID;
        mNewsFragment = CommonNewsFragment.newInstance(params);
        mNewsFragment.setOnNewsScrollListener(new OnNewsScrollListener() {
            @Override
            public void onScrolled(float elevation) {
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onRefresh(boolean isSuccess) {
                // Counts as empty when the refresh failed, the adapter is missing or it holds no
                // items; a successful refresh with 0 items still reports empty.
                boolean empty = !isSuccess || mNewsFragment.mAdapter == null || mNewsFragment.mAdapter.getItemCount() == 0;
                if (mSingleNewsRequestListener != null) {
                    mSingleNewsRequestListener.requestDataEmpty(empty);
                }
            }
        });
        PlugsService.getInstance().putNewsFragment(NEWS_FLAG, mNewsFragment);
        // commitAllowingStateLoss lets the swap go through even after the host's state was saved,
        // where a plain commit would throw.
        mFragmentManager.beginTransaction().replace(R.id.flyNews, mNewsFragment).commitAllowingStateLoss();
    }
}
