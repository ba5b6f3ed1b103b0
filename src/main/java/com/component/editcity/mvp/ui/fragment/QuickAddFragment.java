/*
 * Shows a grid of recommended areas plus a hint with the located city, and handles what happens
 * when the user picks an area. initData binds the status view with retry handlers, shows the
 * loading layout, fills the hint and asks the presenter for recommended areas. The presenter
 * answers through showHotCityScene, which builds the adapter, listener and grid on the first
 * non-empty list and only swaps data afterwards. Tapping an area already attended posts a switch
 * event and closes the activity; any other area is saved through the presenter.
 * LocationCompleteEvent refreshes the hint after relocation.
 */
package com.component.editcity.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.widget.empty.JkStatusView;
import com.comm.xn.libary.utils.XNNetworkUtils;
import com.component.editcity.adapters.AddAttentionCityAdapter;
import com.component.editcity.callbacks.RefreshCallback;
import com.component.editcity.di.component.DaggerQuickAddComponent;
import com.component.editcity.dialog.RequestDataLoadingDialog;
import com.component.editcity.entitys.AreaEntity;
import com.component.editcity.entitys.CityModel;
import com.component.editcity.events.AddLocationEvent;
import com.component.editcity.mvp.contract.QuickAddContract;
import com.component.editcity.mvp.presenter.QuickAddPresenter;
import com.component.editcity.mvp.ui.activity.AddCityActivity;
import com.component.editcity.mvp.ui.view.CityGridSpacingItemDecoration;
import com.component.editcity.service.DBSubDelegateService;
import com.component.editcity.utils.WeatherCityHelper;
import com.galnenix.weather.R;
import com.galnenix.weather.R2;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.quatatec.sgreendb.entity.AttentionCityEntity;
import com.quatatec.sgreendb.entity.event.LocationCompleteEvent;
import com.quatatec.sgreendb.entity.event.SwichAttentionDistrictEvent;
import com.quatatec.statistic.xnplus.NPStatisticHelper;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.Logger;
import unnamed.ClickThrottle;
import unnamed.StatusRetryListener;
import unnamed.StatusViewHelper;
import unnamed.ToastUtils;

/**
 * 快捷选择城市
 */
public class QuickAddFragment extends BaseFragment<QuickAddPresenter> implements QuickAddContract.View {

    /**
     * Tag for the android Log calls in this class.
     */
    public static final String TAG = "QuickAddFragment";

    @BindView(R2.id.city_recycle_view)
    public RecyclerView cityRecycleView;
    /**
     * 首条定位的标题
     */
    @BindView(R2.id.tv_location_city_hint)
    public TextView tvLocationCityHint;
    /**
     * 立即定位
     */
    @BindView(R2.id.tv_click_location)
    public TextView tvClickLocation;
    @BindView(R2.id.status_view)
    public JkStatusView mStatusView;

    /**
     * Stays null until the first non-empty list reaches showHotCityScene, so initCityListener does
     * nothing if called earlier.
     */
    public AddAttentionCityAdapter addAttentionCityAdapter;
    public RequestDataLoadingDialog requestDataLoadingDialog;
    public LinearLayoutManager layoutManager;
    /**
     * Set true only after a non-empty list arrives; checkRecommendAreas reads it to decide whether
     * another request is needed, and it is never reset here.
     */
    public volatile boolean hasRecommendAreas = false;
    // 记录上次点击时间
    public long lastBackPress = 0;

    /**
     * cityModels is only null-checked; the clicked item is read from the adapter's current data at
     * the given position, so data replaced by setNewData is still resolved correctly.
     */
    private void initCityListener(final List<CityModel> cityModels) {
        if (addAttentionCityAdapter == null) {
            return;
        }
        addAttentionCityAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Log.d(TAG, "onItemChildClick: ");
            long thisBackPress = System.currentTimeMillis();
            // Clicks within 1500 ms of the last accepted click are dropped without updating
            // lastBackPress; e.g. last accepted at 10000 ms, a click at 11200 (gap 1200) is
            // ignored and one at 11600 (gap 1600) passes.
            long twoPress = thisBackPress - lastBackPress;
            if (twoPress < 1500) {
                // 避免双击运行
                Logger.info("", "devuser->快速点击了了");
                return;
            }
            lastBackPress = thisBackPress;
            int viewId = view.getId();
            // Only the area-name child reacts; its clicked style is applied before any checks, so
            // it stays highlighted even when the save is refused for lack of network.
            if (viewId == R.id.tv_area_name) {
                // 添加点击过特效
                TextView textView = (TextView) view;
                textView.setTextColor(getContext().getResources().getColor(R.color.color_2A81FF));
                textView.setBackgroundResource(R.drawable.rect_solid_0f1e9dff_border_corner_4);
                if (cityModels != null) {
                    final CityModel cityModel = addAttentionCityAdapter.getData().get(position);
                    if (cityModel != null) {
                        final AreaEntity areaEntity = cityModel.getAreaEntity();
                        if (areaEntity != null) {
                            NPStatisticHelper.addcityClick(areaEntity.getName(), "4");
                            // An already attended area is not saved again: a switch event is built
                            // from it and the page closes.
                            if (areaEntity.isHasAttentioned()) {
                                Log.w("dkkkkk", "有关注城市 ====>>>>>>>> " + areaEntity.toString());
                                EventBus.getDefault().post(new SwichAttentionDistrictEvent(WeatherCityHelper.getUserAttentionCityEntity(areaEntity)));
                                finishCurrentActivity();
                            } else {
                                // Saving happens only when the network is available. The host
                                // must be an AddCityActivity, or the cast below throws.
                                if (XNNetworkUtils.isNetworkAvailable(getContext())) {
                                    // Logs the area before the presenter saves and attends it.
                                    Log.w("dkkkkk", "无关注城市 ====>>>>>>>> " + areaEntity.toString());
                                    // 添加并关注城市
                                    mPresenter.requestSaveAttentionCity(areaEntity, (AddCityActivity) getActivity());
                                } else {
                                    // Without network only a toast appears; nothing is saved.
                                    ToastUtils.showShort(mContext.getResources().getString(R.string.toast_string_tips_no_net));
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 关闭页面
     */
    private void finishCurrentActivity() {
        // getActivity returns null once the fragment is detached, in which case nothing is
        // finished.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Arguments are an empty Bundle, so getArguments is non-null for instances made here.
     */
    public static QuickAddFragment newInstance() {
        QuickAddFragment fragment = new QuickAddFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "QuickAddFragment->onCreate()");
        Bundle arguments = getArguments();
        // One dialog per fragment, created with the host activity, shown and hidden by showLoading
        // and hideLoading.
        requestDataLoadingDialog = new RequestDataLoadingDialog(getActivity());
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zx_fragment_quick_add, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both retry paths throttle fast taps with ClickThrottle and then re-request areas with no
        // refresh callback.
        StatusViewHelper.getInstance().bindStatusView(getContext(), mStatusView, new StatusRetryListener() {
            @Override
            public void emptyRetryClick() {
                if (ClickThrottle.isFastClick()) {
                    return;
                }
                mPresenter.getRecommendArea(getActivity(), null);
            }

            @Override
            public void errorRetryClick() {
                if (ClickThrottle.isFastClick()) {
                    return;
                }
                mPresenter.getRecommendArea(getActivity(), null);
            }
        });
        // The loading layout stays until showHotCityScene shows content or onError shows the error
        // layout.
        StatusViewHelper.getInstance().showLoadingLayout(false, mStatusView);
        showLocationCityHint();
        // 推荐城市区域数据
        checkRecommendAreas();
    }

    // 显示定位城市
    private void showLocationCityHint() {
        // Reads the located city from the database; any exception is only printed and leaves the
        // texts unchanged.
        try {
            AttentionCityEntity locationedCity = DBSubDelegateService.getInstance().getLocationedCity();
            if (locationedCity != null && !TextUtils.isEmpty(locationedCity.getCityName())) {
                if (tvLocationCityHint != null) {
                    // The hint is the city name, followed by a space and the detail address when
                    // one exists; e.g. name "A" with detail "B" gives "A B", and name "A" with
                    // empty detail gives "A".
                    String tvLocationCityHintString = TextUtils.isEmpty(locationedCity.getDetailAddress()) ? locationedCity.getCityName() : String.format("%s %s", locationedCity.getCityName(), locationedCity.getDetailAddress());
                    tvLocationCityHint.setText(tvLocationCityHintString);
                }
                if (tvClickLocation != null) {
                    // With a known located city the button offers to locate again; without one it
                    // offers to locate now.
                    tvClickLocation.setText(getActivity().getResources().getString(R.string.click_again_location));
                }
            } else {
                if (tvClickLocation != null) {
                    tvClickLocation.setText(getActivity().getResources().getString(R.string.immediately_location));
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查是否有推荐城市的区域信息数据，没有重新请求一次
     */
    public void checkRecommendAreas() {
        Logger.d(TAG, "QuickAddFragment->checkRecommendAreas()");
        // Skipped while mPresenter is not yet injected, or once a non-empty list has been
        // received.
        if (mPresenter != null && !hasRecommendAreas) {
            Logger.d(TAG, "QuickAddFragment->前面没有请求成功，再请求");
            mPresenter.getRecommendArea(getActivity(), null);
        }
    }

    /**
     * 请求服务器刷新条目
     */
    public void requestRefreshRecommendAreas(final @NonNull RefreshCallback refreshCallback) {
        Logger.d(TAG, "QuickAddFragment->requestRefreshRecommendAreas()");
        // Unlike checkRecommendAreas this ignores hasRecommendAreas and always requests, passing
        // the callback on to the presenter.
        if (mPresenter != null) {
            mPresenter.getRecommendArea(getActivity(), refreshCallback);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger injection supplies mPresenter, with this fragment as its view.
        DaggerQuickAddComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void launchActivity(@NotNull Intent intent) {

    }

    @Override
    public void hideLoading() {
        // Dismisses only a showing dialog, so repeated calls are harmless.
        if (requestDataLoadingDialog != null && requestDataLoadingDialog.isShowing()) {
            requestDataLoadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // Shows only when not already showing, so overlapping requests do not stack dialogs.
        if (requestDataLoadingDialog != null && !requestDataLoadingDialog.isShowing()) {
            requestDataLoadingDialog.show();
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onError() {
        // The error layout offers retry through errorRetryClick bound in initData.
        StatusViewHelper.getInstance().showErrorLayout(true, mStatusView);
    }

    @OnClick(R2.id.tv_click_location)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_click_location) {
            // Posts AddLocationEvent for another subscriber to start locating; the result comes
            // back through receiveLocationCompleteEvent.
            NPStatisticHelper.addcityClick("relocation", "1");
            EventBus.getDefault().post(new AddLocationEvent());
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses the dialog here so it does not stay on screen after the view is gone.
        if (requestDataLoadingDialog != null && requestDataLoadingDialog.isShowing()) {
            requestDataLoadingDialog.dismiss();
        }
    }

    @Override
    public void showHotCityScene(List<CityModel> cityModels) {
        Log.d(TAG, "QuickAddFragment->showHotCityScene()");
        // Content layout is shown even for a null or empty list; the early return then leaves
        // hasRecommendAreas false, so checkRecommendAreas will request again.
        List<List<CityModel>> cityLists = Collections.singletonList(cityModels);
        StatusViewHelper.getInstance().showContentLayout(cityLists, mStatusView);
        if (cityModels == null || cityModels.isEmpty()) {
            return;
        }
        Log.d(TAG, "QuickAddFragment->showHotCityScene()->cityModels.size:" + cityModels.size());
        hasRecommendAreas = true;
        // Later results only replace adapter data; the listener, decoration and layout manager are
        // set up once in the else branch.
        if (addAttentionCityAdapter != null) {
            addAttentionCityAdapter.setNewData(cityModels);
        } else {
            addAttentionCityAdapter = new AddAttentionCityAdapter(getActivity(), cityModels);
            cityRecycleView.setAdapter(addAttentionCityAdapter);
            initCityListener(cityModels);
            // The half-space dimension is truncated to whole pixels, e.g. 7.5 becomes 7.
            float cityHorizontalSpace = getActivity().getResources().getDimension(R.dimen.zx_area_item_half_space);
            int cityHorizontalSpacing = (int)cityHorizontalSpace;
            CityGridSpacingItemDecoration cityGridSpacingItemDecoration = new CityGridSpacingItemDecoration(cityHorizontalSpacing, 3);

            // Three columns, matching the column count given to the spacing decoration.
            layoutManager = new GridLayoutManager(getActivity(), 3);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            ((GridLayoutManager)layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                // An item with a title takes the whole row of 3 spans and others take 1; e.g. a
                // title followed by 5 cities gives a header row, a row of 3 and a row of 2.
                @Override
                public int getSpanSize(int position) {
                    //如果标题，就占3个位置，否则占1个
                    return TextUtils.isEmpty(addAttentionCityAdapter.getData().get(position).getCityTitleName()) ? 1 : 3;
                }
            });
            // Decoration and layout manager are attached once, since this branch runs only while
            // the adapter is null.
            cityRecycleView.addItemDecoration(cityGridSpacingItemDecoration);
            cityRecycleView.setLayoutManager(layoutManager);
        }
    }

    /**
     * Runs on the main thread, so the hint views can be updated directly after a location
     * completes.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveLocationCompleteEvent(LocationCompleteEvent locationCompleteEvent) {
        showLocationCityHint();
    }

}
