/*
 * View side of the air-quality MVP. Dagger injects the presenter in setupFragmentComponent, and
 * initView attaches the list. initData then asks the presenter for the current city's area code,
 * and the presenter answers through showAirQuality. The inner adapter builds a holder for each
 * card from the card's view type. The station holder receives this fragment and places its map
 * once its view is attached to the window.
 */
package com.pelvivel.galnenix.weather.modules.airquality.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.holder.CommItemHolder;
import com.galnenix.weather.R;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.pelvivel.galnenix.weather.modules.airquality.mvp.presenter.AirQualityPresenter;
import com.pelvivel.galnenix.weather.modules.airquality.mvp.ui.holder.AirQualityPositionHolder;
import com.pelvivel.galnenix.weather.modules.airquality.mvp.ui.holder.AirQualityTopItemHolder;
import com.pelvivel.galnenix.weather.modules.bean.AirQualityPositionBean;
import com.pelvivel.galnenix.weather.modules.bean.AirQualityRealTimeBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdItemModel;
import unnamed.AirQualityContract;
import unnamed.CityHelper;
import unnamed.DaggerAirQualityComponent;

/**
 * Air quality of the current city: the readings card and the monitoring stations with their map.
 */
public class NewAirQualityFragment extends BaseFragment<AirQualityPresenter> implements AirQualityContract.View {
    public RecyclerView mRecyclerView;
    public TextView mEmptyView;
    /**
     * Created with the fragment so initView can attach it at once; showAirQuality replaces its
     * list on each answer.
     */
    public final AirQualityAdapter mAdapter = new AirQualityAdapter();

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Must run before initData, which uses mPresenter; without injection mPresenter stays null
        // and no request is made.
        DaggerAirQualityComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_air_quality, container, false);
        mRecyclerView = view.findViewById(R.id.air_quality_recyclerview);
        mEmptyView = view.findViewById(R.id.air_quality_empty);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With no presenter nothing is requested, and the list stays empty.
        if (mPresenter != null) {
            mPresenter.requestAirQuality(CityHelper.getInstance().getAreaCode());
        }
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showAirQuality(List<AdItemModel> items) {
        // A copy is kept so the caller's list cannot change under the adapter. Null gives no rows
        // and shows the empty view. An empty but non-null list gives no rows and hides the empty
        // view.
        mAdapter.mList = items == null ? new ArrayList<>() : new ArrayList<>(items);
        mAdapter.notifyDataSetChanged();
        mEmptyView.setVisibility(items == null ? View.VISIBLE : View.GONE);
    }

    public class AirQualityAdapter extends RecyclerView.Adapter<CommItemHolder> {
        public List<AdItemModel> mList = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            // Each card's own type picks its holder; an AirQualityPositionBean gives 2, an
            // AirQualityRealTimeBean gives 1.
            return mList.get(position).getViewType();
        }

        @NonNull
        @Override
        public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Every type except the station type, including the readings card's 1, falls through
            // to the top holder.
            if (viewType == AirQualityPositionBean.TYPE) {
                return new AirQualityPositionHolder(inflater.inflate(R.layout.item_air_quality_position, parent, false), NewAirQualityFragment.this);
            }
            return new AirQualityTopItemHolder(inflater.inflate(R.layout.item_air_quality_top, parent, false));
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
            AdItemModel item = mList.get(position);
            // Each bind gets a fresh, empty payload list.
            holder.bindData(item, new ArrayList<>());
        }

        /** The station map goes into the holder's layout once it is in the page (the map fragment's container). */
        @Override
        public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
            if (holder instanceof AirQualityPositionHolder) {
                ((AirQualityPositionHolder) holder).onMapReplace();
            }
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }
}
