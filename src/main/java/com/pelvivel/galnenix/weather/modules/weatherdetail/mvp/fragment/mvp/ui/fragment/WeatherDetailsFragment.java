/*
 * Shows one day's detailed weather as a list of mixed items in a nested-scrolling parent
 * RecyclerView. The list is fed by serialized arguments read in onCreate and can be replaced later
 * through refreshData. onCreateView builds the adapter and all listeners at once, while the guide
 * overlay waits for the first onResume after setRequestDataState(true). Each resume asks the
 * presenter for the day's 24-hour data. show24HourData then formats those hours, stores them in
 * the adapter's hour and air-quality beans, inserts an ad row after each bean and schedules
 * partial redraws. Scroll events drive the title alpha, news-title visibility, the floating ad
 * animation and the host callbacks in mCallback.
 */
package com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_res.config.bean.ConfigEntity;
import com.comm.common_res.entity.Astro;
import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.galnenix.weather.R;
import com.pelvivel.main.weather.app.MainApp;
import com.pelvivel.galnenix.weather.main.adapter.MultiTypeAdapter;
import com.pelvivel.galnenix.weather.main.banner.LivingEntity;
import com.pelvivel.galnenix.weather.main.bean.Hours72Bean;
import com.pelvivel.galnenix.weather.main.bean.item.Hours72ItemBean;
import com.pelvivel.galnenix.weather.modules.bean.AirQuality24HoursBean;
import com.pelvivel.galnenix.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.galnenix.weather.modules.bean.SunRiseSet;
import com.pelvivel.galnenix.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.galnenix.weather.modules.weatherdetail.bean.Detail15Hour24ItemBean;
import com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.adapter.WeatherDetailTypeAdapter;
import com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.holder.Detail15AqiItemHolder;
import com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.presenter.WeatherdetailsPresenter;
import com.pelvivel.galnenix.weather.modules.widget.FloatAdLayout;
import com.pelvivel.galnenix.weather.plugs.MainPlugin;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.quatatec.snews.NewsServerDelegate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.AdItemModel;
import com.comm.common_res.config.AppConfig;
import unnamed.AqiUtils;
import unnamed.BottomSheetCallback;
import unnamed.DateUtils2;
import unnamed.DensityUtils;
import unnamed.FragmentCallback;
import unnamed.FragmentCallbackDefaults;
import unnamed.HomeFloatAnimManager;
import unnamed.IntHolder;
import unnamed.ListUtils;
import unnamed.Logger;
import unnamed.PermissionDialogManager;
import unnamed.WeatherDetailsCallback;
import unnamed.WeatherDetailsComponent;
import unnamed.WeatherDetailsContract;

public class WeatherDetailsFragment extends BaseFragment<WeatherdetailsPresenter> implements WeatherDetailsContract.View {
    /**
     * Set true once initView has inflated and bound the layout, and cleared again in
     * onDestroyView.
     */
    public boolean isInit = false;
    /**
     * Guards lazyLoad(false) in onResume so the guide overlay is set up at most once per view
     * lifetime; onDestroyView resets it.
     */
    public boolean isLoad = false;
    //当前fragment加载时，requestDataState为true，则不是预加载。
    public boolean requestDataState = false;

    /**
     * Filled on first use by getNewsServerDelegate through ARouter, then reused.
     */
    public NewsServerDelegate newsServerDelegate;
    public boolean isLoadExpose = false;
    public boolean alreadyMeasured = false;
    /**
     * True while the list's scroll state is anything other than idle.
     */
    public boolean isScroll = false;
    /**
     * Last interaction state passed to mHomeFloatAnimManager, kept so the manager is told only
     * when the state flips.
     */
    public boolean isCurrentStatus = false;
    /**
     * Static, so one timestamp is shared by every instance that calls isFastDoubleClick.
     */
    public static long lastClickTime;

    public final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT);
    /**
     * Query date from the "currentDate" argument, replaced by refreshData with the detail's date
     * string and sent to the presenter with the area code.
     */
    public String date = "";
    /**
     * View type of the first visible item, recomputed on scroll; 7 switches the news-related state
     * below.
     */
    public int viewType = 0;

    public List<Hours72Bean.HoursEntity> mHoursEntityList;
    public WeatherDetailTypeAdapter mMultiTypeAdapter;

    /**
     * Created in onActivityCreated around mFloatLlyt. The scroll-state listener calls it without a
     * null check, so it must exist before the first scroll.
     */
    public HomeFloatAnimManager mHomeFloatAnimManager;

    public String mAreaCode;
    public static final String areaCodeKey = "areaCode";
    public static final String AD_POSITION_TOP = "1";
    public static final String AD_POSITION_BOTTOM = "2";

    public String mPublishTime;

    @BindView(R.id.fl_weather_detail_recyclerview)
    public ParentRecyclerView recyclerView;
    @BindView(R.id.float_ad_layout)
    public FloatAdLayout mFloatLlyt;
    @BindView(R.id.main_drawer)
    public FrameLayout mLayoutRootView;

    /**
     * True when the detail's current date equals today. installData uses it to relabel the second
     * hour, and updateBackground passes it to the host.
     */
    public boolean mIsToday;

    /**
     * Items shown by the adapter. addAqiAd inserts into this list and then notifies the adapter at
     * the same index, so indexes here and in the adapter are treated as matching.
     */
    public ArrayList<AdItemModel> mList = new ArrayList<>();

    public Unbinder unbinder;
    /**
     * Host hooks; may stay null, and most uses check for that.
     */
    public WeatherDetailsCallback mCallback = null;
    public View mRootView = null;
    public long currentTime = 0;
    /**
     * Last title alpha, from 0 to 1, computed in onScrolled and read through getAlpha.
     */
    public float alpha = 0f;

    /**
     * Read from the "realTimeBean" argument; its aqi sets the current air quality in
     * show24HourData.
     */
    public RealTimeWeatherBean mRealTimeWeatherBean;

    /**
     * This page's day forecast from the "weatherDetailBean" argument; supplies the date, astro
     * times, sky value and night flag.
     */
    public D45WeatherX detail;

    /**
     * This page's index from the arguments, reported with each background update.
     */
    public int position;

    public RealTimeWeatherBean realTimeWeatherBean;

    /**
     * Creates the fragment without arguments. onCreate reads getArguments, so the caller must set
     * them before the fragment is created.
     */
    public static WeatherDetailsFragment newInstance() {
        WeatherDetailsFragment fragment = new WeatherDetailsFragment();

        return fragment;
    }

    public void setWeatherDetailsCallback(WeatherDetailsCallback callback) {
        mCallback = callback;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this fragment, then injects this
        // fragment's fields.
        WeatherDetailsComponent.builder()
                .appComponent(appComponent)
                .fragment(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.debug(TAG, TAG + "->initView()" + "->isInit:" + isInit + "," + "isLoad:" + isLoad);
        // Inflated with no parent, so the layout root's layout_ attributes are not resolved
        // against a container.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_weather_detail, null);
        // Binds the @BindView fields; the returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        isInit = true;
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.debug(TAG, TAG + "->onCreate()" + "->isInit:" + isInit + "," + "isLoad:" + isLoad);
        Bundle bundle = getArguments();
        // Argument keys read here must match those written by the page creator and by refreshData.
        mList = (ArrayList<AdItemModel>) bundle.getSerializable("day_data");
        position = bundle.getInt("position");
        //天气查询日期
        date = bundle.getString("currentDate");
        mAreaCode = bundle.getString(areaCodeKey);
        mRealTimeWeatherBean = (RealTimeWeatherBean) bundle.getSerializable("realTimeBean");
        detail = (D45WeatherX) bundle.getSerializable("weatherDetailBean");
        mHoursEntityList = (List<Hours72Bean.HoursEntity>) bundle.getSerializable("day_hour24");
        // Without a detail bean, mIsToday keeps its previous value, false on a new instance.
        if (detail != null) {
            mIsToday = DateUtils2.isSameDate(detail.getCurDate(), DateUtils2.getToday());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.debug(TAG, TAG + "->onCreateView()" + "->date:" + date);
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Runs the list and listener setup during view creation, before onResume, so the adapter
        // exists whether or not the page is later marked for loading.
        lazyLoad(true);
        return rootView;
    }

    private void initRecyclerView() {
        // The enable listener lets the parent list ask which child list is current, so nested
        // scrolling can be handed to that child.
        recyclerView.initLayoutManager(getContext());
        mMultiTypeAdapter = new WeatherDetailTypeAdapter(getActivity(), this, mList);
        mMultiTypeAdapter.setFragmentCallback(mFragmentCallback);
        recyclerView.setEnableListener(new ParentRecyclerView.EnableListener() {
            @Override
            public ChildRecyclerView getCurrentChildRecyclerView() {
                return mMultiTypeAdapter.getCurrentChildRecyclerView();
            }
        });
        recyclerView.setAdapter(mMultiTypeAdapter);
    }

    /**
     * Writes the new items and day into the arguments bundle, updates the fields from them, and,
     * when the adapter exists, replaces its data and redraws every row. weatherDetailBean must be
     * non-null, since its dates are read directly.
     */
    public void refreshData(ArrayList<AdItemModel> data, D45WeatherX weatherDetailBean) {
        Logger.debug(TAG, TAG + "->refreshData()");
        Bundle bundle = this.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("weatherDetailBean", weatherDetailBean);
        bundle.putSerializable("day_data", data);
        detail = weatherDetailBean;
        mIsToday = DateUtils2.isSameDate(detail.getCurDate(), DateUtils2.getToday());
        date = weatherDetailBean.getDateStr();
        this.mList = (ArrayList<AdItemModel>) data;
        if (mMultiTypeAdapter != null) {
            mMultiTypeAdapter.replace(data);
            mMultiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A pull-down refresh here only re-requests the floating ad.
     */
    public void downRefreshData() {
        requestFloatPushAd();
    }

    /**
     * true sets up the list and listeners; false only schedules the guide overlay.
     */
    private void lazyLoad(boolean isPreLoad) {
        Logger.debug(TAG, TAG + "->lazyLoad()->date:" + date + ",isLoad" + isLoad);
        Logger.debug("ttttttttttttttt", "->lazyLoad()-> ,preLoad  " + isPreLoad + "  position:" + position);
        if (isPreLoad) {
            initRecyclerView();
            initListener();
        } else {
            showGuideView();
        }
    }

    /**
     * Adds one ad row of the given ad position directly after the last item whose class is exactly
     * aqiClass; subclasses do not match because getClass().equals is used. If no such item exists,
     * nothing happens.
     */
    private void addAqiAd(Class aqiClass, String adPosition) {
        int has24HoursPosition = -1;
        for (int i = mList.size() - 1; i >= 0; i--) {
            if (mList.get(i).getClass().equals(aqiClass)) {
                has24HoursPosition = i;
                break;
            }
        }
        if (has24HoursPosition < 0) {
            return;
        }

        // Example: items [A, Hour24, B] with aqiClass Hour24 match index 1, so the ad goes to
        // index 2. If index 2 already holds a CommItemADBean with the same position string,
        // nothing is added, so repeated calls do not stack ads.
        int adPos = has24HoursPosition + 1;
        if (adPos < mList.size()) {
            AdItemModel model = mList.get(adPos);
            if (model instanceof CommItemADBean
                    && TextUtils.equals(((CommItemADBean) model).getAdPosition(), adPosition)) {
                return;
            }
        }
        CommItemADBean adItemModel = new CommItemADBean(adPosition, CommItemADBean.TYPE_AD_THIRD);
        // The item at the old adPos and everything after it shift down by one, and the adapter is
        // told about exactly that one insertion.
        mList.add(adPos, adItemModel);
        if (mMultiTypeAdapter != null) {
            mMultiTypeAdapter.notifyItemInserted(adPos);
        }
    }

    /**
     * Same request that onResume makes, available for the host to trigger a reload of this day's
     * hours.
     */
    public void refresh24HourData() {
        if (mPresenter != null) {
            Logger.debug(TAG, TAG + "->downRefreshData()->date:" + date);
            mPresenter.requestOneDay24HourData(mAreaCode, date, true);
        }
    }

    /**
     * Hands the activity, the animation manager and the floating layout to the presenter, which
     * decides what to show in them.
     */
    public void requestFloatPushAd() {
        if (mPresenter != null) {
            mPresenter.requestFloatPushAd(getActivity(), mHomeFloatAnimManager, mFloatLlyt);
        }
    }

    public void initListener() {
        recyclerView.setChangeListener(new BottomSheetCallback() {
            @Override
            public void onStateChanged(SheetState state) {
                super.onStateChanged(state);
                // Expanded turns the host's refresh on and collapsed turns it off; other states
                // leave it as it was. mCallback is used here without a null check.
                if (state == SheetState.EXPANDED) {
                    Logger.info("dkk", "==> 展开");
                    mCallback.setEnableRefresh(true);
                } else if (state == BottomSheetCallback.SheetState.COLLAPSED) {
                    Logger.info("dkk", "==> 折叠");
                    mCallback.setEnableRefresh(false);
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Logger.info("dkk", "---> newState = " + newState);
                //滚动状态是空闲时是0，滚动时是非0
                EventBus.getDefault().post(new IntHolder(newState));
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScroll = false;
                } else {
                    isScroll = true;
                }
                // The XOR is true only when the scroll state flipped between idle and moving. The
                // manager then gets true on reaching idle and false when scrolling starts.
                if (isCurrentStatus ^ isScroll) {
                    isCurrentStatus = isScroll;
                    mHomeFloatAnimManager.setUserInteracting(!isCurrentStatus);
                }
                if (mCallback != null) {
                    mCallback.scrollStateChanged(newState);
                }
                // At idle, tells the host whether the top visible item has view type 7.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager == null) {
                        return;
                    }
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    if (firstVisibleItemPosition < 0) {
                        return;
                    }
                    if (mCallback == null) {
                        return;
                    }
                    viewType = mMultiTypeAdapter.getItemViewType(firstVisibleItemPosition);
                    if (viewType == 7) {
                        mCallback.onDateVisible(true);
                    } else {
                        mCallback.onDateVisible(false);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mCallback == null || mMultiTypeAdapter == null) {
                    return;
                }
                // Alpha grows with this event's dy, not with the total offset. If the scaled 134dp
                // came to 402 px, dy 201 gives 0.5, dy 500 gives 1, and any upward or zero move
                // gives 0.
                float dimension = DensityUtils.dp2pxScaled(MainApp.getContext(), 134);
                if (dy <= 0) {
                    alpha = 0;
                } else if (dy < dimension) {
                    alpha = (float) dy / dimension * 1;
                } else {
                    alpha = 1f;
                }
                mCallback.onChildScroll(alpha);
                // While AppConfig.isLocked is set, only the alpha is reported and the news and tab
                // updates below are skipped.
                if (AppConfig.isLocked) {
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                if (firstVisibleItemPosition < 0) {
                    return;
                }
                viewType = mMultiTypeAdapter.getItemViewType(firstVisibleItemPosition);
                // With the view-type-7 item at the top, the news background and title are turned
                // on and the main tab bar is hidden. PermissionDialogManager is also asked for its
                // refusal dialog, on every such scroll event.
                if (viewType == 7) {
                    mMultiTypeAdapter.setNewsBackground(true);
                    mCallback.onNewsTitleVisible(true);
                    MainPlugin.INSTANCE.onTabVisibility(false);
                    PermissionDialogManager.getInstance().showRefuseDialogOncePerDay(getActivity(), WeatherDetailsFragment.this);
                } else {
                    mMultiTypeAdapter.setNewsBackground(false);
                    mCallback.onNewsTitleVisible(false);
                    MainPlugin.INSTANCE.onTabVisibility(true);
                }

                // The current tab status, when present, learns on each scroll whether that item is
                // at the top.
                if (mMultiTypeAdapter.getCurrentTabStatus() != null) {
                    mMultiTypeAdapter.getCurrentTabStatus().onViewVisible(viewType == 7);
                }
                if (lastVisibleItemPosition < 0) {
                    return;
                }
                if (lastVisibleItemPosition >= mMultiTypeAdapter.getItemCount()) {
                }
            }
        });

        // While the floating ad is being touched, the host's refresh is switched off, and it is
        // switched back on when the touch ends.
        mFloatLlyt.setFloatTouchListener(new FloatAdLayout.FloatTouchListener() {
            @Override
            public void onFloatTouchStart() {
                if (mCallback != null) {
                    mCallback.onEnalbeRefresh(false);
                }
            }

            @Override
            public void onFloatTouchEnd() {
                if (mCallback != null) {
                    mCallback.onEnalbeRefresh(true);
                }
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.debug(TAG, TAG + "->onViewCreated()" + "->date:" + date);
    }

    /**
     * Waits for the next layout pass, then places an empty overlay frame 84dp above the AQI item
     * holder's root, with a 30dp left margin. The overlay is skipped when the holder is missing or
     * the frame would sit at or above the top. Example: if the holder is at y 300 px and 84dp is
     * 252 px, the frame goes at y 48; at y 200 it is skipped.
     */
    private void showGuideView() {
        if (recyclerView == null) {
            return;
        }
        ViewTreeObserver observer = recyclerView.getViewTreeObserver();
        if (observer == null) {
            return;
        }
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (recyclerView == null || recyclerView.getViewTreeObserver() == null) {
                    return;
                }
                // Removing the listener first makes this run only once, even though the overlay
                // changes the layout again.
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);//移除监听
                Detail15AqiItemHolder aqiItemHolder = mMultiTypeAdapter.getDetail15AqiItemHolder();
                if (aqiItemHolder != null) {
                    FrameLayout frameLayout = aqiItemHolder.mLayoutRoot;
                    float frameX = frameLayout.getX();
                    float frameY = frameLayout.getY() - DensityUtils.dp2px(MainApp.getContext(), 84);

                    if (frameY <= 0) {
                        return;
                    }
                    FrameLayout guideLayout = new FrameLayout(mContext);
                    guideLayout.setX(frameX);
                    guideLayout.setY(frameY);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.leftMargin = DensityUtils.dp2px(MainApp.getContext(), 30);
                    mLayoutRootView.addView(guideLayout, layoutParams);
                }
            }
        });
    }

    private void stopLoad() {
    }

    /**
     * Delegates to the parent list's own reset; safe to call before the view is bound.
     */
    public void reset() {
        if (recyclerView != null) {
            recyclerView.reset();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here, after the views are bound, because it wraps mFloatLlyt.
        mHomeFloatAnimManager = new HomeFloatAnimManager(mFloatLlyt);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views and clears both flags, so a recreated view goes through loading
        // and the guide setup again.
        unbinder.unbind();
        isInit = false;
        isLoad = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Sends this page's index, sky value, night flag and today flag to the host; does nothing
     * without both a callback and a detail bean.
     */
    private void updateBackground() {
        if (mCallback != null && detail != null) {
            mCallback.onUpdateBackground(position, detail.getSkyDayValue(), detail.isNight(), mIsToday);
        }
    }

    /**
     * Redraws the last list item with a collapse or expand payload, so the adapter can do a
     * partial bind. Posting to the list runs it after pending layout work, and an empty list or
     * missing adapter makes it a no-op.
     */
    public void setIsNewsCollapsed(final boolean isCollapsed) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (mMultiTypeAdapter == null || ListUtils.isEmpty(mList)) {
                    return;
                }
                mMultiTypeAdapter.notifyItemChanged(
                        mList.size() - 1,
                        isCollapsed ? MultiTypeAdapter.RefreshType.NewsCollapsed : MultiTypeAdapter.RefreshType.NewsExpanded
                );
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.debug(TAG, TAG + "->onResume()" + "->date:" + date + ",isLoad:" + isLoad + "->,position:" + position);
        // The guide overlay is set up only once setRequestDataState(true) has been called, and at
        // most once per view.
        if (requestDataState && !isLoad) {
            isLoad = true;
            lazyLoad(false);
        }
        // These run on every resume: background update, floating ad request, 24-hour data request
        // and banner start. The banner call needs the adapter that onCreateView created.
        updateBackground();
        requestFloatPushAd();
        if (mPresenter != null) {
            Logger.debug(TAG, TAG + "->refreshData()->date:" + date);
            mPresenter.requestOneDay24HourData(mAreaCode, date, true);
        }
        mMultiTypeAdapter.startBanner();
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.debug("ttttttttttttttt", "->onPause()" + "  position:" + position);
        // Stops the banner started in onResume, so it does not run while the page is paused.
        mMultiTypeAdapter.stopBanner();
    }

    /**
     * Passed to the adapter in initRecyclerView. Living, attribute, date and URL events are left
     * to FragmentCallbackDefaults; video, scroll and tab events are handled here.
     */
    public FragmentCallback mFragmentCallback = new FragmentCallback() {
        @Override
        public void onLivingClick(LivingEntity livingEntity) {
            FragmentCallbackDefaults.onLivingClick(this, livingEntity);
        }

        @Override
        public void onAttributeClick(ConfigEntity.AttributeMapBean items) {
            FragmentCallbackDefaults.onAttributeClick(this, items);
        }

        @Override
        public void onVideoClick(WeatherVideoBean info, boolean isCollapsed) {
            if (info == null) {
                return;
            }
            // Scrolls the outer list to the adapter's news item, then asks the news delegate to
            // switch its tab and scroll to the video, using the key and number as passed.
            int newsPosition = mMultiTypeAdapter.getNewsItemIndex();
            recyclerView.getLayoutManager().smoothScrollToPosition(recyclerView, new RecyclerView.State(), newsPosition);

            NewsServerDelegate delegate = getNewsServerDelegate();
            if (delegate != null) {
                delegate.changeTabAndScrollToItem("daysInfoNews",
                        2, info.videoId);
            }
        }

        @Override
        public void onScrollStateChanged(int newState) {
            if (mHomeFloatAnimManager != null) {
                // Idle marks the user as interacting and dragging marks them as not; the settling
                // state leaves the manager unchanged.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mHomeFloatAnimManager.setUserInteracting(true);
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mHomeFloatAnimManager.setUserInteracting(false);
                }
            }
        }

        @Override
        public void onClickTabForMore() {
            if (recyclerView == null) {
                return;
            }
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof LinearLayoutManager) {
                // Scrolls until the last visible item is in view, which moves the list by about
                // one screen.
                int position = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
                recyclerView.smoothScrollToPosition(position);
            }
        }


        @Override
        public void onDateSelected(String date) {
            FragmentCallbackDefaults.onDateSelected(this, date);
        }

        @Override
        public void onUrlSelected(String url) {
            FragmentCallbackDefaults.onUrlSelected(this, url);
        }
    };

    /**
     * Must be called with true before onResume for the guide overlay to be set up.
     */
    public void setRequestDataState(boolean isLoaded) {
        this.requestDataState = isLoaded;
    }

    /**
     * Looked up through ARouter only on the first call; later calls reuse the cached result,
     * including a null one, which triggers a new lookup.
     */
    public NewsServerDelegate getNewsServerDelegate() {
        if (newsServerDelegate == null) {
            newsServerDelegate = ARouter.getInstance().navigation(NewsServerDelegate.class);
        }
        return newsServerDelegate;
    }

    /**
     * Copies the presenter's list into a new ArrayList, but the entries themselves are shared and
     * are changed in place by installData. Returns early when given null or before the adapter
     * exists.
     */
    @Override
    public void show24HourData(List<Hours72Bean.HoursEntity> origin) {
        Logger.debug(TAG, TAG + "->show24HourData()");
        if (origin == null) {
            return;
        }
        ArrayList<Hours72Bean.HoursEntity> hours = new ArrayList<>(origin);
        if (mMultiTypeAdapter == null) {
            return;
        }
        Detail15Hour24ItemBean bean = mMultiTypeAdapter.getDetail15Hour24ItemBean();
        SunRiseSet sunRiseSet = null;
        if (detail != null && detail.getAstro() != null) {
            Astro astro = detail.getAstro();
            // Sunrise and sunset come from the detail's astro data. Without it, every hour gets a
            // null SunRiseSet.
            sunRiseSet = new SunRiseSet(
                    String.valueOf(astro.getRise()),
                    String.valueOf(astro.getSunset())
            );
        }
        installData(hours, sunRiseSet);
        // The hour bean's index is read before addAqiAd runs. That is still valid, because the ad
        // goes after the bean and does not shift it.
        int position = mMultiTypeAdapter.getPosition(bean);
        if (bean != null) {
            bean.hourEntity = hours;
        }
        if (position >= 0) {
            addAqiAd(Detail15Hour24ItemBean.class, "yixin_edweather_24H");
            // The partial redraw with the 24-hour payload is delayed by 200 ms through
            // MainApp.postDelay.
            MainApp.postDelay(() -> mMultiTypeAdapter
                    .notifyItemChanged(
                            position,
                            WeatherDetailTypeAdapter.DetailType.DETAIL15_HOUR24), 200);
        }

        AirQuality24HoursBean bean2 = mMultiTypeAdapter.get24HoursItemBean();
        if (bean2 != null) {
            Hours72ItemBean itemBean = new Hours72ItemBean();
            // If the first hour's AQI is not valid, the air-quality bean is left untouched and no
            // ad is added. An empty hour list passes this check.
            if (hours.size() > 0 && !hours.get(0).isAqiValidate()) {
                return;
            }
            itemBean.hour24Data = hours;
            bean2.mHours72ItemBean = itemBean;
            if (mRealTimeWeatherBean != null) {
                bean2.mCurrentAirQuality = AqiUtils.toQuality(mRealTimeWeatherBean.aqi);
            }
            bean2.mHaveQualityValue = true;
            int start = mMultiTypeAdapter.getPosition(bean2);
            // The air-quality row is redrawn and given its ad only when its index is above zero,
            // unlike the hour bean check, which also accepts zero.
            if (start > 0) {
                addAqiAd(AirQuality24HoursBean.class, "yixin_edweather_24H_air");
                MainApp.postDelay(() -> mMultiTypeAdapter
                        .notifyItemChanged(
                                start,
                                WeatherDetailTypeAdapter.DetailType.AIR_QUALITY_24HOURS), 200);
            }
        }
    }

    /**
     * Each non-null record gets its formatted time and the shared sunrise and sunset object; null
     * entries are skipped. On today's page, index 1 gets the fixed label "现在" instead of its
     * formatted time, while index 0 keeps its own.
     */
    private void installData(List<Hours72Bean.HoursEntity> recordBeans, SunRiseSet sunRiseSet) {
        if (recordBeans == null) {
            return;
        }
        for (int i = 0, size = recordBeans.size(); i < size; i++) {
            Hours72Bean.HoursEntity record = recordBeans.get(i);
            if (record == null) {
                continue;
            }
            String dateStr = DateUtils2.formatTime(DateUtils2.toDate(record.date));
            record.mSunRiseSet = sunRiseSet;
            record.time = dateStr;
            if (mIsToday && i == 1) {
                record.time = "现在";
            }
        }
    }

    /**
     * Returns true when this click comes 1 to 399 ms after the last recorded one, and records the
     * time only when it returns false. Example: clicks at 1000, 1300 and 1450 give false, true,
     * false, because the 1300 click is not recorded and 1450 is measured from 1000. A zero or
     * negative gap counts as a new click.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 400) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Last alpha from onScrolled, or 0 before any scroll.
     */
    public float getAlpha() {
        return alpha;
    }
}
