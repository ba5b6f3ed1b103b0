/*
 * One news channel's scrolling list. onCreate copies the channel's jump parameters out of the
 * arguments, then has the subclass build its presenter. The first onResume after each view is
 * created loads page 1. Scrolling past the bottom while no request is running loads the next page.
 * Results come back through getNewsList or cancelLoading, which clear isLoading, move mPageIndex
 * on, and update the status view. That view shows a loading, empty/retry or hidden state, and
 * tapping it reloads from page 1.
 */
package com.quatatec.news.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.widget.recyclerview.ChildRecyclerView;
import com.galnenix.weather.R;
import com.quatatec.news.NewsInfoHelper;
import com.quatatec.news.adapter.InfosAdapter;
import com.quatatec.news.bean.InfoItemBean;
import com.quatatec.news.bean.NewsJumpParamsBean;
import com.quatatec.news.listener.OnNewsScrollListener;
import com.quatatec.news.mvp.contract.NewsContract;
import com.quatatec.news.mvp.presenter.NewsPresenter;

import java.util.List;

/**
 * 一个资讯频道的列表：首次显示时加载第一页，滑到底部加载下一页；各来源的子类创建 presenter 并发出请求
 */
public abstract class InfosFragment extends Fragment implements NewsContract.View {
    public NewsPresenter mPresenter;
    public String mSource;
    public String mChannelID;
    public String currentNewsFlag;
    public String mPageId;
    /**
     * 1-based number of the next page to request; it goes back to 1 on refresh and rises by one
     * after each non-null result.
     */
    public int mPageIndex = 1;
    public int mPageNums = 10;

    public ChildRecyclerView mRecyclerView;
    public TextView mStatusView;
    public InfosAdapter mAdapter;
    public OnNewsScrollListener mOnNewsScrollListener;
    /**
     * Set while a request is in flight; it stops the scroll listener from sending a second request
     * for the same page.
     */
    public boolean isLoading;
    /**
     * Guards onResume so the automatic first load happens once per created view, not on every
     * resume.
     */
    public boolean isLoaded;

    public abstract void initPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        NewsJumpParamsBean params = args == null ? null
                : (NewsJumpParamsBean) args.getSerializable(NewsInfoHelper.NEWS_JUMP_PARAMS_BEAN_KEY);
        if (params != null) {
            mSource = params.source;
            mChannelID = params.channelId;
            currentNewsFlag = params.newsFlag;
            mPageId = params.pageId;
        }
        // Called after the argument fields are filled, so the subclass can read source, channel
        // and page id when it builds its presenter.
        initPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.news_fragment_infos, container, false);
        mRecyclerView = view.findViewById(R.id.news_infos_recyclerview);
        mStatusView = view.findViewById(R.id.news_infos_status);
        mAdapter = new InfosAdapter(getActivity());
        // Reset here, not in onCreate, so a view rebuilt after the old one was destroyed loads its
        // data again on the next resume.
        isLoaded = false;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running sum of vertical scroll deltas, passed to the listener as the list's total
            // offset.
            private int totalY;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (mOnNewsScrollListener != null) {
                    mOnNewsScrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                totalY += dy;
                if (mOnNewsScrollListener != null) {
                    mOnNewsScrollListener.onScroll(dy, totalY);
                }
                // Loads more only on a downward scroll (dy > 0) that can no longer move down, so
                // an upward fling at the bottom or a repeat event during a load sends nothing.
                if (!isLoading && dy > 0 && !recyclerView.canScrollVertically(1)) {
                    requestNewsDatas();
                }
            }
        });
        mStatusView.setOnClickListener(v -> refreshData());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoaded) {
            isLoaded = true;
            refreshData();
        }
    }

    /** 请求当前页；子类在此之后发出各自来源的请求 */
    public void requestNewsDatas() {
        isLoading = true;
        // The loading text appears only on a first-page load into an empty list; loading later
        // pages or refreshing a filled list leaves the status view alone.
        if (mPageIndex == 1 && mAdapter != null && mAdapter.getItemCount() == 0 && mStatusView != null) {
            mStatusView.setText(R.string.news_loading);
            mStatusView.setVisibility(View.VISIBLE);
        }
    }

    /** 从第一页重新加载 */
    public void refreshData() {
        // Resetting to page 1 makes getNewsList replace the adapter's data instead of appending to
        // it.
        mPageIndex = 1;
        requestNewsDatas();
    }

    public void setOnNewsScrollListener(OnNewsScrollListener listener) {
        mOnNewsScrollListener = listener;
    }

    public ChildRecyclerView getChildRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void getNewsList(String userId, List<InfoItemBean> newsList) {
        isLoading = false;
        // Read before mPageIndex is raised, so it reflects the page that was requested. Example:
        // page 1 arrives → setData and the index becomes 2; the next bottom scroll gets page 2 →
        // addData and the index becomes 3.
        boolean refresh = mPageIndex == 1;
        if (newsList != null) {
            if (mAdapter != null) {
                if (refresh) {
                    mAdapter.setData(newsList);
                } else {
                    mAdapter.addData(newsList);
                }
            }
            // A null list leaves the index unchanged, so the next attempt asks for the same page
            // again.
            mPageIndex++;
        }
        showStatus();
        if (refresh && mOnNewsScrollListener != null) {
            // Tells the listener whether a page-1 load produced a list; later pages do not call
            // onRefresh.
            mOnNewsScrollListener.onRefresh(newsList != null);
        }
    }

    @Override
    public void cancelLoading(boolean isSuccess) {
        // Clearing the flag before showStatus lets the empty/retry text appear when nothing has
        // loaded.
        isLoading = false;
        showStatus();
    }

    private void showStatus() {
        if (mStatusView == null || mAdapter == null) {
            return;
        }
        // An empty list that is still loading matches neither branch, so the loading text set in
        // requestNewsDatas stays up.
        if (mAdapter.getItemCount() == 0 && !isLoading) {
            mStatusView.setText(R.string.news_empty_retry);
            mStatusView.setVisibility(View.VISIBLE);
        } else if (mAdapter.getItemCount() > 0) {
            mStatusView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
            // Nulled after destroy so the presenter is not used or destroyed a second time.
            mPresenter = null;
        }
    }
}
