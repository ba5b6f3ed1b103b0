/*
 * Video channel page: the first onResume loads page 1, scrolling to the bottom loads the next
 * page, and every result comes back through onLoadDataFinish. That method puts the videos in the
 * adapter, inserts an empty ad slot after every fifth video counted across pages, advances the
 * page index and retries any pending scroll to a video. Scroll events and refresh results go to
 * the optional OnNewsScrollListener, and pause, resume and destroy are passed on to the adapter.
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.pelvivel.galnenix.weather.modules.forecast.entities.WeatherVideoBean;
import com.quatatec.news.NewsInfoHelper;
import com.quatatec.news.adapter.NewsInfoVideoAdapter;
import com.quatatec.news.bean.InfoStreamAd;
import com.quatatec.news.bean.NewsJumpParamsBean;
import com.quatatec.news.holders.video.BaseNewsInfoVideoHolder;
import com.quatatec.news.listener.OnNewsScrollListener;
import com.quatatec.news.mvp.contract.VideosContract;
import com.quatatec.news.mvp.model.VideosModel;
import com.quatatec.news.mvp.presenter.InFosVideoPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频频道：天气视频流，每 5 条视频后有一个广告位，滑到底部加载下一页
 */
public class InFosVideoFragment extends Fragment implements VideosContract.View {
    private static final int AD_INTERVAL = 5;

    /**
     * Built by hand in onCreate and nulled in onDestroy; loadPage does nothing while it is null.
     */
    public InFosVideoPresenter mPresenter;
    public NewsInfoVideoAdapter mAdapter;
    public ChildRecyclerView mRecyclerView;
    public TextView mStatusView;
    public OnNewsScrollListener mOnNewsScrollListener;
    /**
     * Next page to request: reset to 1 on refresh and raised only after a page succeeds, so a
     * failed page is requested again next time.
     */
    public int mPageIndex = 1;
    /**
     * Videos placed since the last refresh, counted across pages so ad slots stay AD_INTERVAL
     * videos apart across page boundaries.
     */
    public int mVideoCount;
    /**
     * True from a request until onLoadDataFinish; it only blocks bottom-of-list loads, since
     * refreshData sends a request even while one is pending.
     */
    public boolean isLoading;
    public boolean isLoaded;
    /**
     * Video to scroll to once it shows up in the adapter; cleared when the scroll happens.
     */
    public String mPendingVideoId;

    public static InFosVideoFragment newInstance(NewsJumpParamsBean paramsBean) {
        InFosVideoFragment fragment = new InFosVideoFragment();
        Bundle args = new Bundle();
        args.putSerializable(NewsInfoHelper.NEWS_JUMP_PARAMS_BEAN_KEY, paramsBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter and model are assembled from AppComponent here, not by a component, so
        // each field they need is set by hand; loads attempted before this runs do nothing.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(requireContext());
        VideosModel model = new VideosModel(appComponent.repositoryManager());
        model.mGson = appComponent.gson();
        model.mApplication = appComponent.application();
        mPresenter = new InFosVideoPresenter(model, this);
        mPresenter.mErrorHandler = appComponent.rxErrorHandler();
        mPresenter.mApplication = appComponent.application();
        mPresenter.mAppManager = appComponent.appManager();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.news_fragment_infos, container, false);
        mRecyclerView = view.findViewById(R.id.news_infos_recyclerview);
        mStatusView = view.findViewById(R.id.news_infos_status);
        mAdapter = createAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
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
                // Scrolling down with no room left below means the bottom was reached; isLoading
                // prevents repeated loads while a request is pending.
                if (!isLoading && dy > 0 && !recyclerView.canScrollVertically(1)) {
                    loadPage(false);
                }
            }
        });
        mStatusView.setOnClickListener(v -> refreshData());
        return view;
    }

    protected NewsInfoVideoAdapter createAdapter() {
        return new NewsInfoVideoAdapter(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading waits for the first onResume, so a page that has not been shown requests
        // nothing.
        if (!isLoaded) {
            isLoaded = true;
            refreshData();
        } else if (mAdapter != null) {
            mAdapter.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAdapter != null) {
            mAdapter.onPause();
        }
    }

    public void refreshData() {
        loadPage(true);
    }

    private void loadPage(boolean refresh) {
        if (mPresenter == null) {
            return;
        }
        isLoading = true;
        if (refresh) {
            mPageIndex = 1;
        }
        mPresenter.requestVideoData(refresh, mPageIndex);
    }

    public void setOnNewsScrollListener(OnNewsScrollListener listener) {
        mOnNewsScrollListener = listener;
    }

    public ChildRecyclerView getChildRecyclerView() {
        return mRecyclerView;
    }

    /** 滚动到 videoId 这条视频并播放；还没加载时加载后再滚动 */
    public void scrollToCurrentItem(String videoId) {
        if (mAdapter == null || mRecyclerView == null) {
            mPendingVideoId = videoId;
            return;
        }
        // Not found means the video is on a page not loaded yet; the id is kept and retried after
        // each successful page, but this method requests no page itself.
        int index = mAdapter.indexOfVideo(videoId);
        if (index < 0) {
            mPendingVideoId = videoId;
            return;
        }
        mPendingVideoId = null;
        mRecyclerView.scrollToPosition(index);
        // Waits 300 ms for the jump to lay out the row before making its holder the playing row.
        mRecyclerView.postDelayed(() -> {
            RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(index);
            if (holder instanceof BaseNewsInfoVideoHolder) {
                ((BaseNewsInfoVideoHolder) holder).doItemClick();
            }
        }, 300);
    }

    @Override
    public void insertHotWeatherFirstAd(InfoStreamAd infoStreamAd) {
        if (mAdapter != null && infoStreamAd != null) {
            mAdapter.insertAd(infoStreamAd);
        }
    }

    @Override
    public void closeAd(InfoStreamAd infoStreamAd) {
        if (mAdapter != null && infoStreamAd != null) {
            mAdapter.removeAd(infoStreamAd.getPosition());
        }
    }

    @Override
    public void onLoadDataFinish(boolean isRefresh, List<WeatherVideoBean> videos) {
        isLoading = false;
        if (mAdapter == null) {
            return;
        }
        if (videos != null) {
            if (isRefresh) {
                mVideoCount = 0;
            }
            // For a later page, the first new video lands after all current items, ads included.
            int start = isRefresh ? 0 : mAdapter.getItemCount();
            // A copy, so the adapter does not hold the caller's list.
            List<WeatherVideoBean> page = new ArrayList<>(videos);
            if (isRefresh) {
                mAdapter.setData(page);
            } else {
                mAdapter.addData(page);
            }
            // position tracks the index just after the last placed item. Example: a refresh with 7
            // videos gets an ad at index 5 after the fifth video, giving 8 items; a next page of 6
            // then starts at 8, and the tenth video overall gets an ad at index 11.
            int position = start;
            for (WeatherVideoBean ignored : videos) {
                position++;
                mVideoCount++;
                if (mVideoCount % AD_INTERVAL == 0) {
                    mAdapter.insertAd(new InfoStreamAd(position, (View) null));
                    position++;
                }
            }
            mPageIndex++;
            if (mPendingVideoId != null) {
                scrollToCurrentItem(mPendingVideoId);
            }
        }
        // Runs after failures too: the retry text shows only when the list is empty, and tapping
        // it refreshes.
        if (mStatusView != null) {
            boolean empty = mAdapter.getItemCount() == 0;
            mStatusView.setText(R.string.news_empty_retry);
            mStatusView.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        // Only refreshes are reported, counted as successful when videos is non-null, even if it
        // is empty.
        if (isRefresh && mOnNewsScrollListener != null) {
            mOnNewsScrollListener.onRefresh(videos != null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdapter != null) {
            mAdapter.onDestroy();
        }
        if (mPresenter != null) {
            // Nulled so later scroll events cannot start a request after destroy.
            mPresenter.onDestroy();
            mPresenter = null;
        }
    }
}
