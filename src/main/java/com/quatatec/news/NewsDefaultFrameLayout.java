/*
 * Hosts a tabbed news feed: it inflates its layout, creates a NewsPagerAdapter bound to either the
 * activity or the fragment it was built with, and asks NewsInfoHelper for the channel list right
 * away. A successful reply fills the adapter, rebuilds the MagicIndicator tab row, registers the
 * ViewPager2 page callback once, and caches the current page's ChildRecyclerView. Errors, empty
 * replies and no network are shown through the JkStatusView, whose retry taps send the request
 * again. Callers push the pinned ("ceiling") state in through setCommonNavigatorIndicatorVisible.
 * That state decides whether the tab line shows, whether the "more" button opens a channel popup,
 * and whether the tab indicator line or the subtitles are shown. Selected-tab name and position
 * are kept in TabUtils and SharedPrefs for the statistics calls.
 */
package com.quatatec.news;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.ads.lib.widget.AdRelativeLayoutContainer;
import com.comm.widget.customer.NewCommonNavigator;
import com.comm.widget.customer.NoScrollMagicIndicator;
import com.comm.widget.empty.JkStatusView;
import com.comm.widget.popup.SelectPopup;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.comm.xn.libary.utils.XNNetworkUtils;
import com.galnenix.weather.R;
import com.quatatec.news.adapter.CustomNavigatorAdapter;
import com.quatatec.news.adapter.NewsPagerAdapter;
import com.quatatec.news.bean.ChannelListBean;
import com.quatatec.news.bean.NewsTabChannelBean;
import com.quatatec.news.listener.NewsTabChannelListener;
import com.quatatec.news.listener.OnNewsScrollListener;
import com.quatatec.news.mvp.ui.fragment.InFosVideoFragment;
import com.quatatec.news.util.NetworkUtil;
import com.quatatec.news.util.TabUtils;
import com.pelvivel.galnenix.weather.modules.widget.viewpager2.CustomerViewPager2;
import com.quatatec.snews.listener.OnNewsTabVisibleListener;
import com.quatatec.snews.listener.OnScrollCallbackListener;
import com.quatatec.statistic.ErrorPageStatisticUtil;
import com.quatatec.statistic.HomePageStatisticUtil;
import com.quatatec.statistic.xnplus.NPStatisticHelper;
import com.quatatec.statistic.xnplus.PageIdInstance;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import unnamed.ClickUtils;
import unnamed.DensityUtils;
import unnamed.Logger;
import unnamed.MainHandler;
import unnamed.ItemClickListener;
import unnamed.SharedPrefs;
import unnamed.StatusViewConfig;
import unnamed.ToastUtils;
import unnamed.WindowListener;

/**
 * 信息流自定义封装
 */
public class NewsDefaultFrameLayout extends
        FrameLayout implements OnNewsScrollListener {
    /**
     * Log tag used by the scroll callbacks below.
     */
    public static final String TAG = NewsDefaultFrameLayout.class.getSimpleName();

    public NoScrollMagicIndicator magicIndicator = null;
    public AdRelativeLayoutContainer relRootNews = null;
    public CustomerViewPager2 mViewPager = null;

    /**
     * Child list of the selected page, refreshed by initSetData and by onPageSelected; may be null
     * if the adapter has no list for that index.
     */
    public ChildRecyclerView mCurrentRecyclerView = null;

    public NewsPagerAdapter mNewsPagerAdapter;
    /**
     * Replaced as a whole on each successful channel request, never edited in place here; the
     * navigator adapter, the popup and findVideoTabPosition all read it.
     */
    public List<ChannelListBean.ChannelsBean> tabChannelList;
    public JkStatusView noNetWork;
    /**
     * Overwritten by initParams before initView reads it, so the default only matters if initView
     * runs another way.
     */
    public String currentPageId = "home_page";
    public String secretKey = "";
    public int requestCount = 0;
    public FragmentActivity mActivity;
    public Fragment mFragment;
    public int mInfoType;
    public Context mContext;
    public String viewType = "";
    /**
     * Whether top tabs show subtitles; it is passed negated to CustomNavigatorAdapter and picks
     * the selected-title colours.
     */
    public boolean showSubbtile;
    public View mShadowView;
    public View mTabLine;
    public FrameLayout tabMoreRl;
    public ImageView moreTabIv;
    public SelectPopup selectPopup = null;

    public ChannelListBean channelListBean;

    /**
     * Both navigator objects are created anew on every successful load, so references to old ones
     * go stale after a retry.
     */
    public NewCommonNavigator mCommonNavigator;
    public CustomNavigatorAdapter navigatorAdapter;
    public OnScrollCallbackListener mOnScrollCallbackListener;
    /**
     * Pinned state pushed in by setCommonNavigatorIndicatorVisible; it gates the channel popup and
     * changeSubTitleToIndicator.
     */
    public boolean newsIsCeiling;
    /**
     * Last indicator state asked for; it starts as the opposite of showSubbtile, so with subtitles
     * on the indicator line starts hidden.
     */
    public boolean isShowSubTitleIndicator;

    /**
     * Time mark for the one-second skip window in setIndicatorHeight; it starts at 0, so the first
     * call is never skipped.
     */
    public long lastHeightTime;

    /**
     * Keeps the page-change callback to a single registration, since dealSuccessData runs again
     * after each successful retry.
     */
    private boolean mPageCallbackRegistered;

    /**
     * Activity-bound form; initParams inflates the view and starts the network request before the
     * constructor returns.
     */
    public NewsDefaultFrameLayout(@NonNull FragmentActivity context, String pageId, int infoType, boolean showSubbtile) {
        super(context, null);
        mContext = context;
        mActivity = context;
        initParams(pageId, infoType, showSubbtile);
    }

    /**
     * Fragment-bound form; the context comes from Fragment.getContext(), which is null for an
     * unattached fragment, so the fragment must be attached.
     */
    public NewsDefaultFrameLayout(@NonNull Fragment context, String pageId, int infoType, boolean showSubbtile) {
        super(context.getContext(), null);
        mContext = context.getContext();
        mFragment = context;
        initParams(pageId, infoType, showSubbtile);
    }

    /**
     * 频道列表加载成功后的处理
     */
    private void dealSuccessData() {
        // Hides the loading, error or empty state once channels arrived.
        noNetWork.setVisibility(GONE);

        // If TabUtils has no saved tab name, the first channel's name is used for the statistic
        // key. Example: saved name empty and first channel "推荐" gives "推荐". The saved position is
        // reset to 0 and the name to the first channel.
        if (tabChannelList != null && tabChannelList.size() > 0) {
            String tabName = TabUtils.getTabName();
            if (TextUtils.isEmpty(tabName)) {
                tabName = tabChannelList.get(0).getChannel_name();
            }
            SharedPrefs.getInstance().putString("INFO_TAB_PRE_STATISTIC_TYPE", tabName);
            TabUtils.saveTabPosition(0);
            TabUtils.saveTabName(tabChannelList.get(0).getChannel_name());
        }

        // The caller has already checked that the list is non-null and non-empty, so the size
        // check below is safe from this path.
        mNewsPagerAdapter.replace(tabChannelList);
        // The "more" button shows only above five channels: six shows it, five hides it.
        if (tabChannelList.size() > 5) {
            tabMoreRl.setVisibility(VISIBLE);
        } else {
            tabMoreRl.setVisibility(GONE);
        }
        // Rebuilt after the adapter update so getCount and the titles read the new list.
        initMagicIndicator();
        if (!mPageCallbackRegistered) {
            mPageCallbackRegistered = true;
            initListener();
        }
        // Must run after the adapter holds the new pages so getChildRecyclerView finds the current
        // one.
        initSetData();

    }

    /**
     * Returns the index of the first channel whose id equals the string "7", or -1 when the list
     * is null, empty or has no such channel.
     */
    private int findVideoTabPosition() {
        if (tabChannelList == null || tabChannelList.isEmpty()) {
            return -1;
        }
        for (int index = 0; index < tabChannelList.size(); index++) {
            if (TextUtils.equals(tabChannelList.get(index).getChannelId(), "7")) {
                return index;
            }
        }
        return -1;
    }

    /**
     * 处理Tab的指示器
     */
    private void initMagicIndicator() {
        // Adjust mode off lays titles out at their own width in a scrollable row rather than
        // stretched to fill it.
        mCommonNavigator = new NewCommonNavigator(getContext());
        mCommonNavigator.setAdjustMode(false);
        mCommonNavigator.setSkimOver(true);
        // The adapter's show-indicator flag starts as !showSubbtile and is later flipped by
        // setIndicatorHeight or the deprecated setter.
        navigatorAdapter = new CustomNavigatorAdapter(!showSubbtile) {

            @Override
            public int getCount() {
                // A null list counts as zero tabs so the navigator can be built before data
                // exists.
                return tabChannelList == null ? 0 : tabChannelList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                if (isShowIndicator()) {
                    // Line of fixed width 13dp and height 4dp with 2dp rounded ends, raised 18dp
                    // from the bottom of the tab row.
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setLineHeight(UIUtil.dip2px(context, 4));
                    indicator.setLineWidth(UIUtil.dip2px(context, 13));
                    indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setYOffset(UIUtil.dip2px(context, 18));
                    indicator.setColors(mContext.getResources().getColor(R.color.color_2A81FF));
                    return indicator;
                } else {
                    // Returning null leaves the tab row without any indicator.
                    return null;
                }
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Captured as final so the selection listeners below refer to this tab's bean.
                final ChannelListBean.ChannelsBean beanWrapper =
                        tabChannelList.get(index);
                CommonPagerTitleView commonTitleView = new CommonPagerTitleView(context);
                View contentView = LayoutInflater.from(context).inflate(R.layout.news_tab_two_titles, null);
                AppCompatTextView textMainTitle = contentView.findViewById(R.id.custom_text);
                AppCompatTextView textSubTitle = contentView.findViewById(R.id.text_sub_title);

                String titleName = beanWrapper.getChannel_name();
                String subTitleName;
                // For the "推荐" channel, a "setting_recommend" preference of false (default true)
                // swaps the shown title to "综合" and the subtitle to "综合资讯"; the bean itself is not
                // changed.
                if ("推荐".equals(titleName)) {
                    boolean isRecommend = SharedPrefs.getInstance().getBoolean("setting_recommend", true);
                    if (!isRecommend) {
                        titleName = "综合";
                        subTitleName = "综合资讯";
                    } else {
                        subTitleName = beanWrapper.getSubTitile();
                    }
                } else {
                    subTitleName = beanWrapper.getSubTitile();
                }

                textMainTitle.setText(titleName);
                textSubTitle.setText(subTitleName);

                // Follows the bean's own flag, which updateChannelWrappers may rewrite before the
                // next rebuild.
                if (beanWrapper.isShowSubbtile()) {
                    textSubTitle.setVisibility(VISIBLE);
                } else {
                    textSubTitle.setVisibility(GONE);

                }


                commonTitleView.setContentView(contentView);
                commonTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        textMainTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                        textSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                        textSubTitle.setSelected(true);

                        textMainTitle.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                        if (showSubbtile) {
                            textMainTitle.setTextColor(mContext.getResources().getColor(R.color.app_theme_blue_color));
                            textSubTitle.setTextColor(mContext.getResources().getColor(R.color.app_theme_text_color));
                        } else {
                            textMainTitle.setTextColor(mContext.getResources().getColor(R.color.app_theme_text_color));
                            textSubTitle.setTextColor(mContext.getResources().getColor(R.color.app_theme_text_color_50));
                        }
                        // The stored value is read and written back unchanged, then overwritten
                        // with this tab's name when that name is non-empty.
                        String channelName = SharedPrefs.getInstance().getString("INFO_TAB_PRE_STATISTIC_TYPE", "推荐");
                        SharedPrefs.getInstance().putString("INFO_TAB_PRE_STATISTIC_TYPE", channelName);
                        if (!TextUtils.isEmpty(beanWrapper.getChannel_name())) {
                            SharedPrefs.getInstance().putString("INFO_TAB_PRE_STATISTIC_TYPE", beanWrapper.getChannel_name());
                        }

                        // Return value is discarded.
                        TabUtils.getTabName();
                        // Saves the adapter's page title and this index; the click and slide
                        // statistic calls read them back.
                        CharSequence pageTitle = mNewsPagerAdapter.getPageTitle(index);
                        if (!TextUtils.isEmpty(pageTitle)) {
                            TabUtils.saveTabName(pageTitle.toString());
                            TabUtils.saveTabPosition(index);
                        }
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textMainTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        textSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                        textSubTitle.setSelected(false);

                        textMainTitle.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);

                        textMainTitle.setTextColor(mContext.getResources().getColor(R.color.app_theme_text_color));
                        textSubTitle.setTextColor(mContext.getResources().getColor(R.color.app_theme_text_color_50));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                commonTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only moves the pager; the highlight change reaches the tab row through
                        // the page callback forwarding to magicIndicator.
                        mViewPager.setCurrentItem(index);
                        NPStatisticHelper.infoClick(PageIdInstance.getInstance().getPageId(), TabUtils.getTabName(), "3");
                    }
                });
                return commonTitleView;
            }
        };
        mCommonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(mCommonNavigator);
        // The navigator may have no scroll view, hence the null check before enabling the fading
        // edge.
        HorizontalScrollView horizontalScrollView =
                mCommonNavigator.getHorizontalScrollView();
        if (horizontalScrollView != null) {
            horizontalScrollView.setHorizontalFadingEdgeEnabled(true);
        }
    }

    /**
     * Re-applies the pager's own current index after the data change and caches that page's child
     * list.
     */
    private void initSetData() {
        int currentItem = mViewPager.getCurrentItem();
        mViewPager.setCurrentItem(currentItem);
        mCurrentRecyclerView = mNewsPagerAdapter.getChildRecyclerView(currentItem);
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.zx_layout_item_news, null, false);
        addView(view);
        magicIndicator = view.findViewById(R.id.magic_indicator);
        relRootNews = view.findViewById(R.id.rel_root_news);
        mViewPager = view.findViewById(R.id.weather_news_viewpager);
        mShadowView = view.findViewById(R.id.view_shadow);
        noNetWork = view.findViewById(R.id.comm_loading_statusview);
        tabMoreRl = view.findViewById(R.id.tab_more_rl);
        moreTabIv = view.findViewById(R.id.more_tb_iv);
        mTabLine = view.findViewById(R.id.weather_news_tab_line);
        // Hidden at start; the "more" button's delayed task and the listener from
        // getCurrentTabStatus show it.
        mShadowView.setVisibility(GONE);
        Logger.log("dkk", "info--->>> 初始化信息流数据");
        // Adapter type depends on which constructor ran; this view receives its scroll events
        // through OnNewsScrollListener.
        mNewsPagerAdapter = getNewsPagerAdapter();
        mNewsPagerAdapter.setOnNewsScrollListener(this);
        HomePageStatisticUtil.setCurrentPageId(currentPageId);
        mNewsPagerAdapter.setCurrentPageId(currentPageId);
        mViewPager.setAdapter(mNewsPagerAdapter);
        magicIndicator.setHorizontalFadingEdgeEnabled(true);
        magicIndicator.setFadingEdgeLength(20);

        // Both retry paths drop rapid repeat taps, record a retry with "nodata" or "neterror", and
        // then request the channel list again.
        noNetWork.setViewConfig(new StatusViewConfig.Builder()
                .setOnEmptyClickListener(v -> {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    ErrorPageStatisticUtil.errorRetry("home_page", "nodata");

                    requestTabList();
                })
                .setOnErrorClickListener(v -> {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    ErrorPageStatisticUtil.errorRetry("home_page", "neterror");
                    requestTabList();
                })
                .build());
        // Loading is shown first; the network check below may at once switch it to the error
        // state.
        noNetWork.showLoading();

        isNetworkAvailable();

        // Called even when offline; requestTabList then only shows a toast and leaves the error
        // state visible.
        requestTabList();

        // The callback is told first. When pinned, the channel popup opens. When not pinned and
        // viewType is "daysInfoNews", nothing more happens. Otherwise, after 300 ms the shadow is
        // shown and an indicator that was on is switched off.
        tabMoreRl.setOnClickListener(v -> {
            if (mOnScrollCallbackListener != null) {
                mOnScrollCallbackListener.onClickTabForMore();
            }
            if (newsIsCeiling) {
                showTabDialog();
            } else {
                if ("daysInfoNews".equals(viewType)) {
                    if (newsIsCeiling) {
                        showTabDialog();
                    }
                } else {
                    MainHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mShadowView.setVisibility(VISIBLE);
                                    if (isShowSubTitleIndicator) {
                                        setIndicatorHeight(false);
                                    }
                                    isShowSubTitleIndicator = false;
                                }
                            },
                            300L);
                }
            }
        });
    }


    /**
     * Does nothing unless pinned; otherwise it asks for the indicator once and records it as
     * shown. The call is still subject to setIndicatorHeight's time window.
     */
    public void changeSubTitleToIndicator() {
        if (!newsIsCeiling) {
            return;
        }
        if (!isShowSubTitleIndicator) {
            setIndicatorHeight(true);
        }
        isShowSubTitleIndicator = true;
    }


    /**
     * Only sets the error state; it does not stop the request that follows in initView.
     */
    private void isNetworkAvailable() {
        if (!XNNetworkUtils.isNetworkConnected()) {
            noNetWork.showError();
            noNetWork.setVisibility(VISIBLE);
        }
    }

    /**
     * Online, it fetches asynchronously and handles the reply in the listener; offline, it only
     * shows a toast.
     */
    private void requestTabList() {
        if (NetworkUtil.isNetworkActive(getContext())) {
            NewsInfoHelper.getInstance().getNewsTabList(new NewsTabChannelListener() {
                @Override
                public void requestChannelError() {
                    // A failed request shows the error view with top bar when the network is gone,
                    // and the empty view otherwise.
                    if (!NetworkUtil.isNetworkActive(getContext())) {
                        noNetWork.showErrorWithTopBar(true);
                    } else {
                        noNetWork.showEmptyLayout(true);
                    }
                }

                @Override
                public void requestChannelsOk(List<NewsTabChannelBean> newsTabChannelBeans) {
                    // The helper shapes the raw tabs using showSubbtile; a null or empty result
                    // shows the empty view instead of touching the adapter.
                    tabChannelList = NewsInfoHelper.getInstance().dealWithNewsTab(mContext, newsTabChannelBeans, showSubbtile);
                    if (tabChannelList == null || tabChannelList.size() == 0) {
                        noNetWork.showEmptyLayout(true);
                    } else {
                        dealSuccessData();
                    }
                }
            });
        } else {
            ToastUtils.show(getContext().getResources().getString(R.string.comm_network_error_tips));
        }
    }

    private void updateLayout(float progress) {
    }

    /**
     * Prefers the fragment when one was given, so the pager's pages follow that fragment rather
     * than the activity.
     */
    public NewsPagerAdapter getNewsPagerAdapter() {
        if (mFragment != null) {
            return new NewsPagerAdapter(mFragment);
        } else {
            return new NewsPagerAdapter(mActivity);
        }
    }

    public void initListener() {
        // Forwards all three pager events to magicIndicator so the tab highlight follows swipes.
        // On selection it also re-reads the current child list and reports a slide with the saved
        // tab name and position.
        mViewPager.registerOnPageChangeCallback(new CustomerViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (magicIndicator != null) {
                    magicIndicator.onPageScrollStateChanged(state);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (magicIndicator != null) {
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mNewsPagerAdapter != null) {
                    mCurrentRecyclerView = mNewsPagerAdapter.getChildRecyclerView(position);
                }
                String tabName = TabUtils.getTabName();
                String tabPosition = TabUtils.getTabPosition();
                NPStatisticHelper.infoSlide(PageIdInstance.getInstance().getPageId(), tabName, tabPosition);
                if (magicIndicator != null) {
                    magicIndicator.onPageSelected(position);
                }
            }
        });
        relRootNews.setViewStatusListener(new WindowListener() {
            @Override
            public void onWindowFocusChanged(boolean hasFocus) {

            }

            @Override
            public void onAttachToWindow() {
                String tabName = TabUtils.getTabName();
                String tabPosition = TabUtils.getTabPosition();
            }

            @Override
            public void onDetachFromWindow() {

            }

            @Override
            public void onDispatchTouchEvent(MotionEvent ev) {

            }

            @Override
            public void onWindowVisibilityChanged(int visibility) {

            }
        });
    }

    /**
     * Fields are set before initView because initView and the navigator read currentPageId and
     * showSubbtile. Example: showSubbtile true gives isShowSubTitleIndicator false.
     */
    public void initParams(String pageId, int infoType, boolean showSubbtile) {
        currentPageId = pageId;
        mInfoType = infoType;
        this.showSubbtile = showSubbtile;//顶部tab是否显示副标题
        isShowSubTitleIndicator = !showSubbtile;//首次进入，如果showsubbtile为true，则显示indicator = false
        initView();
    }

    @Override
    public void onScrolled(float elevation) {
        Log.d(TAG, "->onScrolled()->newsIsCeiling:" + newsIsCeiling);
        if (!newsIsCeiling) {
        }
    }

    @Override
    public void onScroll(int dy, int totalY) {
        Log.d(TAG, "onScroll()->margin: " + dy + ",totalTopDistance:" + totalY);
    }

    /**
     * Scroll state goes on to the registered callback only; nothing happens if none is set.
     */
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (mOnScrollCallbackListener != null) {
            mOnScrollCallbackListener.onScrollStateChanged(newState);
        }
    }

    /**
     * 置顶的时候
     *
     * @param newsIsCeiling
     */
    public void setCommonNavigatorIndicatorVisible(boolean newsIsCeiling) {
        this.newsIsCeiling = newsIsCeiling;
        if (isShowSubTitleIndicator) {
            setIndicatorHeight(false);
        }
        isShowSubTitleIndicator = false;
        if (newsIsCeiling) {
            if (mTabLine != null) {
                mTabLine.setVisibility(VISIBLE);
            }
        } else {
            if (mTabLine != null) {
                mTabLine.setVisibility(GONE);
            }
            //收起弹框
            if (selectPopup != null && selectPopup.isShowing()) {
                selectPopup.dismiss();
            }
        }
    }

    /**
     * 置顶的时候
     *
     * @param type
     * @param newsIsCeiling
     */
    public void setCommonNavigatorIndicatorVisible(String type, boolean newsIsCeiling) {
        // viewType is stored before delegating because the "more" button branch reads it.
        this.viewType = type;
        setCommonNavigatorIndicatorVisible(newsIsCeiling);
    }

    /**
     * 切换指示器显示；距上次记录不足1秒时只刷新时间
     *
     * @param isShow
     */
    private void setIndicatorHeight(boolean isShow) {
        // A call is skipped when under 1000 ms have passed since lastHeightTime; a skipped call
        // moves that mark to now. Calls that go through leave the mark unchanged.
        if (System.currentTimeMillis() - lastHeightTime < 1000) {
            lastHeightTime = System.currentTimeMillis();
            return;
        }
        if (mCommonNavigator == null || navigatorAdapter == null) {
            return;
        }
        // notifyDataSetChanged rebuilds the titles and calls getIndicator again, which reads the
        // new flag.
        navigatorAdapter.setShowIndicator(isShow);
        navigatorAdapter.notifyDataSetChanged();
    }

    @Deprecated
    public void setCommonNavigatorIndicatorVisiblesss(Context context, boolean isShow) {
        if (magicIndicator != null) {
            // Casts to FrameLayout params. Shown, the indicator gets 40dp height with no top
            // margin and the "more" area 40dp with 5dp top padding. Hidden, they get 52dp with a
            // 12dp margin and 58dp with 12dp padding.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) magicIndicator.getLayoutParams();
            if (isShow) {
                params.height = DensityUtils.dp2px(context, 40f);
                params.topMargin = 0;
            } else {
                params.height = DensityUtils.dp2px(context, 52f);
                params.topMargin = DensityUtils.dp2px(context, 12f);
            }
            magicIndicator.setLayoutParams(params);

            FrameLayout.LayoutParams tabMoreParams =
                    (FrameLayout.LayoutParams) tabMoreRl.getLayoutParams();
            if (tabMoreParams != null) {
                if (isShow) {
                    tabMoreParams.height = DensityUtils.dp2px(context, 40f);
                    tabMoreRl.setPadding(0, DensityUtils.dp2px(context, 5f), 0, 0);
                } else {
                    tabMoreParams.height = DensityUtils.dp2px(context, 58f);
                    tabMoreRl.setPadding(0, DensityUtils.dp2px(context, 12f), 0, 0);
                }
                tabMoreRl.setLayoutParams(tabMoreParams);
            }
        }
        if (mCommonNavigator == null || navigatorAdapter == null) {
            return;
        }

        // Indicator and subtitles are set as opposites, so showing the line hides every subtitle
        // on the next rebuild.
        navigatorAdapter.setShowIndicator(isShow);
        updateChannelWrappers(!isShow);
        navigatorAdapter.notifyDataSetChanged();
    }

    /**
     * 设置标题subbtile
     *
     * @param showSubbtile
     */
    private void updateChannelWrappers(boolean showSubbtile) {
        if (tabChannelList != null) {
            for (int i = 0; i < tabChannelList.size(); i++) {
                tabChannelList.get(i).setShowSubbtile(showSubbtile);
            }
        }
    }

    /**
     * Lists channel names with the current page preselected. A pick other than -1 moves the pager.
     * The popup is kept in selectPopup so unpinning can dismiss it, and it is anchored at the tab
     * row.
     */
    final void showTabDialog() {
        CustomerViewPager2 viewPager = mViewPager;

        int index = viewPager.getCurrentItem();
        List<String> newsTabStringList = NewsInfoHelper.getInstance().newsTabStringList(tabChannelList);
        selectPopup = new SelectPopup(mContext, newsTabStringList, index, new ItemClickListener() {
            @Override
            public void clickItem(String value, int position) {
                if ((position != -1) && mViewPager != null) {
                    //滚动到位置
                    mViewPager.setCurrentItem(position);
                }
            }
        }, 0);
        selectPopup.setShowPopupWindow(magicIndicator);
    }


    /**
     * 获取当前recyclerview
     */
    public ChildRecyclerView getCurrentChildRecyclerView() {
        if (mViewPager != null && mNewsPagerAdapter != null) {
            int index = mViewPager.getCurrentItem();
            ChildRecyclerView childRecyclerView =
                    mNewsPagerAdapter.getChildRecyclerView(index);
            return childRecyclerView;
        }
        return null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.w("dkkkk", "news onAttachedToWindow--------------------------- ");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.w("dkkkk", "news onDetachedFromWindow--------------------------- ");
    }

    /**
     * Holds a single listener; a new call replaces the old one and null stops scroll-state and
     * "more"-tap notices.
     */
    public void setScrollCallback(OnScrollCallbackListener scrollCallbackListener) {
        mOnScrollCallbackListener = scrollCallbackListener;
    }


    /**
     * Each returned listener shows or hides the shadow view for the given visibility.
     */
    public OnNewsTabVisibleListener getCurrentTabStatus() {
        return visible -> {
            if (mShadowView != null) {
                mShadowView.setVisibility(visible ? VISIBLE : GONE);
            }
        };
    }

    /**
     * 改变tab 并且滚动到指定位置
     *
     * @param showOrder
     * @param enterDetailPos
     */
    public void changeTabAndScrollToItem(int showOrder, String enterDetailPos) {
        // Does nothing without a pager or without a channel whose id is "7". Otherwise it switches
        // to that tab and, 700 ms later on MainHandler, asks that index's fragment to scroll to
        // enterDetailPos if it is an InFosVideoFragment.
        if (mViewPager == null) {
            return;
        }
        int tabIndex = findVideoTabPosition();
        if (tabIndex < 0) {
            return;
        }
        mViewPager.setCurrentItem(tabIndex);
        MainHandler.postDelayed(() -> {
            Fragment fragment = mNewsPagerAdapter.getCurFragment(tabIndex);
            if (fragment instanceof InFosVideoFragment) {
                ((InFosVideoFragment) fragment).scrollToCurrentItem(enterDetailPos);
            }
        }, 700L);

    }

    /**
     * Passes the flag to the adapter; it is ignored while no adapter exists.
     */
    public void lastViewHolderIsNews(boolean isNews) {
        if (this.mNewsPagerAdapter != null) {
            mNewsPagerAdapter.lastViewHolderIsNews(isNews);
        }
    }
}
