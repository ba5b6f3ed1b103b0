/*
 * Shows a multi-day weather detail screen. Each day gets its own child page in a ViewPager2, kept
 * in step with a scrolling day tab strip and an expandable six-column day grid under a collapsing
 * header. initData reads the arguments, wires the views and asks the presenter for the day list.
 * initWeather16DayList then either refreshes the existing child pages in place or rebuilds the
 * fragments, the pager adapter, the indicator and the grid. The static DayTabAdapter.selectedIndex
 * serves as the current page index for lookups, back handling and background changes. Refresh
 * events, initCurrentData and the retry buttons re-read or re-request the data, and isReset forces
 * a full rebuild on the next list.
 */
package com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.helper.WeatherDataHelper;
import com.comm.common_res.resUtils.WeatherResHelper;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.widget.customer.CustomerFrameLayout;
import com.comm.widget.customer.NewCommonNavigator;
import com.comm.widget.empty.JkStatusView;
import com.galnenix.weather.R;
import com.galnenix.weather.R2;
import com.pelvivel.main.weather.app.MainApp;
import com.pelvivel.galnenix.weather.main.bean.Hours72Bean;
import com.pelvivel.galnenix.weather.main.event.WeatherEvent;
import com.pelvivel.galnenix.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.galnenix.weather.modules.weatherdetail.adapter.WeatherDetailFragAdapter;
import com.pelvivel.galnenix.weather.modules.weatherdetail.adapter.WeatherTopAdapter;
import com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment.WeatherDetailsFragment;
import com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.presenter.WeatherDetailPresenter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.quatatec.statistic.DayPageStatisticUtil;
import com.quatatec.statistic.ErrorPageStatisticUtil;
import com.quatatec.statistic.xnplus.NPConstant;
import com.quatatec.statistic.xnplus.NPStatistic;
import com.quatatec.statistic.xnplus.NPStatisticHelper;
import com.quatatec.statistic.xnplus.PageIdInstance;
import com.quatatec.statistic.xnplus.item.MainTabItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdItemModel;
import unnamed.CityHelper;
import unnamed.ClickThrottle;
import unnamed.DaggerWeatherDetailComponent;
import unnamed.DateUtils2;
import unnamed.DayTabAdapter;
import unnamed.ChannelUtils;
import unnamed.Logger;
import unnamed.MessageBus;
import unnamed.NetworkUtils;
import unnamed.SharedPrefs;
import unnamed.ToastUtils;
import unnamed.StatusViewConfig;
import unnamed.WeatherDetailContract;
import unnamed.WeatherDetailsCallback;
import unnamed.WeatherRefreshEvent;

public class Weather15DetailFragment extends AppBaseFragment<WeatherDetailPresenter> implements WeatherDetailContract.View, WeatherDetailsCallback {

    /**
     * Bundle keys written by getInstance and read back by initIntent.
     */
    public static final String cityNameKey = "cityName";
    public static final String areaCodeKey = "areaCode";
    public static final String temperatureKey = "temperature";
    public static final String dateKey = "date";

    @BindView(R2.id.mToolbar)
    public Toolbar toolbar;
    @BindView(R2.id.toolbar_layout)
    public CollapsingToolbarLayout collapseactionview;
    @BindView(R2.id.iv_back)
    public ImageView mImageBack;
    @BindView(R2.id.tv_title)
    public TextView tvTitle;
    @BindView(R2.id.view_pager)
    public ViewPager2 viewPager;
    @BindView(R2.id.smartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R2.id.status_view)
    public JkStatusView mStatusView;

    @BindView(R2.id.ll_out)
    public LinearLayout llOut;

    @BindView(R2.id.fl_title_news)
    public CustomerFrameLayout mLayoutParentIndicator;

    @BindView(R2.id.smartRefreshHeader)
    public ClassicsHeader smartRefreshHeader;

    @BindView(R2.id.magic_indicator)
    public MagicIndicator magicIndicator;

    @BindView(R2.id.appbar)
    public AppBarLayout appbar;
    @BindView(R2.id.recycler_expland)
    public RecyclerView recyclerExpland;
    @BindView(R2.id.tv_expand)
    public TextView tvExpand;

    @BindView(R2.id.rl_title)
    public RelativeLayout relTitle;
    @BindView(R2.id.rootView)
    public FrameLayout rootView;

    /**
     * 是否处于finish状态
     */
    public boolean isFinish = true;

    /**
     * 是否需要强制刷新
     */
    public boolean isReset = false;

    /**
     * Set from the arguments, then overwritten with CityHelper's current city in initView, so the
     * argument value is never what the title shows.
     */
    public String cityName;
    public String mAreaCode;
    public String mTemperature;
    public String mSkyIcon;
    /**
     * Filled by setRealTimeWeatherBean and returned through getPublishTime; it is an empty string
     * when no real-time bean is set.
     */
    public String mPublishTime;
    /**
     * Date string compared with each day's getDateStr to choose the starting tab in initFragment.
     * Refresh events replace it, even with an empty value.
     */
    public String mSelectDate;
    /**
     * When set, it is copied into every child page's arguments and takes priority for today's
     * header background in onUpdateBackground.
     */
    public RealTimeWeatherBean mRealTimeWeatherBean;
    /**
     * 是否默认选中当前时间
     */
    public boolean isSelectCurDate = false;
    public String sourceFromPage;

    public boolean mIsLocationCity;

    /**
     * Static, so every instance shares it. A posted date string selects the page with that date,
     * and an empty or null string selects page 0. It is observed in initMagicIndicator.
     */
    public static MutableLiveData<String> mutableLiveData = new MutableLiveData<>();

    /**
     * Only temperature may be null. All four values are read back in initIntent when initData
     * runs.
     */
    public static Weather15DetailFragment getInstance(String temperature, @NonNull String areaCode, @NonNull String cityName, @NonNull String date) {
        Weather15DetailFragment fragment = new Weather15DetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(temperatureKey, temperature);
        bundle.putString(areaCodeKey, areaCode);
        bundle.putString(cityNameKey, cityName);
        bundle.putString(dateKey, date);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Built in initViewPager over mFragmentList. When it is non-null, has items and isReset is
     * false, new data refreshes the existing pages instead of rebuilding them.
     */
    public WeatherDetailFragAdapter mAdapter;
    /**
     * Holds one page for each day that has assembled list data. Each page receives its loop index
     * as the "position" argument.
     */
    public List<WeatherDetailsFragment> mFragmentList = new ArrayList<>();

    /**
     * Keeps the presenter's list reference, not a copy. The grid and tab adapters receive it too,
     * and refreshTopData changes its selected flags.
     */
    public List<D45WeatherX> mDay16List;
    public List<Hours72Bean.HoursEntity> m24HoursLists;

    @Override
    public String getCurrentPageId() {
        return "edweather_page";
    }


    public static String currentPageId = DayPageStatisticUtil.currentPageId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_weather_15detail;
    }

    @Override
    public void setupView(View view) {
        // Registration lets refWeatherData and receiveWeatherEvent receive events, which are
        // delivered on the main thread.
        EventBus.getDefault().register(this);
    }

    public void setStatusBar() {
    }

    @Override
    public void initData(@androidx.annotation.Nullable Bundle savedInstanceState) {

        // Arguments must be read first so that mAreaCode is set for the request. initView also
        // runs before the request, so the listeners exist when the data arrives.
        initIntent();
        initView();

        // mAreaCode is still null here if the fragment was created without arguments.
        mPresenter.getDay15WeatherList(mAreaCode);
    }

    private void initIntent() {
        Bundle extras = getArguments();

        // When there are no arguments, all four fields stay null.
        if (null != extras) {
            cityName = extras.getString(cityNameKey);
            mAreaCode = extras.getString(areaCodeKey);
            mTemperature = extras.getString(temperatureKey);
            mSelectDate = extras.getString(dateKey);
        }
    }

    private void initView() {

        // Returns before touching any bound view if the views are not bound yet.
        if (tvTitle == null) {
            return;
        }

        cityName = CityHelper.getInstance().getCityName();
        tvTitle.setText(cityName);

        // Stores the location flag and then swaps the title's trailing icon to match it.
        if (CityHelper.getInstance().isLocationCity()) {
            mIsLocationCity = true;
        } else {
            mIsLocationCity = false;
        }
        updateLocationIcon(mIsLocationCity);

        // 加载更多时，不可用
        mSmartRefreshLayout.setEnableAutoLoadMore(false);

        // Pull-to-refresh broadcasts a real-time weather request and reloads only the page
        // currently selected. onPause ends any refresh that is still running.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (mPresenter != null) {
                //发送全局消息，更新实况
                MessageBus.getInstance().send("msg_request_realtime_weather", null);

                WeatherDetailsFragment fragment = getCurrentFragment();
                if (fragment != null) {
                    fragment.downRefreshData();
                }
            }
        });

        // Black-background layouts used for the empty and error states.
        mStatusView.setEmptyView(R.layout.jk_common_empty_blackbg_layout);
        mStatusView.setErrorView(R.layout.jk_common_error_blackbg_layout);
        mStatusView.setViewConfig(new StatusViewConfig.Builder()
                .setErrorRetryListener(v -> {
                    // Repeated fast taps are dropped, so each burst sends at most one request.
                    if (ClickThrottle.isFastClick()) {
                        return;
                    }

                    // Setting isReset makes the next initWeather16DayList rebuild all pages
                    // instead of updating them in place.
                    isSelectCurDate = true;
                    isReset = true;

                    ErrorPageStatisticUtil.errorRetry("15day_page", "nodata");
                    if (mPresenter != null) {
                        mPresenter.getDay15WeatherList(mAreaCode);
                    }
                })
                .setEmptyRetryListener(v -> {
                    // The empty-state retry does exactly what the error retry does, including the
                    // same "nodata" statistic.
                    if (ClickThrottle.isFastClick()) {
                        return;
                    }

                    isSelectCurDate = true;
                    isReset = true;

                    ErrorPageStatisticUtil.errorRetry("15day_page", "nodata");
                    if (mPresenter != null) {
                        mPresenter.getDay15WeatherList(mAreaCode);
                    }
                })
                .build());

        // The casts assume particular parent layout types. If they throw, the exception is printed
        // and the XML margins stay. Example: a 72 px status bar plus 44 dp at density 3 (132 px)
        // gives the indicator a top margin of 204 px, while the toolbar gets 72 px.
        try {
            int statusBarHeight = DeviceUtils.getStatuBarHeight(getContext());
            ((CollapsingToolbarLayout.LayoutParams) mLayoutParentIndicator.getLayoutParams()).topMargin = statusBarHeight + (int) DeviceUtils.dpToPixel(getContext(), 44f);
            ((CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams()).topMargin = statusBarHeight;
            Logger.info("dkk", "statusBarHeight = " + statusBarHeight);
            // llOut gets the same height as the indicator offset, which is the status bar plus one
            // 44 dp toolbar row.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llOut.getLayoutParams();
            params.height = statusBarHeight + (int) DeviceUtils.dpToPixel(getContext(), 44f);
            llOut.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With nested scrolling off, grid scrolling is not passed on to the AppBarLayout. The
        // grid, app bar and llOut are then handed to the presenter.
        recyclerExpland.setNestedScrollingEnabled(false);
        mPresenter.dealTopScroll(recyclerExpland, appbar, llOut);

        tvExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle does nothing until days are loaded. The button's own label is the
                // only record of the expanded state, so changing either label string breaks the
                // comparison.
                if (mDay16List != null && mDay16List.size() > 0) {
                    if (tvExpand.getText().toString().equals("展开查看全部")) {
                        // Expanded means the grid is shown and the tab strip hidden; collapsing
                        // reverses both.
                        recyclerExpland.setVisibility(View.VISIBLE);
                        magicIndicator.setVisibility(View.GONE);
                        tvExpand.setText("收起查看全部");
                        mPresenter.setExpandViewParam(tvExpand, false);
                    } else {
                        recyclerExpland.setVisibility(View.GONE);
                        magicIndicator.setVisibility(View.VISIBLE);
                        tvExpand.setText("展开查看全部");
                        mPresenter.setExpandViewParam(tvExpand, true);
                    }
                }

            }
        });

    }


    public void initTopRecyclerViewData() {
        // Six columns, so 15 days fill three rows (6 + 6 + 3). The adapter gets the pager so a tap
        // can switch pages.
        recyclerExpland.setLayoutManager(new GridLayoutManager(getContext(), 6));
        topAdapter = new WeatherTopAdapter(getContext(), mDay16List, viewPager);
        recyclerExpland.setAdapter(topAdapter);
    }

    private void initMagicIndicator() {
        commonNavigator = new NewCommonNavigator(getContext());

        // With adjust mode off, tabs keep their natural width and the strip scrolls instead of
        // squeezing every day into the screen width.
        commonNavigator.setAdjustMode(false);
        commonNavigatorAdapter = new DayTabAdapter(getContext(), mDay16List, viewPager);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);


        // Existing observers are removed first, so rebuilding the indicator does not stack
        // observers. Because the LiveData is static, a newly added observer receives the last
        // posted date and jumps to it.
        mutableLiveData.removeObservers(getViewLifecycleOwner());
        mutableLiveData.observe(getViewLifecycleOwner(), s -> {
            if (TextUtils.isEmpty(s)) {
                viewPager.setCurrentItem(0, false);
            } else {
                // The loop does not break, so with duplicate dates the last match wins. If nothing
                // matches, the current page stays.
                for (int i = 0; i < mDay16List.size(); i++) {
                    D45WeatherX d45Weather = mDay16List.get(i);
                    if (TextUtils.equals(d45Weather.getDateStr(), s)) {
                        viewPager.setCurrentItem(i, false);
                    }
                }
            }
        });

    }

    public WeatherTopAdapter topAdapter;

    public DayTabAdapter commonNavigatorAdapter;

    public NewCommonNavigator commonNavigator;

    /**
     * Pending page jump set by getSelectTab. The in-place update path consumes it once and puts it
     * back to -1, which means there is no jump pending.
     */
    public int turnIndex = -1;

    @Override
    public void initWeather2DayList(List<D45WeatherX> mList) {
        if (mList == null) return;
        if (mList.isEmpty()) {

        }
    }


    @Override
    public void initWeather16DayList(List<D45WeatherX> mList, boolean shouldRequestData) {
        try {
            // A null or empty list clears the old days and notifies the adapter. showStatusView
            // then shows the empty or error state.
            if (mList == null || mList.isEmpty()) {

                if (mDay16List != null) {
                    mDay16List.clear();
                }

                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }

                showStatusView(new ArrayList<>());
                return;
            }

            this.mDay16List = mList;

            // A copy is passed because showStatusView clears mDay16List before calling addAll.
            // Passing the same list would clear it and add nothing back.
            showStatusView(new ArrayList<>(mDay16List));

            // Example of the in-place path: with 15 existing pages and 16 new days, only the first
            // 15 pages get new data. The 16th day shows up only after a rebuild.
            if (mAdapter != null && mAdapter.getItemCount() > 0 && !isReset) {

                int count = mAdapter.getItemCount();
                int dagerCount = this.mDay16List.size();
                for (int i = 0; i < count && i < dagerCount; i++) {
                    WeatherDetailsFragment item = (WeatherDetailsFragment) mAdapter.getItem(i);
                    if (item != null) {

                        item.refreshData(installData(this.mDay16List.get(i)), this.mDay16List.get(i));

                    }
                }
                // Applies a date chosen by a refresh event now that the pages hold the new data.
                if (turnIndex >= 0) {
                    viewPager.setCurrentItem(turnIndex, false);
                    turnIndex = -1;
                }
                // The visible page also reloads its 24-hour data. The other pages only receive
                // their day data.
                WeatherDetailsFragment fragment = getCurrentFragment();
                if (fragment != null) {
                    fragment.refresh24HourData();
                }
            } else {

                // The reset flag is cleared before rebuilding. Order matters: fragments first,
                // then an adapter over them, then updateUI attaches everything.
                isReset = false;
                initFragment();
                initViewPager();
                updateUI();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private <T> void clear(List<T> list) {
        if (list != null) {
            list.clear();
        }
    }

    /**
     * Rebuilds mFragmentList from scratch. If no day matches mSelectDate, the static selectedIndex
     * keeps whatever value it already had.
     */
    private void initFragment() {
        if (mDay16List == null) return;

        int size = mDay16List.size();
        mFragmentList.clear();
        for (int i = 0; i < size; i++) {
            D45WeatherX d45Weather = mDay16List.get(i);

            if (d45Weather != null) {

                if (TextUtils.equals(d45Weather.getDateStr(), mSelectDate)) {
                    // The index is static, so it also stays in effect for any other instance.
                    DayTabAdapter.selectedIndex = i;
                    currentScrollTab = i;
                }

                ArrayList<AdItemModel> allDatas = installData(d45Weather);
                if (allDatas != null) {
                    WeatherDetailsFragment fragment = new WeatherDetailsFragment();
                    Bundle args = new Bundle();
                    // Keys that the child page reads: the assembled list, index, area code, date
                    // string and the raw day bean.
                    args.putSerializable("day_data", allDatas);
                    args.putInt("position", i);
                    args.putString("areaCode", mAreaCode);
                    args.putString("currentDate", d45Weather.getDateStr());
                    args.putSerializable("weatherDetailBean", d45Weather);

                    if (mRealTimeWeatherBean != null) {
                        args.putSerializable("realTimeBean", mRealTimeWeatherBean);
                    }

                    fragment.setArguments(args);
                    mFragmentList.add(fragment);
                }

            }
        }
    }

    /**
     * 组装某一天的详情列表数据
     */
    @Nullable
    private ArrayList<AdItemModel> installData(D45WeatherX d45Weather) {
        // A null day gives null, and initFragment then creates no page for it.
        if (d45Weather == null) {
            return null;
        }
        // Today's list is assembled differently, decided by comparing the day's date with the
        // current date.
        boolean isToday = DateUtils2.isSameDay(d45Weather.getCurDate(), DateUtils2.today());
        return mPresenter.assembleListData(isToday, d45Weather, mAreaCode);
    }


    /**
     * 当前选中的页面下标
     */
    public int currentScrollTab = 1;

    /**
     * The callback is kept so a rebuild can unregister the old one first. Without that, every
     * rebuild would add another callback and indicator events would fire more than once.
     */
    private ViewPager2.OnPageChangeCallback mPageChangeCallback;


    private void initViewPager() {
        // A new adapter is created on every rebuild. It is attached to the pager only in updateUI.
        mAdapter = new WeatherDetailFragAdapter(getLifecycle(), getChildFragmentManager(), mFragmentList);
        if (mPageChangeCallback != null) {
            viewPager.unregisterOnPageChangeCallback(mPageChangeCallback);
        }
        mPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                if (magicIndicator != null) {
                    // Passes swipe progress to the indicator so the tab highlight follows the
                    // finger.
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }


            }

            @Override
            public void onPageSelected(int position) {

                if (magicIndicator != null) {
                    magicIndicator.onPageSelected(position);
                }
                // Passing false updates only the grid's selection; the tab adapter's data is left
                // alone.
                refreshTopData(false);

                int lastScrollIndex = currentScrollTab;

                currentScrollTab = position;

                // Later lookups read this static index: getCurrentFragment, back handling and
                // onUpdateBackground.
                DayTabAdapter.selectedIndex = position;//设置指定去刷新选中

                if (mFragmentList == null) {
                    return;
                }

                // The bounds check skips the date statistic when the list is shorter than the
                // position. Formatting errors are printed and ignored.
                if (mDay16List != null && mDay16List.size() > position) {
                    try {
                        Date date = mDay16List.get(position).getCurDate();
                        NPStatisticHelper.dateClick("" + position, DateUtils2.formatDate(date));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                // Sends the new page's alpha to onChildScroll, which is empty in this class.
                if (mFragmentList.size() > position) {
                    WeatherDetailsFragment fragment = mFragmentList.get(position);
                    if (fragment != null) {
                        onChildScroll(fragment.getAlpha());
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (magicIndicator != null) {
                    magicIndicator.onPageScrollStateChanged(state);
                }
            }
        };
        viewPager.registerOnPageChangeCallback(mPageChangeCallback);


    }

    /**
     * Used only when the starting page is 0. It marks the first page so it loads its list.
     */
    private void setFirstFragmentRequestDataState() {
        if (mFragmentList == null || mFragmentList.isEmpty()) {
            return;
        }

        WeatherDetailsFragment fragment = mFragmentList.get(0);
        if (fragment != null) {
            fragment.setRequestDataState(true);
        }
    }


    /**
     * Marks every non-null page to request its data.
     */
    private void setRequestDataState() {
        if (mFragmentList == null) {
            return;
        }

        for (WeatherDetailsFragment fragment : mFragmentList) {
            if (fragment != null) {
                fragment.setRequestDataState(true);
            }
        }
    }

    /**
     * Last value passed to onNewsTitleVisible, used to tell the child page only when the value
     * changes.
     */
    public boolean preVisible = false;

    @Override
    public void onChildScroll(float alpha) {

    }

    @Override
    public void setBottomMargin(boolean preVisible) {

    }

    @Override
    public void onEnalbeRefresh(boolean enable) {
        // Callbacks can arrive after the view is gone, hence the null check.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setEnableRefresh(enable);
        }
    }

    /**
     * While news is showing, paging and pull-to-refresh are both locked. The state is saved under
     * "daysInfoNews".
     */
    @Override
    public void onNewsTitleVisible(boolean preVisible) {

        if (viewPager == null || mSmartRefreshLayout == null) {
            return;
        }

        if (preVisible) {
            mSmartRefreshLayout.setEnableRefresh(false);
            viewPager.setUserInputEnabled(false);
        } else {
            viewPager.setUserInputEnabled(true);
            mSmartRefreshLayout.setEnableRefresh(true);
        }

        SharedPrefs.getInstance().putBoolean("daysInfoNews", preVisible);

        // The current page is told only when the state flips, not on every repeated call.
        if (this.preVisible != preVisible) {
            WeatherDetailsFragment fragment = getCurrentFragment();
            if (fragment != null) {
                fragment.setIsNewsCollapsed(preVisible);
            }
        }
        this.preVisible = preVisible;
    }

    /**
     * Looks up the page by the static selected index. Example: with 15 pages, index 15 returns
     * null.
     */
    private WeatherDetailsFragment getCurrentFragment() {
        if (mFragmentList != null && mFragmentList.size() > DayTabAdapter.selectedIndex) {
            return mFragmentList.get(DayTabAdapter.selectedIndex);
        }
        return null;
    }

    @Override
    public void onScroll(float lastProgress, boolean isTop) {

    }

    @Override
    public void scrollStateChanged(int scrollState) {

    }

    /**
     * Returns true when the indicator container is not visible, and false when it is not bound.
     */
    public boolean isShowNews() {

        if (mLayoutParentIndicator == null) {
            return false;
        }

        return mLayoutParentIndicator.getVisibility() != View.VISIBLE;
    }


    /**
     * A toast warns about being offline. Without an area code it returns early. When offline it
     * shows the error view and stops before changing the list.
     */
    @Override
    public void showStatusView(List<D45WeatherX> mList) {

        if (!NetworkUtils.isNetworkConnected(mContext)) {
            String text = mContext.getResources().getString(R.string.comm_network_error_tips);
            ToastUtils.showToast(text);
        }

        if (TextUtils.isEmpty(mAreaCode)) {
            return;
        }
        
        if (!NetworkUtils.isNetworkConnected(mContext)) {
            mStatusView.showError();
            return;
        }

        // Copies mList into the day list. On the first load mDay16List was already set by
        // initWeather16DayList, so the copy applies there too.
        if (mDay16List != null) {
            mDay16List.clear();
            mDay16List.addAll(mList);
        }

        if (mDay16List == null || mDay16List.size() == 0) {
            if (!NetworkUtils.isNetworkConnected(mContext)) {
                mStatusView.showError();
            } else {
                mStatusView.showEmpty();
            }
            // Starts the error-page timing that onStop ends while this view is still visible.
            ErrorPageStatisticUtil.errorShowPageStart();
            mStatusView.setVisibility(View.VISIBLE);

        } else {
            mStatusView.setVisibility(View.GONE);

        }
    }

    @Override
    public void setData(@androidx.annotation.Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NotNull Intent intent) {

    }

    /**
     * Finishes the host activity, so it closes the whole screen.
     */
    @Override
    public void killMyself() {
        getActivity().finish();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter. Passing this gives the module the view that the presenter calls
        // back.
        DaggerWeatherDetailComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    /**
     * When isFinish is true, the activity closes. When it is false (the date view is shown, per
     * onDateVisible), only the current page is reset.
     */
    @OnClick({R2.id.iv_back})
    public void onViewClicked() {

        NPStatisticHelper.backClick("edweather_page");
        if (isFinish) {
            getActivity().finish();
        } else {
            if (mAdapter == null) {
                return;
            }
            // Looks up the current page through the static selected index, the same index
            // getCurrentFragment uses.
            WeatherDetailsFragment item = (WeatherDetailsFragment) mAdapter.getItem(DayTabAdapter.selectedIndex);
            if (item != null) {
                item.reset();
                DayPageStatisticUtil.infoBack(ChannelUtils.getChannel(), "app");
                NPStatisticHelper.infoClick("edweather_page", "返回按钮", "0");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * An area code different from CityHelper's forces a rebuild. If any event field is set, the
     * city comes from CityHelper and not from the event. Otherwise both the list and the 15-day
     * data are requested.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void refWeatherData(WeatherRefreshEvent event) {

        if (event == null) {
            return;
        }

        if (!TextUtils.equals(mAreaCode, CityHelper.getInstance().getAreaCode())) {
            isReset = true;
        }

        if (!TextUtils.isEmpty(event.getTemperature()) || !TextUtils.isEmpty(event.getSelectDate()) || !TextUtils.isEmpty(event.getCityName()) || !TextUtils.isEmpty(event.getAreaCode())) {

            cityName = CityHelper.getInstance().getCityName();
            mAreaCode = CityHelper.getInstance().getAreaCode();

            // Temperature is replaced only when the event carries one.
            if (!TextUtils.isEmpty(event.getTemperature())) {
                mTemperature = event.getTemperature();
            }

            // Overwritten even when the event's date is empty. getSelectTab then maps an empty
            // date to page 0.
            mSelectDate = event.getSelectDate();

            initView();

            // turnIndex is resolved against the old list. It is applied after the new data
            // arrives, but only on the in-place update path.
            getSelectTab(mSelectDate);
            mPresenter.getDay15WeatherList(mAreaCode);

            return;
        }

        mPresenter.getDay15WeatherList(mAreaCode);
        mPresenter.request15DaysData(mAreaCode, true);
    }

    /**
     * The first matching date wins. If there is no match and the date is not empty, the previous
     * turnIndex stays.
     */
    private void getSelectTab(String selectDate) {

        if (mDay16List == null || viewPager == null) {
            return;
        }

        for (int i = 0, s = mDay16List.size(); i < s; i++) {
            D45WeatherX d45Weather = mDay16List.get(i);
            if (d45Weather != null) {
                if (TextUtils.equals(d45Weather.getDateStr(), selectDate)) {
                    turnIndex = i;
                    break;
                }
            }
        }

        if (TextUtils.isEmpty(selectDate)) {
            turnIndex = 0;
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveWeatherEvent(WeatherEvent event) {

    }

    @Override
    public void onStatisticResume(String sourceFromPage) {
        // Writes pageId onto the shared EVERY_TAB item before reporting the tab click.
        MainTabItem mainTabItem = MainTabItem.EVERY_TAB;
        mainTabItem.pageId = sourceFromPage;
        NPStatisticHelper.tabClick(mainTabItem);

    }

    @Override
    public void onPause() {
        super.onPause();

        //统计退出
        NPStatistic.onViewPageEnd("edweather_page", PageIdInstance.getInstance().getLastPageId());

        if (mSmartRefreshLayout != null) {
            // Stops any running refresh so the header does not stay in the refreshing state while
            // paused.
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Publishes this page's id to the shared page-id holders before any statistics run.
        PageIdInstance.getInstance().setPageId("edweather_page");
        NPConstant.sPageId = "edweather_page";
        WeatherDataHelper.Companion.get().setCurrentPageSource("edweather_page");

        NPStatistic.onViewPageStart("edweather_page");//统计

        DayPageStatisticUtil.dayShowPageStart();

        mPresenter.isAdjustBottom();
        Logger.debug("tieStatistic", "15DayPageShow");

        // Passing true resyncs both the grid and the tab strip to the current page on every
        // resume.
        refreshTopData(true);
    }


    /**
     * Always returns true, whether or not a page was reset. Errors from the lookup are printed and
     * ignored.
     */
    public boolean onBackDownFromActivity() {
        try {

            if (mAdapter != null) {
                WeatherDetailsFragment item = (WeatherDetailsFragment) mAdapter.getItem(DayTabAdapter.selectedIndex);
                if (item != null) {
                    item.reset();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;

    }

    @Override
    public void updateNetwork(boolean isConnected, boolean isWiFi) {

    }


    /**
     * While the date view is visible, paging and refresh are locked and isFinish is set to false,
     * so back resets the page instead of closing.
     */
    @Override
    public void onDateVisible(boolean visible) {

        if (viewPager == null || mSmartRefreshLayout == null || mLayoutParentIndicator == null) {
            return;
        }

        if (visible) {
            mSmartRefreshLayout.setEnableRefresh(false);
            viewPager.setUserInputEnabled(false);
            isFinish = false;
        } else {
            viewPager.setUserInputEnabled(true);
            mSmartRefreshLayout.setEnableRefresh(true);
            isFinish = true;
        }

    }

    /**
     * An empty skycon is ignored. Only the currently selected page changes the header.
     */
    @Override
    public void onUpdateBackground(int position, String skycon, boolean isNight, boolean isToday) {


        if (TextUtils.isEmpty(skycon)) {
            return;
        }

        this.mSkyIcon = skycon;

        try {
            if (position != DayTabAdapter.selectedIndex) {
                return;
            }

            // Today prefers the real-time bean's sky and night flag. Other days always use the
            // daytime background.
            if (isToday) {
                if (mRealTimeWeatherBean != null) {
                    collapseactionview.setBackgroundResource(WeatherResHelper.INSTANCE
                            .getHomeWeatherBg(mRealTimeWeatherBean.skycon, mRealTimeWeatherBean.isNight));
                } else {
                    collapseactionview.setBackgroundResource(WeatherResHelper.INSTANCE
                            .getHomeWeatherBg(skycon, isNight));
                }

            } else {
                collapseactionview.setBackgroundResource(WeatherResHelper.INSTANCE
                        .getHomeWeatherBg(skycon, false));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void setEnableRefresh(boolean enable) {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setEnableRefresh(enable);
        }
    }

    /**
     * Ends the refresh with the given success flag and resyncs the grid and tabs.
     */
    @Override
    public void refreshFinish(boolean success) {
        mSmartRefreshLayout.finishRefresh(success);
        refreshTopData(true);
    }

    /**
     * Example: with current page 3 of 15, all 15 days are unmarked, day 3 is marked, and the grid
     * gets the list. The tab strip's data is replaced only when the flag is true.
     */
    public void refreshTopData(boolean shouldNotifyNavigator) {
        if (topAdapter != null) {
            // Uses the pager's current item here, not the static selected index.
            if (mDay16List != null && mDay16List.size() > 0 && mDay16List.get(viewPager.getCurrentItem()) != null) {
                //取消所有的选中
                for (int i = 0; i < mDay16List.size(); i++) {
                    mDay16List.get(i).setSelected(false);
                }

                mDay16List.get(viewPager.getCurrentItem()).setSelected(true);
                topAdapter.replaceData(mDay16List);

                //刷新
                if (shouldNotifyNavigator) {
                    if (commonNavigatorAdapter != null) {
                        commonNavigatorAdapter.setData(mDay16List);
                    }
                }
            }

        }
    }

    //获取areaCode
    @Override
    public String getAreaCode() {
        return mAreaCode;
    }

    @Override
    public String getPublishTime() {
        return mPublishTime;
    }

    @Override
    public void setRealTimeWeatherBean(RealTimeWeatherBean realTimeWeatherBean) {
        // A null bean resets temperature and publish time to empty strings.
        mRealTimeWeatherBean = realTimeWeatherBean;

        if (mRealTimeWeatherBean == null) {
            mTemperature = "";
            mPublishTime = "";
            return;
        }
        // The temperature is rounded to a whole number. Example: 23.6 becomes "24" and -0.5
        // becomes "0", because Math.round rounds half values up.
        mTemperature = "" + Math.round(mRealTimeWeatherBean.getTemperature());
        mPublishTime = mRealTimeWeatherBean.getPublishTime();
    }

    @Override
    public RealTimeWeatherBean getRealTimeWeatherBean() {
        return mRealTimeWeatherBean;
    }

    /**
     * Does nothing until the indicator, the pager and the adapter all exist. The grid and
     * indicator are rebuilt against the current day list.
     */
    private void updateUI() {
        if (magicIndicator == null
                || viewPager == null
                || mAdapter == null) return;

        initTopRecyclerViewData();

        initMagicIndicator();

        // Child pages report alpha, refresh, news and date changes back through this callback.
        mAdapter.setWeatherDetailsCallback(this);

        //默认选中第一个Fragment，初始化时需要更新列表
        if (DayTabAdapter.selectedIndex == 0) {
            setFirstFragmentRequestDataState();
        }

        // The adapter is attached only after the page states are set, so the first pages created
        // already know they should load.
        viewPager.setAdapter(mAdapter);

        setRequestDataState();
        // Jumps straight to the page picked in initFragment, with no scroll animation.
        viewPager.setCurrentItem(DayTabAdapter.selectedIndex, false);

        //滑动指示器的时候，进行日期滑动统计
        magicIndicator.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN counts as a date slide. Returning false leaves the touch to the
                // indicator.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        DayPageStatisticUtil.dateSlide();
                        break;
                }
                return false;
            }
        });

    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends the error-page timing only while the error or empty view is on screen.
        if (mStatusView.getVisibility() == View.VISIBLE) {
            ErrorPageStatisticUtil.errorShowPageEnd("15day_page", "neterror");
        }
    }

    private void updateLocationIcon(boolean isLoction) {

        Log.w("dkk", "====================>>>>>>> updateLocationIcon flag = " + isLoction);

        if (isLoction) {
            Drawable drawable = MainApp.getContext().getResources().getDrawable(R.mipmap.comm_title_location_white);
            // setCompoundDrawables uses the drawable's own bounds, so the bounds must be set first
            // or the icon does not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvTitle.setCompoundDrawables(null, null, drawable, null);
        } else {
            tvTitle.setCompoundDrawables(null, null, null, null);
        }

    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public void initCurrentData(int currentPage) {

        // A city change forces a full rebuild when the new list arrives.
        if (!TextUtils.equals(mAreaCode, CityHelper.getInstance().getAreaCode())) {
            isReset = true;
        }

        this.cityName = CityHelper.getInstance().getCityName();
        this.mAreaCode = CityHelper.getInstance().getAreaCode();

        // Loads the current city's days again and refreshes the title and location icon, much like
        // the refresh event.
        isSelectCurDate = true;

        cityName = CityHelper.getInstance().getCityName();
        tvTitle.setText(cityName);

        if (CityHelper.getInstance().isLocationCity()) {
            mIsLocationCity = true;
        } else {
            mIsLocationCity = false;
        }
        updateLocationIcon(mIsLocationCity);

        mPresenter.getDay15WeatherList(mAreaCode);
    }
}
