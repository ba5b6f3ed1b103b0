/*
 * Drives the day-card RecyclerView of the every-day weather page. Each row's holder is picked from
 * the bean's getViewType in onCreateViewHolder. Before binding, toHolderBean converts shared ad
 * beans and air-quality beans into the bean types their holders expect. The adapter keeps the last
 * AQI, news and video-banner holders it created, so the page can reach the news list's scrolling
 * and tab state, start or stop the banner, and update the AQI card. The list is held by reference,
 * so the page must send the matching notify calls after changing it.
 */
package com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.galnenix.weather.R;
import com.pelvivel.galnenix.weather.main.bean.item.LivingItemBean;
import com.pelvivel.galnenix.weather.main.bean.item.NewsItemBean;
import com.pelvivel.galnenix.weather.main.bean.item.WeatherVideoBannerItemBean;
import com.pelvivel.galnenix.weather.main.holder.item.WeatherComNewsItemHolder;
import com.pelvivel.galnenix.weather.main.holder.item.WeatherVideoBannerItemHolder;
import com.pelvivel.galnenix.weather.modules.bean.AirQuality24HoursBean;
import com.pelvivel.galnenix.weather.modules.weatherdetail.bean.Detail15AdItemBean;
import com.pelvivel.galnenix.weather.modules.weatherdetail.bean.Detail15AirQualityItemBean;
import com.pelvivel.galnenix.weather.modules.weatherdetail.bean.Detail15AqiItemBean;
import com.pelvivel.galnenix.weather.modules.weatherdetail.bean.Detail15Hour24ItemBean;
import com.pelvivel.galnenix.weather.modules.weatherdetail.bean.Detail15WeatherItemBean;
import com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.holder.Detail15AdItemHolder;
import com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.holder.Detail15AqiItemHolder;
import com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.holder.Detail15Hour24ItemHolder;
import com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.holder.Detail15LivingItemHolder;
import com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.holder.Detail15WeatherItemHolder;
import com.quatatec.snews.listener.OnNewsTabVisibleListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdItemModel;
import unnamed.AqiUtils;
import unnamed.FragmentCallback;

/**
 * The cards of one day of the every-day page, each by its bean's view type: weather, 24 hours,
 * air quality, life index, ad slots, the video banner (the home's) and the news. It shows the caller's list itself, so rows the page inserts appear
 * on the next notify. Partial refreshes pass a DetailType as payload.
 */
public class WeatherDetailTypeAdapter extends RecyclerView.Adapter<CommItemHolder> {

    /**
     * What a partial refresh (notifyItemChanged with payload) updates.
     */
    public enum DetailType {
        DETAIL15_HOUR24, AIR_QUALITY_24HOURS, AIR_QUALITY_POSITION
    }

    /**
     * View type numbers that the beans report. TYPE_AQI and TYPE_AIR_QUALITY share one holder, and
     * TYPE_AD joins the shared ad types.
     */
    public static final int TYPE_WEATHER = 1;
    public static final int TYPE_AQI = 3;
    public static final int TYPE_HOUR24 = 4;
    public static final int TYPE_AD = 8;
    public static final int TYPE_AIR_QUALITY = 13;
    /**
     * The news list of the every-day page (its tab and scroll flag).
     */
    public static final String NEWS_FLAG = "daysInfoNews";

    public final Activity mActivity;
    public final Fragment mFragment;
    /**
     * Held by reference: both the constructor and replace keep the caller's list, so the caller's
     * later edits are what the adapter shows.
     */
    public List<AdItemModel> mList;
    public FragmentCallback mFragmentCallback;
    /**
     * Each holder field points to the last holder of its type created in onCreateViewHolder, and
     * stays null until such a row is created.
     */
    public Detail15AqiItemHolder mDetail15AqiItemHolder;
    public WeatherComNewsItemHolder mNewsItemHolder;
    public WeatherVideoBannerItemHolder mVideoBannerHolder;

    public WeatherDetailTypeAdapter(Activity activity, Fragment fragment, ArrayList<AdItemModel> list) {
        mActivity = activity;
        mFragment = fragment;
        // A null list becomes an empty one, so getItemCount and the lookups never meet null.
        mList = list == null ? new ArrayList<>() : list;
    }

    public void setFragmentCallback(FragmentCallback callback) {
        mFragmentCallback = callback;
    }

    public void replace(List<AdItemModel> list) {
        // replace sends no notify; the caller must refresh the view itself.
        mList = list == null ? new ArrayList<>() : list;
    }

    public ChildRecyclerView getCurrentChildRecyclerView() {
        // Returns null until a news row has been created.
        return mNewsItemHolder != null ? mNewsItemHolder.getCurrentChildRecyclerView() : null;
    }

    public void setNewsBackground(boolean isTop) {
        if (mNewsItemHolder != null) {
            mNewsItemHolder.setNewsBackground(isTop);
        }
    }

    public OnNewsTabVisibleListener getCurrentTabStatus() {
        return mNewsItemHolder != null ? mNewsItemHolder.getCurrentTabStatus() : null;
    }

    public void startBanner() {
        if (mVideoBannerHolder != null) {
            mVideoBannerHolder.startBanner();
        }
    }

    public void stopBanner() {
        if (mVideoBannerHolder != null) {
            mVideoBannerHolder.stopBanner();
        }
    }

    public Detail15AqiItemHolder getDetail15AqiItemHolder() {
        return mDetail15AqiItemHolder;
    }

    public Detail15Hour24ItemBean getDetail15Hour24ItemBean() {
        // Linear scan that returns the first match, or null when there is none.
        for (AdItemModel item : mList) {
            if (item instanceof Detail15Hour24ItemBean) {
                return (Detail15Hour24ItemBean) item;
            }
        }
        return null;
    }

    public AirQuality24HoursBean get24HoursItemBean() {
        for (AdItemModel item : mList) {
            if (item instanceof AirQuality24HoursBean) {
                return (AirQuality24HoursBean) item;
            }
        }
        return null;
    }

    public int getPosition(Object bean) {
        // indexOf compares with equals; the result is -1 for null or for a bean not in the list.
        return bean == null ? -1 : mList.indexOf(bean);
    }

    public int getNewsItemIndex() {
        // Position of the first news row, or -1 when the list has none.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i) instanceof NewsItemBean) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's own type picks the holder; a type with no branch in onCreateViewHolder gets
        // the empty row.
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
        if (viewType == TYPE_WEATHER) {
            return new Detail15WeatherItemHolder(inflater.inflate(R.layout.item_detail15_weather, parent, false), null);
        } else if (viewType == TYPE_HOUR24) {
            return new Detail15Hour24ItemHolder(inflater.inflate(R.layout.item_detail15_hour24, parent, false), mFragment);
        } else if (viewType == TYPE_AQI || viewType == TYPE_AIR_QUALITY) {
            // Each creation overwrites the field, so it always points to the newest AQI holder.
            mDetail15AqiItemHolder = new Detail15AqiItemHolder(inflater.inflate(R.layout.item_detail15_aqi, parent, false));
            return mDetail15AqiItemHolder;
        } else if (viewType == NewsItemBean.TYPE) {
            // NEWS_FLAG names the every-day page's news list for the holder.
            mNewsItemHolder = new WeatherComNewsItemHolder(inflater.inflate(R.layout.zx_layout_item_home_news, parent, false), mFragment, NEWS_FLAG, mFragmentCallback);
            return mNewsItemHolder;
        } else if (viewType == WeatherVideoBannerItemBean.TYPE) {
            mVideoBannerHolder = new WeatherVideoBannerItemHolder(inflater.inflate(R.layout.item_home_video_banner, parent, false), mActivity, mFragment, mFragmentCallback);
            return mVideoBannerHolder;
        } else if (viewType == LivingItemBean.TYPE) {
            return new Detail15LivingItemHolder(inflater.inflate(R.layout.item_detail15_living, parent, false));
        } else if (viewType == TYPE_AD || viewType == CommItemADBean.TYPE_AD_FIRST || viewType == CommItemADBean.TYPE_AD_SECOND
                || viewType == CommItemADBean.TYPE_AD_THIRD || viewType == CommItemADBean.TYPE_AD_FOURTH) {
            // Takes mFragment's lifecycle, so ad rows need the adapter to have been built with a
            // fragment.
            return new Detail15AdItemHolder(inflater.inflate(R.layout.item_detail15_ad, parent, false), mFragment.getLifecycle());
        }
        // Fallback: a zero-size view, so a row of unknown type takes no space.
        View empty = new View(parent.getContext());
        empty.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        return new CommItemHolder(empty);
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
        // Full binds go through the payload version with an empty list, which holders read as a
        // full refresh.
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // The bean is converted on every bind, so ad and air-quality rows hand their holder a new
        // object each time.
        holder.bindData(toHolderBean(mList.get(position)), payloads);
    }

    /**
     * The bean in the form its holder takes: an ad slot of the shared ad beans, or the air quality
     * of a day card.
     */
    private Object toHolderBean(AdItemModel item) {
        if (item instanceof CommItemADBean) {
            Detail15AdItemBean adBean = new Detail15AdItemBean();
            // Only the ad position passes on to the ad holder.
            adBean.adPosition = item.getAdPosition();
            return adBean;
        }
        if (item instanceof Detail15AirQualityItemBean) {
            Detail15AirQualityItemBean airQuality = (Detail15AirQualityItemBean) item;
            Detail15AqiItemBean aqiBean = new Detail15AqiItemBean();
            aqiBean.isToday = airQuality.isToday;
            // Today's card uses the real-time AQI when present; other days use the day's AQI
            // value, or 0 without a day entity. Today with realtime aqi 57 gives 57, and another
            // day with no day entity gives 0.
            aqiBean.value = airQuality.isToday && airQuality.realtimeBean != null
                    ? airQuality.realtimeBean.aqi
                    : (airQuality.dayEntity == null ? 0 : airQuality.dayEntity.getAqiValue());
            // The text is derived from the chosen value, so it always matches the number shown.
            aqiBean.desc = AqiUtils.getAqiText(aqiBean.value);
            // An empty string, never null, when the area code is unknown.
            aqiBean.areaCode = airQuality.realtimeBean == null || airQuality.realtimeBean.areaCode == null ? "" : airQuality.realtimeBean.areaCode;
            return aqiBean;
        }
        return item;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Attach and detach are passed to the holders so they can start and stop their own work.
        holder.onAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CommItemHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onDetachFromWindow();
    }
}
