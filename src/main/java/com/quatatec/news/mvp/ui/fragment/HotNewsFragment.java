/*
 * Hosts the hot news tab page. It inflates a view binding, loads the channel list through
 * NewsInfoHelper, and on success binds a HotNewsPagerAdapter to a CustomerViewPager2 linked to a
 * SmartTabLayout2; the status view covers the loading, empty and network error states.
 * Pull-to-refresh is forwarded to the current child fragment, and onRefresh ends the spinner.
 * Page-selection callbacks keep mCurrentRecyclerView on the visible child list and store the tab
 * name and position through TabUtils for statistics. onResume and onPause bracket page-view
 * statistics, and onResume tints the header from the current weather.
 */
package com.quatatec.news.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.helper.WeatherDataHelper;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.widget.empty.JkStatusView;
import com.comm.widget.popup.SelectPopup;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.comm.xn.libary.utils.XNNetworkUtils;
import com.galnenix.weather.R;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quatatec.news.NewsDefaultFrameLayout;
import com.quatatec.news.NewsInfoHelper;
import com.quatatec.news.adapter.HotNewsPagerAdapter;
import com.quatatec.news.bean.ChannelListBean;
import com.quatatec.news.bean.NewsTabChannelBean;
import com.quatatec.news.databinding.FragmentHotNewsBinding;
import com.quatatec.news.listener.NewsTabChannelListener;
import com.quatatec.news.listener.OnNewsScrollListener;
import com.quatatec.news.mvp.contract.HotNewsContract;
import com.quatatec.news.mvp.di.component.DaggerHotNewsComponent;
import com.quatatec.news.mvp.presenter.HotNewsPresenter;
import com.quatatec.news.util.NetworkUtil;
import com.quatatec.news.util.TabUtils;
import com.quatatec.news.util.WeatherHotNewsUtil;
import com.quatatec.news.widget.tablayout2.SmartTabLayout2;
import com.pelvivel.galnenix.weather.modules.widget.viewpager2.CustomerViewPager2;
import com.quatatec.snews.listener.OnNewsTabVisibleListener;
import com.quatatec.statistic.ErrorPageStatisticUtil;
import com.quatatec.statistic.HomePageStatisticUtil;
import com.quatatec.statistic.xnplus.NPStatistic;
import com.quatatec.statistic.xnplus.NPStatisticHelper;
import com.quatatec.statistic.xnplus.PageIdInstance;
import com.quatatec.weatherservice.data.RealTimeWeatherModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.ClickThrottle;
import unnamed.Logger;
import unnamed.ItemClickListener;
import unnamed.SharedPrefs;
import unnamed.StatusViewConfig;
import unnamed.ToastUtils;
import unnamed.WidthAnimator2;

/**
 * Description: 热点资讯
 */
public class HotNewsFragment extends AppBaseFragment<HotNewsPresenter> implements HotNewsContract.View, OnNewsScrollListener {

    public static final String TAG = HotNewsFragment.class.getSimpleName();
    //tab相关控件
    public SmartTabLayout2 mSmartTabLayout;
    public CustomerViewPager2 mViewPager;
    public HotNewsPagerAdapter mNewsPagerAdapter;
    /**
     * This stays null until the first successful channel load. After that it is re-read from the
     * adapter on every pager page selection.
     */
    public ChildRecyclerView mCurrentRecyclerView = null;
    public View mShadowView;
    public JkStatusView noNetWork;
    public FrameLayout relRootNews;
    /**
     * Starts empty in initView and is replaced wholesale by each successful channel response; its
     * size decides whether the "more" button shows.
     */
    public List<ChannelListBean.ChannelsBean> tabChannelList;
    // 当前tab页的埋点ID
    public String currentPageId = "home_page";
    public FragmentHotNewsBinding itemBinding;
    public ChannelListBean channelListBean;
    public View topBgView;
    public View moreShapeView;
    public LinearLayout tabMoreRl;
    public int mInfoType;
    public View emptyView;
    public String secretKey = "";
    public int requestCount=0;
    public SmartRefreshLayout smartRefreshLayout;
    /**
     * Holds the page source read in onResume just before it is overwritten with "home_page";
     * onPause reports it as the page this one was entered from.
     */
    public String mSourcePage="";
    /**
     * Remembers which pager already carries the selection callback from initListener, so a
     * repeated successful load does not register a second callback on the same pager.
     */
    private CustomerViewPager2 mCallbackPager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hot_news;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHotNewsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public String getCurrentPageId() {
        return "hotweather_page";
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    public static HotNewsFragment newInstance() {
        HotNewsFragment fragment = new HotNewsFragment();
        return fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
        tabMoreRl.setOnClickListener(view -> {
            showTabDialog();
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by super is discarded; the binding root becomes the fragment's view,
        // and initViewId copies the binding's child views into fields.
        super.onCreateView(inflater, container, savedInstanceState);
        itemBinding = FragmentHotNewsBinding.inflate(inflater, container, false);
        initViewId();
        return itemBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the binding reference is dropped here; the view fields copied from it keep their
        // references.
        itemBinding = null;
    }

    @Override
    public void setupView(@Nullable View savedInstanceState) {

    }

    private void initView() {
        tabChannelList = new ArrayList<>();
        // The shadow stays hidden until onTabVisible receives true.
        mShadowView.setVisibility(View.GONE);

        // 初始化信息流数据
        Logger.print("dkk", "info--->>> 初始化信息流数据");
        mNewsPagerAdapter = new HotNewsPagerAdapter(this);
        mNewsPagerAdapter.setOnNewsScrollListener(this);
        mNewsPagerAdapter.setIsWeatherHotNes();
        HomePageStatisticUtil.setCurrentPageId(currentPageId);
        mNewsPagerAdapter.setCurrentPageId(currentPageId);
        // Both retry buttons drop rapid repeat taps through ClickThrottle, record which error page
        // was retried, and rerun the channel request.
        noNetWork.setViewConfig(new StatusViewConfig.Builder()
                .setNoDataRetryListener(view -> {
                    if (ClickThrottle.isFastClick()) {
                        return;
                    }
                    ErrorPageStatisticUtil.errorRetry("home_page", "nodata");
                    requestTabList();
                })
                .setNetErrorRetryListener(view -> {
                    if (ClickThrottle.isFastClick()) {
                        return;
                    }
                    ErrorPageStatisticUtil.errorRetry("home_page", "neterror");
                    requestTabList();
                })
                .build());

        // The status view starts in loading. The network check can switch it to the error state at
        // once, and requestTabList then returns early with a toast, so the error state stays
        // visible while offline.
        noNetWork.showLoading();
        //没有网络，显示无网络状态
        isNetworkAvailable();
        requestTabList();

        smartRefreshLayout.setEnableRefresh(true);
        // Refresh reloads only the fragment at the current pager index, checking the three child
        // types in order. Any other type, or null, leaves the spinner running because nothing
        // calls onRefresh.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout requestParams) {
                int currentItem = mViewPager.getCurrentItem();
                Fragment curFragment = mNewsPagerAdapter.getCurFragment(currentItem);
                if (curFragment instanceof InfosFragment) {
                    ((InfosFragment) curFragment).refreshData();

                }else  if(curFragment instanceof InFosVideoFragment){
                    ((InFosVideoFragment) curFragment).refreshData();
                }else  if(curFragment instanceof HotInFosVideoFragment){
                    ((HotInFosVideoFragment) curFragment).refreshData();
                }
            }
        });

    }

    /**
     * Runs only after a non-empty channel list arrives. The list is put into the adapter before
     * the tab strip is linked to the pager, so the strip is built from the loaded pages.
     */
    private void dealSuccessData() {
        noNetWork.setVisibility(View.GONE);
        mViewPager.setAdapter(mNewsPagerAdapter);
        mNewsPagerAdapter.replace(tabChannelList);
        mSmartTabLayout.setViewPager(mViewPager);
        mSmartTabLayout.setHorizontalFadingEdgeEnabled(true);
        mSmartTabLayout.setFadingEdgeLength(DensityUtils.dpToPx(mContext, 20.0F));
        // The "more" button appears only above five channels; for example, six tabs show it and
        // five hide it.
        if (tabChannelList != null && tabChannelList.size() > 5) {
            tabMoreRl.setVisibility(View.VISIBLE);
        } else {
            tabMoreRl.setVisibility(View.GONE);
        }
        // On the first success mCallbackPager is null, so initListener runs. Later successes with
        // the same pager skip it.
        if (mCallbackPager != mViewPager) {
            mCallbackPager = mViewPager;
            initListener();
        }
        initSetData();
    }


    private void initViewId() {
        mSmartTabLayout = itemBinding.weatherNewsTablayout;
        mViewPager = itemBinding.weatherNewsViewpager;
        mShadowView = itemBinding.viewShadow;
        noNetWork = itemBinding.commLoadingStatusview;
        relRootNews = itemBinding.relRootNews;
        topBgView = itemBinding.topBgView;
        tabMoreRl = itemBinding.tabMoreRl;
        moreShapeView = itemBinding.shapeView;
        emptyView = itemBinding.weatherNewsEmpty;
        smartRefreshLayout=itemBinding.fragmentHotnewsSmartlayout;
    }


    /**
     * Reapplies the pager's current index, caches that page's child list, and installs the tab
     * strip's selection listener.
     */
    private void initSetData() {
        int currentItem = mViewPager.getCurrentItem();
        mViewPager.setCurrentItem(currentItem);
        mCurrentRecyclerView = mNewsPagerAdapter.getChildRecyclerView(currentItem);

        mSmartTabLayout.setOnPageChangeListener(new CustomerViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                WidthAnimator2.expandWidth(mSmartTabLayout.getTabAt(position).findViewById(R.id.layout_bg_animation));
                //埋点更新参数
                CharSequence stringlist = mNewsPagerAdapter.getPageTitle(position);
                // The saved tab name is read before the new one is written, so
                // INFO_TAB_PRE_STATISTIC_TYPE receives the previously selected tab's name, or the
                // literal default label when none was saved yet.
                String channelStaticcType = TabUtils.getTabName();
                if (TextUtils.isEmpty(channelStaticcType)) {
                    channelStaticcType = "推荐";
                }
                SharedPrefs.getInstance().putString("INFO_TAB_PRE_STATISTIC_TYPE", channelStaticcType);
                // Only a non-empty title overwrites the saved tab name and position; an empty
                // title leaves the previous values.
                if (!TextUtils.isEmpty(stringlist)) {
                    TabUtils.saveTabName(stringlist.toString());
                    TabUtils.saveTabPosition(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void initListener() {
        // This callback is registered on the pager itself, separate from the tab strip's listener.
        // It moves mCurrentRecyclerView to the selected page and reports a slide event with
        // whatever name and position TabUtils holds at that moment.
        mViewPager.registerOnPageChangeCallback(new CustomerViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mNewsPagerAdapter != null) {
                    mCurrentRecyclerView = mNewsPagerAdapter.getChildRecyclerView(position);
                }
                String channelStaticcType = TabUtils.getTabName();
                String channelPosition = TabUtils.getTabPosition();
                NPStatisticHelper.infoSlide(PageIdInstance.getInstance().getPageId(), channelStaticcType, channelPosition);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void isNetworkAvailable() {
        // Only the offline case changes the status view; when connected, the loading state set
        // just before stays.
        if (XNNetworkUtils.isNetworkConnected() == false) {
            noNetWork.showError();
            noNetWork.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStatisticResume(String pageId) {
    }

    private void requestTabList() {

        // When offline it shows a toast and returns without touching the status view. getContext()
        // is dereferenced, so the fragment must be attached.
        if (!NetworkUtil.isNetworkActive(getContext())) {
            ToastUtils.show(getContext().getResources().getString(R.string.comm_network_error_tips));
            return;
        }
        NewsInfoHelper.getInstance().getNewsTabList(new NewsTabChannelListener() {
            @Override
            public void requestChannelsOk(List<NewsTabChannelBean> channelList) {
                // dealWithNewsTab converts the raw channels into tab entries. A null or empty
                // result shows the empty layout, and a non-empty one goes to dealSuccessData.
                tabChannelList = NewsInfoHelper.getInstance().dealWithNewsTab(mContext, channelList, false);
                if (tabChannelList == null || tabChannelList.size() == 0) {
                    noNetWork.showEmptyLayout(true);
                } else {
                    dealSuccessData();
                }
            }

            @Override
            public void requestChannelError() {
                // On failure the view distinguishes being offline (error with top bar) from an
                // online failure (empty layout).
                if (!NetworkUtil.isNetworkActive(getContext())) {
                    noNetWork.showErrorWithTopBar(true);
                } else {
                    noNetWork.showEmptyLayout(true);
                }
            }
        });
    }


    /**
     * The popup lists the titles built from tabChannelList with the current index preselected.
     * Choosing any entry whose index is not -1 jumps the pager there.
     */
    private void showTabDialog() {
        int currentItem = mViewPager.getCurrentItem();
        List<String> stringList = NewsInfoHelper.getInstance().newsTabStringList(tabChannelList);
        new SelectPopup(mContext, stringList, currentItem, new ItemClickListener() {
            @Override
            public void clickItem(String s, int index) {
                if (index != -1 && mViewPager != null) {
                    mViewPager.setCurrentItem(index);
                }
            }
        }).setShowPopupWindow(tabMoreRl);
    }

    /**
     * Unlike the cached mCurrentRecyclerView, this looks the list up by the current index on every
     * call; it returns null before the pager and adapter exist.
     */
    public ChildRecyclerView getCurrentChildRecyclerView() {
        if (mViewPager != null && mNewsPagerAdapter != null) {
            int currentItem = mViewPager.getCurrentItem();
            return mNewsPagerAdapter.getChildRecyclerView(currentItem);
        }
        return null;
    }

    /**
     * The returned listener shows the shadow while the tab is visible and hides it otherwise.
     */
    public OnNewsTabVisibleListener getCurrentTabStatus() {
        return this::onTabVisible;
    }

    private void onTabVisible(boolean isTabVisible) {
        if (mShadowView != null) {
            mShadowView.setVisibility(isTabVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onScroll(int dx, int dy) {
        OnNewsScrollListener.super.onScroll(dx, dy);
    }

    @Override
    public void onScrolled(float dy) {

    }

    @Override
    public void onRefresh(boolean isSuccess) {
        // Ends the pull-to-refresh animation with the given result, and does nothing when the
        // layout field is unset.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh(isSuccess);
        }
    }

    @Override
    public void updateNetwork(boolean isNetwork, boolean isChanged) {
    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onViewPageStart in onResume and reports the source page captured there.
        NPStatistic.onViewPageEnd("hotweather_page",mSourcePage);
    }

    @Override
    public void onResume() {
        super.onResume();
        //设置埋点参数
        NPStatistic.onViewPageStart("hotweather_page");
        PageIdInstance.getInstance().setPageId("hotweather_page");
        // The current source is read before being replaced with "home_page", so mSourcePage keeps
        // the page the user came from.
        mSourcePage= WeatherDataHelper.Companion.get().getCurrentPageSource();
        WeatherDataHelper.Companion.get().setCurrentPageSource("home_page");

        // Both header backgrounds depend on the weather's skycon, and the top one also on whether
        // it is night. Each is skipped when there is no weather info or the view is unset.
        RealTimeWeatherModel realTimeWeatherModel = WeatherDataHelper.Companion.get().getCurrentWeatherInfo();
        //设置背景
        if(realTimeWeatherModel!=null&&topBgView!=null) {
            topBgView.setBackground(WeatherHotNewsUtil.getBgGradientDrawable(realTimeWeatherModel.getSkycon(),realTimeWeatherModel.isNight()));
        }

        //更多头部背景
        if(realTimeWeatherModel!=null&&moreShapeView!=null){
            moreShapeView.setBackground(WeatherHotNewsUtil.getHotTabShadowGradientDrawable(realTimeWeatherModel.getSkycon()));
        }
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

    }
}
