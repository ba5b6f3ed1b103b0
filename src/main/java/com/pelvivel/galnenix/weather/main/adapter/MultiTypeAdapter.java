/*
 * Builds and binds the cards of one home city page from a list of AdItemModel beans, picking each
 * card's holder by the bean's getViewType. The list is a private copy. replace swaps it wholesale
 * and updateItemBeanData swaps one card. Partial refreshes go through notifyItemChanged with a
 * RefreshType payload, which onBindViewHolder hands to the holder. The home, video banner and news
 * holders are remembered when created so the page can reach them directly. Until such a card
 * exists, the calls that need its holder do nothing or return null.
 */
package com.pelvivel.galnenix.weather.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.holder.CommItemAdHolder;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.galnenix.weather.R;
import com.pelvivel.galnenix.weather.databinding.ItemFifteenWeatherChartBinding;
import com.pelvivel.galnenix.weather.databinding.ZxLayoutItemWeatherChartBinding;
import com.pelvivel.galnenix.weather.main.bean.item.Days16ItemBean;
import com.pelvivel.galnenix.weather.main.bean.item.DaysThreeItemBean;
import com.pelvivel.galnenix.weather.main.bean.item.HomeItemBean;
import com.pelvivel.galnenix.weather.main.bean.item.NewsItemBean;
import com.pelvivel.galnenix.weather.main.bean.item.WeatherChartHolderBean;
import com.pelvivel.galnenix.weather.main.bean.item.WeatherVideoBannerItemBean;
import com.pelvivel.galnenix.weather.main.holder.HomeItemHolder;
import com.pelvivel.galnenix.weather.main.holder.item.Days16ItemHolder;
import com.pelvivel.galnenix.weather.main.holder.item.DaysThreeItemHolder;
import com.pelvivel.galnenix.weather.main.holder.item.WeatherChartItemHolder;
import com.pelvivel.galnenix.weather.main.holder.item.WeatherComNewsItemHolder;
import com.pelvivel.galnenix.weather.main.holder.item.WeatherVideoBannerItemHolder;
import com.quatatec.snews.listener.OnNewsTabVisibleListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdItemModel;
import unnamed.FragmentCallback;

/**
 * The card list of one home city page: real-time weather, ads, the first days, the chart, the
 * 45-day card and the news, each by its bean's view type. Partial refreshes pass a RefreshType
 * as payload.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<CommItemHolder> {

    /**
     * What a partial refresh (notifyItemChanged with payload) updates.
     */
    public enum RefreshType {
        /**
         * Each value travels as a payload and the holder reading it decides what to redraw; in
         * this class only notifyNewsItem sends one, News.
         */
        RealTime, MinutelyRain, News, NewsCollapsed, NewsExpanded, Ad
    }

    public final Activity mActivity;
    public final Fragment mFragment;
    public final String mFlag;
    /**
     * Always a copy owned by the adapter, so later changes to the caller's list reach the
     * RecyclerView only through replace.
     */
    public List<AdItemModel> mList;
    public FragmentCallback mFragmentCallback;
    /**
     * Set in onCreateViewHolder and null until the first card of that type has been created.
     */
    public HomeItemHolder mHomeItemHolder;
    public WeatherComNewsItemHolder mNewsItemHolder;
    public WeatherVideoBannerItemHolder mVideoBannerHolder;

    public MultiTypeAdapter(Activity activity, Fragment fragment, List<AdItemModel> list, String flag) {
        this.mActivity = activity;
        this.mFragment = fragment;
        this.mList = new ArrayList<>(list);
        this.mFlag = flag;
    }

    public void setFragmentCallback(FragmentCallback callback) {
        this.mFragmentCallback = callback;
    }

    public void replace(List<AdItemModel> list) {
        mList = new ArrayList<>(list);
        // Every card is rebound, since positions and view types may all have changed.
        notifyDataSetChanged();
    }

    public HomeItemBean getHomeItemBean() {
        // Returns the first HomeItemBean in list order, or null when the page has none.
        for (AdItemModel item : mList) {
            if (item instanceof HomeItemBean) {
                return (HomeItemBean) item;
            }
        }
        return null;
    }

    public HomeItemHolder getHomeItemHolder() {
        return mHomeItemHolder;
    }

    /**
     * Puts the bean in place of the card of its view type and rebinds that card.
     */
    public void updateItemBeanData(AdItemModel bean) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getViewType() == bean.getViewType()) {
                // The 45-day card keeps the city name it already shows: the incoming bean's
                // cityName is overwritten with the old bean's value.
                if (bean instanceof Days16ItemBean && mList.get(i) instanceof Days16ItemBean) {
                    ((Days16ItemBean) bean).cityName = ((Days16ItemBean) mList.get(i)).cityName;
                }
                // Only the first card with the same view type is replaced; if none matches, the
                // bean is dropped and nothing is notified.
                mList.set(i, bean);
                // No payload is sent, so the holder gets a full bind.
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * The video banner turns only while its page is shown.
     */
    public void startBanner(String areaCode) {
        if (mVideoBannerHolder != null) {
            mVideoBannerHolder.startBanner();
        }
    }

    public void stopBanner(String areaCode) {
        if (mVideoBannerHolder != null) {
            mVideoBannerHolder.stopBanner();
        }
    }

    public void setNewsBackground(boolean isTop) {
        if (mNewsItemHolder != null) {
            mNewsItemHolder.setNewsBackground(isTop);
        }
    }

    public OnNewsTabVisibleListener getCurrentTabStatus() {
        return mNewsItemHolder != null ? mNewsItemHolder.getCurrentTabStatus() : null;
    }

    public ChildRecyclerView getCurrentChildRecyclerView() {
        return mNewsItemHolder != null ? mNewsItemHolder.getCurrentChildRecyclerView() : null;
    }

    public void notifyNewsItem() {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i) instanceof NewsItemBean) {
                // Every news card position gets the News payload, so its holder can refresh in
                // place rather than being fully rebound.
                notifyItemChanged(i, RefreshType.News);
            }
        }
    }

    public void onDestroy() {
        // The home holder is destroyed and forgotten, the banner holder is only stopped and stays
        // referenced, and the news holder is left as is.
        if (mHomeItemHolder != null) {
            mHomeItemHolder.onDestroy();
            mHomeItemHolder = null;
        }
        if (mVideoBannerHolder != null) {
            mVideoBannerHolder.stopBanner();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The bean decides the view type, so onCreateViewHolder needs a branch for every type the
        // list may hold.
        return mList.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == HomeItemBean.TYPE) {
            // Holders that other methods must reach are stored before being returned; if a second
            // card of the same type is created, the field points to the newer holder.
            mHomeItemHolder = new HomeItemHolder(inflater.inflate(R.layout.zx_layout_item_home_top, parent, false), mFragment, mFragmentCallback);
            return mHomeItemHolder;
        } else if (viewType == DaysThreeItemBean.TYPE) {
            return new DaysThreeItemHolder(inflater.inflate(R.layout.zx_layout_item_home_3days, parent, false), mFragment);
        } else if (viewType == WeatherChartHolderBean.TYPE) {
            return new WeatherChartItemHolder(ZxLayoutItemWeatherChartBinding.inflate(inflater, parent, false), mFragment);
        } else if (viewType == Days16ItemBean.TYPE) {
            return new Days16ItemHolder(ItemFifteenWeatherChartBinding.inflate(inflater, parent, false), mActivity);
        } else if (viewType == WeatherVideoBannerItemBean.TYPE) {
            mVideoBannerHolder = new WeatherVideoBannerItemHolder(inflater.inflate(R.layout.item_home_video_banner, parent, false), mActivity, mFragment, mFragmentCallback);
            return mVideoBannerHolder;
        } else if (viewType == NewsItemBean.TYPE) {
            mNewsItemHolder = new WeatherComNewsItemHolder(inflater.inflate(R.layout.zx_layout_item_home_news, parent, false), mFragment, mFlag, mFragmentCallback);
            return mNewsItemHolder;
        } else if (viewType == CommItemADBean.TYPE_AD_FIRST || viewType == CommItemADBean.TYPE_AD_SECOND
                || viewType == CommItemADBean.TYPE_AD_THIRD || viewType == CommItemADBean.TYPE_AD_FOURTH) {
            // All four ad view types share one layout and one holder class, bound to the
            // fragment's lifecycle.
            return new CommItemAdHolder(inflater.inflate(R.layout.zx_layout_item_home_ad, parent, false), mFragment.getLifecycle());
        }
        // Any view type not matched above gets a plain zero-by-zero view, so an unsupported bean
        // takes no space instead of failing.
        View empty = new View(parent.getContext());
        empty.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        return new CommItemHolder(empty);
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
        // The holder always receives a list; an empty one is RecyclerView's sign for a full bind.
        holder.bindData(mList.get(position), new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // Payloads carry the RefreshType values given to notifyItemChanged; when the list is
        // empty, the holder must treat it as a full bind.
        holder.bindData(mList.get(position), payloads);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Attach and detach are forwarded so each holder learns when its card enters or leaves the
        // window.
        holder.onAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CommItemHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onDetachFromWindow();
    }
}
