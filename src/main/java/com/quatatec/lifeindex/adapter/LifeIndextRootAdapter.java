/*
 * Feeds a RecyclerView from its own list of AdItemModel items. Each item's getViewType picks its
 * holder: type 4 gets LifeIndexTabItemHolder and the two ad types get LifeIndexTabItemAdHolder.
 * Binding runs in the payload variant of onBindViewHolder. An ad holder's close listener removes
 * its item from the list and refreshes the whole adapter.
 */
package com.quatatec.lifeindex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.holder.CommItemHolder;
import com.galnenix.weather.R;
import com.quatatec.lifeindex.databinding.ViewLifeHolderItemAdLayoutBinding;
import com.quatatec.lifeindex.holder.LifeIndexTabItemAdHolder;
import com.quatatec.lifeindex.holder.LifeIndexTabItemHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.AdItemModel;

public class LifeIndextRootAdapter extends RecyclerView.Adapter<CommItemHolder> {

    public Context mContext;

    /**
     * Created empty, filled only by replaceData and trimmed by showNoAdList.
     */
    public List<AdItemModel> recommendDataList;

    public final Lifecycle mLifecycle;

    public LifeIndextRootAdapter(Context context, Lifecycle lifecycle) {
        mLifecycle = lifecycle;
        mContext = context;
        recommendDataList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return recommendDataList == null ? 0 : recommendDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A negative position has no item, so type 0 is returned.
        if (position < 0) {
            return 0;
        }
        // Falls back to the position itself when the list is empty or the item is null. For
        // example, a null item at position 3 gives type 3.
        int viewType = position;
        if (recommendDataList != null && recommendDataList.size() > 0) {
            AdItemModel acBaseBean = recommendDataList.get(position);
            if (acBaseBean == null) {
                return position;
            }
            viewType = acBaseBean.getViewType();
        }
        return viewType;
    }

    public void replaceData(List<AdItemModel> data) {
        // Clears before copying, so the list holds only the new items. data must not be null,
        // since addAll rejects null.
        recommendDataList.clear();
        recommendDataList.addAll(data);
        notifyDataSetChanged();
    }


    public void showNoAdList(AdItemModel adItemModel) {
        if (adItemModel != null) {
            // remove(Object) drops only the first item equal to adItemModel. If none matches, the
            // list is unchanged but the adapter still refreshes.
            recommendDataList.remove(adItemModel);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommItemHolder commItemHolder = null;
        if (viewType == 4) {
            View view1 = LayoutInflater.from(mContext).inflate(R.layout.life_index_adapter_item_layout, null);
            commItemHolder = new LifeIndexTabItemHolder(view1);
        } else if ((viewType == CommItemADBean.TYPE_AD_FIRST) || (viewType == CommItemADBean.TYPE_AD_SECOND)) {
            ViewLifeHolderItemAdLayoutBinding adBinding =
                    ViewLifeHolderItemAdLayoutBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.view_life_holder_item_ad_layout, null));
            LifeIndexTabItemAdHolder medicalItemAdHolder = new LifeIndexTabItemAdHolder(adBinding, mLifecycle);
            commItemHolder = medicalItemAdHolder;
            medicalItemAdHolder.setOnAdCloseListener(new Function1<AdItemModel, Unit>() {
                @Override
                public Unit invoke(AdItemModel itemBean) {
                    // Posting runs the removal after the close callback has returned, so the list
                    // is not changed while that callback is still running.
                    medicalItemAdHolder.itemView.post(new Runnable() {
                        @Override
                        public void run() {
                            showNoAdList(itemBean);
                        }
                    });
                    return null;
                }
            });
        }
        return commItemHolder;
    }


    /**
     * Left empty because binding needs the payloads. The variant below calls it through super and
     * then binds.
     */
    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (recommendDataList == null || recommendDataList.isEmpty()) {
            return;
        }
        holder.bindData(recommendDataList.get(position), payloads);
    }
}
