/*
 * Shows a city's air-quality monitoring positions in a non-scrolling list, plus a child map
 * fragment centred on the city's coordinates. bindData hands the bean to showPosition. That method
 * copies the positions into mList and stores the coordinates and quality flag in fields. The
 * adapter and the map both read mList. onMapReplace must run after a bind, because it builds or
 * refreshes the map from those stored fields. Clicks on the expand bar swap mList between the full
 * list and tempList. A tap on the enlarge icon opens the full-screen map with the same mList and
 * coordinates.
 */
package com.pelvivel.galnenix.weather.modules.airquality.mvp.ui.holder;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.common_res.holder.CommItemHolder;
import com.galnenix.weather.R;
import com.galnenix.weather.R2;
import com.pelvivel.galnenix.weather.modules.airquality.adapter.AqiPositionAdapter;
import com.pelvivel.galnenix.weather.modules.aqimap.AqiMapFragment;
import com.pelvivel.galnenix.weather.modules.aqimap.mvp.ui.activity.AqiMapActivity;
import com.pelvivel.galnenix.weather.modules.bean.AirQualityPositionBean;
import com.pelvivel.galnenix.weather.modules.bean.AqiPositionBean;
import com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.adapter.WeatherDetailTypeAdapter;
import com.quatatec.statistic.AirqualityPageStatisticUtil;
import com.quatatec.statistic.xnplus.NPStatisticHelper;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.ClickThrottle;
import unnamed.ListUtils;
import unnamed.Logger;

public class AirQualityPositionHolder extends CommItemHolder<AirQualityPositionBean> {

    @BindView(R2.id.ll_position)
    public LinearLayout llPosition;
    @BindView(R2.id.adposition_recyclerview)
    public RecyclerView adpositionRecyclerview;
    @BindView(R2.id.fl_expand_layout)
    public FrameLayout mFlExpandLayout;
    @BindView(R2.id.tv_expand_text)
    public TextView mTvExpandText;
    @BindView(R2.id.fl_map_view_layout)
    public FrameLayout mFrameMapLayout;

    /**
     * True while the short list is showing. The expand-bar click reads it to choose the next
     * state, and showPosition sets it back to true on every bind that has positions.
     */
    public boolean isExpanding = true;
    /**
     * Built once in the constructor around mList, which it keeps reading. List changes are made to
     * mList in place and followed by notifyDataSetChanged.
     */
    public AqiPositionAdapter mAqiPositionAdapter;
    /**
     * Shared backing list for the adapter, the map fragment and the map activity. It is cleared
     * and refilled rather than reassigned, so the adapter keeps seeing the same object.
     */
    public ArrayList<AqiPositionBean> mList;
    /**
     * Full position list from the last bean that had positions. The expand click copies from it,
     * so a bind with positions has to happen before the expand bar is used.
     */
    public List<AqiPositionBean> mAqiPositionBeanList;
    /**
     * Copy of the full list made by showPosition. The collapse branch of the expand click restores
     * mList from it.
     */
    public List<AqiPositionBean> tempList = new ArrayList<>();
    /**
     * Coordinates are kept as strings and passed unchanged to AqiMapFragment and AqiMapActivity.
     */
    public String aqiCityLatitude;
    public String aqiCityLongitude;
    public boolean mIsSameArea;
    /**
     * Copied from the bean. It decides whether the position section is visible and whether
     * onMapReplace touches the map at all.
     */
    public boolean mHaveQualityValue;

    public AirQualityPositionHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
        // Views must be bound before initRecyclerview, which uses adpositionRecyclerview.
        ButterKnife.bind(this, itemView);
        mList = new ArrayList<>();
        mAqiPositionAdapter = new AqiPositionAdapter(mList);
        initRecyclerview(fragment);
    }

    /**
     * 改变展开状态
     *
     * @param isExpand 是否展开
     */
    private void changeState(boolean isExpand) {
        // Both branches set the label, put a right-side arrow drawable at its intrinsic bounds,
        // and send a click statistic. They differ only in the resources and event label used: true
        // for the expanded look, false for the collapsed look.
        if (isExpand) {
            mTvExpandText.setText(mContext.getResources().getString(R.string.home_15day_list_expanding));
            Drawable drawableRight = mContext.getResources().getDrawable(R.drawable.home_15day_tuckup);
            mTvExpandText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
            NPStatisticHelper.siteClick("查看全部站点", "4");

        } else {
            mTvExpandText.setText(mContext.getResources().getString(R.string.air_quality_city_list_collapse));
            Drawable drawableRight = mContext.getResources().getDrawable(R.drawable.home_15day_expand);
            mTvExpandText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
            NPStatisticHelper.siteClick("点击收起", "4");
        }

    }


    private void initRecyclerview(Fragment fragment) {
        // Scrolling is switched off in both directions, so this nested list never scrolls on its
        // own and its rows are shown inside the item.
        LinearLayoutManager manager = new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        adpositionRecyclerview.setLayoutManager(manager);
        adpositionRecyclerview.setAdapter(mAqiPositionAdapter);
    }

    private void replaceFragment(String aqiCityLatitude, String aqiCityLongitude) {
        // Child transactions are attempted only while the host fragment is added and not detached,
        // since getChildFragmentManager throws when the fragment has no host.
        if (mFragment != null && !mFragment.isDetached() && mFragment.isAdded()) {
            try {

                FragmentManager childFragmentManager = mFragment.getChildFragmentManager();
                // If the container already holds an AqiMapFragment, it is refreshed in place with
                // the current list and coordinates. Any other content, or an empty container, is
                // replaced by a new map instance.
                Fragment fragment = childFragmentManager.findFragmentById(R.id.fl_map_view_layout);
                if (fragment instanceof AqiMapFragment) {
                    AqiMapFragment mapFragment = (AqiMapFragment) fragment;
                    mapFragment.refreshData(mList, aqiCityLatitude, aqiCityLongitude);

                } else {

                    AqiMapFragment mapFragment = AqiMapFragment.newInstance(mList, aqiCityLatitude, aqiCityLongitude);
                    //开启一个事务
                    FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
                    //用一个新的fragment来替换指定id中的fragment
                    beginTransaction.replace(R.id.fl_map_view_layout, mapFragment);
                    // From API 24 the transaction runs synchronously, so a later findFragmentById
                    // sees the new map; below that it is only queued. Both variants allow
                    // committing after state has been saved.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        beginTransaction.commitNowAllowingStateLoss();
                    } else {
                        beginTransaction.commitAllowingStateLoss();
                    }
                }

            } catch (Exception e) {
                // A failing transaction is printed and swallowed, and the container keeps its
                // previous content.
                e.printStackTrace();
            }
        }

    }

    private void showPosition(AirQualityPositionBean datas) {
        // Only a non-empty position list updates the holder. With a null or empty list the section
        // is just hidden, and the coordinates, lists and quality flag keep their earlier values,
        // which onMapReplace would still use.
        if (datas.mAqiPositionBeanList != null && !datas.mAqiPositionBeanList.isEmpty()) {
            mIsSameArea = datas.isSameArea;
            mAqiPositionBeanList = datas.mAqiPositionBeanList;
            mHaveQualityValue = datas.mHaveQualityValue;

            aqiCityLatitude = datas.aqiCityLatitude;
            aqiCityLongitude = datas.aqiCityLongitude;
            // Each bind resets the toggle, so the next expand-bar click takes the full-list
            // branch.
            isExpanding = true;

            if (!ListUtils.isEmpty(mAqiPositionBeanList)) {
                mList.clear();
                tempList.clear();
                // The expand bar is hidden and the whole list is copied into tempList and then
                // mList. For example, 7 positions gives 7 rows shown at once.
                mFlExpandLayout.setVisibility(View.GONE);
                tempList.addAll(mAqiPositionBeanList);
                mList.addAll(tempList);
                mAqiPositionAdapter.notifyDataSetChanged();
                // Even with positions present, the section stays hidden when the bean reports no
                // quality value.
                if (mHaveQualityValue) {
                    llPosition.setVisibility(View.VISIBLE);
                } else {
                    llPosition.setVisibility(View.GONE);
                }
            } else {
                llPosition.setVisibility(View.GONE);
            }
        } else {
            llPosition.setVisibility(View.GONE);
        }
    }

    public void onMapReplace() {//初始化地图

        // With no quality value, no map is created or refreshed, and any existing map keeps its
        // old data.
        if (!mHaveQualityValue) {
            return;
        }

        replaceFragment(aqiCityLatitude, aqiCityLongitude);

    }

    @OnClick({R2.id.iv_aqi_map_fangda, R2.id.fl_expand_layout})
    public void onViewClicked(View view) {

        // Rapid repeat taps are dropped before any navigation or list change happens.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        int i = view.getId();
        if (i == R.id.iv_aqi_map_fangda) {
            // The activity receives mList as currently shown, either full or collapsed, together
            // with the stored coordinates.
            AqiMapActivity.launch(mContext, mList, aqiCityLatitude, aqiCityLongitude);
            AirqualityPageStatisticUtil.siteClick("expand");
            NPStatisticHelper.siteClick("全屏", "0");

        } else if (i == R.id.fl_expand_layout) {
            if (mAqiPositionAdapter == null) {
                return;
            }
            // In the short state this shows the full list. In the full state it restores tempList
            // and posts a string event on the default EventBus for subscribers of that tag.
            if (isExpanding) {
                changeState(true);
                isExpanding = false;
                mList.clear();
                mList.addAll(mAqiPositionBeanList);
            } else {
                changeState(false);
                isExpanding = true;
                mList.clear();
                mList.addAll(tempList);
                EventBus.getDefault().post("air_quality_position_packUp");
            }
            // One full refresh follows either swap, because the whole list content has been
            // replaced.
            mAqiPositionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void bindData(AirQualityPositionBean data, List<Object> payloads) {
        if (data == null) return;
        Logger.d("ttttttttttttttttttttttttt", "AirQualityPositionHolder");
        // With no payloads this is a full bind. Otherwise each payload entry is cast to
        // DetailType, and the first AIR_QUALITY_POSITION entry triggers showPosition exactly once.
        // Other types leave the list as it was.
        if (payloads == null || payloads.isEmpty()) {
            showPosition(data);
        }
        else {
            int size = payloads.size();
            for (int i = 0; i < size; i++) {
                WeatherDetailTypeAdapter.DetailType payloadType = (WeatherDetailTypeAdapter.DetailType) payloads.get(i);
                if (payloadType == null) continue;
                if (payloadType == WeatherDetailTypeAdapter.DetailType.AIR_QUALITY_POSITION) {
                    showPosition(data);
                    break;
                }
            }
        }
        // Show statistics for the list and the map are sent on every non-null bind, including
        // partial binds that did not touch the list.
        NPStatisticHelper.siteShow("1", "列表");
        NPStatisticHelper.siteShow("0", "地图");
        AirqualityPageStatisticUtil.siteShow();
    }

}
