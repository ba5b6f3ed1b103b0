/*
 * RecyclerView adapter over AdItemModel rows that picks a holder by view type: site forecast rows,
 * a news block, four kinds of ad slot, and an empty view for anything else. The constructor and
 * VisibleAdView flag ad rows through their refresh field, and VisibleAdView then rebinds just
 * those rows. The news holder is kept so that a listener set at any time reaches it, whether
 * before or after the holder is created.
 */
package com.weather.angling.slte.mvp.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.holder.CommItemAdHolder;
import com.comm.common_res.holder.CommItemHolder;
import com.example.angling.site.databinding.ViewAnglingsiteItemFifteenForecastBinding;
import com.example.angling.site.databinding.ViewAnglingsiteNewsBinding;
import com.galnenix.weather.R;
import com.quatatec.snews.listener.SingleNewsRequestListener;
import com.weather.angling.slte.bean.AnglingSiteBean;
import com.weather.angling.slte.mvp.holder.AnglingSiteItemHolder;
import com.weather.angling.slte.mvp.holder.AnglingSiteNewsHolder;

import java.util.List;

import unnamed.AdItemModel;
import unnamed.NewsHolderBean;

/**
 * The rows of the angling-site page: the fishing site's days, ad slots and the fishing news.
 * Ad rows load their ad when first shown and again when the page comes back.
 */
public class AnglingSiteAdapter extends CommAdapter {
    public final Context mContext;
    public final FragmentManager mFragmentManager;
    /**
     * Only the most recently created news holder is kept.
     */
    public AnglingSiteNewsHolder mNewsHolder;
    public SingleNewsRequestListener mSingleNewsRequestListener;

    public AnglingSiteAdapter(Context context, List<AdItemModel> list, FragmentManager fragmentManager, Lifecycle lifecycle) {
        // This lifecycle is the mLifecycle that ad holders receive.
        super(lifecycle);
        mContext = context;
        mFragmentManager = fragmentManager;
        // Rows are copied in first so that markAdRows can see them.
        replace(list);
        markAdRows();
    }

    /** The rows to show from now on; the caller redraws the list. */
    public void replace(List<AdItemModel> list) {
        // The same list object is reused, and null input leaves it empty. Ad rows passed in here
        // after construction are not flagged until VisibleAdView runs.
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
    }

    /** Told whether the news came back empty. */
    public void setSingleNewsRequestListener(SingleNewsRequestListener listener) {
        mSingleNewsRequestListener = listener;
        // Forwards the listener at once if a news holder exists; otherwise onCreateBaseViewHolder
        // hands it over when it creates one.
        if (mNewsHolder != null) {
            mNewsHolder.setSingleNewsRequestListener(listener);
        }
    }

    /** The page is shown again: the ad rows load a new ad. */
    public void VisibleAdView() {
        markAdRows();
        // Only ad positions are notified, so forecast and news rows are not rebound; for example,
        // ads at positions 2 and 5 give two notifyItemChanged calls.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i) instanceof CommItemADBean) {
                notifyItemChanged(i);
            }
        }
    }

    private void markAdRows() {
        for (AdItemModel item : mList) {
            if (item instanceof CommItemADBean) {
                // This only sets the flag; nothing in this class clears it.
                item.refresh = true;
            }
        }
    }

    @NonNull
    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == AnglingSiteBean.FishFarm.TYPE) {
            return new AnglingSiteItemHolder(ViewAnglingsiteItemFifteenForecastBinding.inflate(inflater, parent, false));
        } else if (viewType == NewsHolderBean.TYPE) {
            // A new news holder replaces the stored one and gets the current listener, which may
            // still be null.
            mNewsHolder = new AnglingSiteNewsHolder(ViewAnglingsiteNewsBinding.inflate(inflater, parent, false), mFragmentManager);
            mNewsHolder.setSingleNewsRequestListener(mSingleNewsRequestListener);
            return mNewsHolder;
        } else if (viewType == CommItemADBean.TYPE_AD_FIRST || viewType == CommItemADBean.TYPE_AD_SECOND
                || viewType == CommItemADBean.TYPE_AD_THIRD || viewType == CommItemADBean.TYPE_AD_FOURTH) {
            // All four ad types share one layout and the adapter's lifecycle.
            return new CommItemAdHolder(inflater.inflate(R.layout.zx_layout_item_home_ad, parent, false), mLifecycle);
        }
        // Unknown view types get an empty View, so those rows show nothing instead of failing.
        return new CommItemHolder<AdItemModel>(new View(parent.getContext()));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // Payloads from notifyItemChanged are passed through unchanged; RecyclerView gives an
        // empty list for a full rebind.
        holder.bindData(mList.get(position), payloads);
    }
}
