/*
 * Binds the 24-hour forecast row with a text-link ad beneath it. The constructor registers the
 * holder on the default EventBus and, when a fragment is given, unregisters it on the fragment's
 * ON_DESTROY. Events received in between are handed to the TextChainAdHelper on the main thread.
 * bindData either rebuilds the hour view for a full bind or, with payloads, acts only on
 * DETAIL15_HOUR24 entries, which also bind the text-link ad. Hour24ItemView reports clicks and
 * slides back through the Hour24StatisticCallback methods.
 */
package com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.holder;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.common_res.helper.TextChainAdHelper;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.ads.lib.widget.AdRelativeLayoutContainer;
import com.galnenix.weather.R2;
import com.pelvivel.galnenix.weather.main.view.Hour24ItemView;
import com.pelvivel.galnenix.weather.modules.weatherdetail.bean.Detail15Hour24ItemBean;
import com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.adapter.WeatherDetailTypeAdapter;
import com.quatatec.statistic.DayPageStatisticUtil;
import com.quatatec.statistic.xnplus.NPStatisticHelper;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.Hour24StatisticCallback;
import unnamed.IntHolder;

/**
 * description ：24小时
 */
public class Detail15Hour24ItemHolder extends CommItemHolder<Detail15Hour24ItemBean> implements Hour24StatisticCallback {

    @BindView(R2.id.days_15_detail_hour24view)
    public Hour24ItemView detailItemView;
    @BindView(R2.id.days_15_detail_hour24_root)
    public LinearLayout rootView;

    @BindView(R2.id.adContainer)
    public AdRelativeLayoutContainer mAdContainer;

    /**
     * Every non-null bind reads this fragment's lifecycle, so binding needs a non-null fragment.
     */
    public final Fragment mFragment;

    public TextChainAdHelper mTextChainAdHelper = new TextChainAdHelper();

    public Detail15Hour24ItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mFragment = fragment;
        // Registers this holder so the hour view's click, show and slide events come back to the
        // callback methods below.
        detailItemView.setHour24StatisticCallback(this);

        EventBus.getDefault().register(this);
        if (fragment != null) {
            fragment.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        EventBus.getDefault().unregister(Detail15Hour24ItemHolder.this);
                        // The observer removes itself after unregistering, so the cleanup runs
                        // once.
                        source.getLifecycle().removeObserver(this);
                    }
                }
            });
        }
    }

    @Override
    public void clickStatistic(int position) {
        // Positions are zero-based; position 0 is reported as "1".
        DayPageStatisticUtil.hourClick(String.valueOf(position + 1));
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(IntHolder rootEvent) {
        mTextChainAdHelper.receiveItemEvent(rootEvent);
    }

    @Override
    public void showStatistic() {
        if (detailItemView == null) {
        }
    }

    @Override
    public void slidStatistic() {
        //诸葛统计，24小时滑动
        DayPageStatisticUtil.hourSlide();
        // Reports the hour view's time description and its last visible position as a string; for
        // example, position 7 is sent as "7".
        if (detailItemView != null) {
            //新华统计 - 24时滑动的统计
            NPStatisticHelper.hour24Slide("edweather_page", detailItemView.getTimeDesc(),
                    "" + detailItemView.getLastVisibleItemPosition());
        }
    }

    @Override
    public void bindData(Detail15Hour24ItemBean data, List list) {
        super.bindData(data, list);
        // Null data hides the whole row and skips the ad setup and the show statistic.
        if (null == data || null == itemView) {
            rootView.setVisibility(View.GONE);
            return;
        }

        // The ad container is initialised on each non-null bind, before the payload check.
        mTextChainAdHelper.initAd(mAdContainer, mFragment.getLifecycle());

        if (null != list) {
            Log.w("NPStatistic", "Detail15Hour24Hour =======>>>>> bindData = " + list.size());
        } else {
            Log.w("NPStatistic", "Detail15Hour24Hour =======>>>>> bindData");
        }
        //局部刷新
        if (null != list && !list.isEmpty()) {

            int size = list.size();
            for (int i = 0; i < size; i++) {


                // Every payload entry must be a DetailType; null entries are skipped and other
                // types fall to default.
                WeatherDetailTypeAdapter.DetailType detailType = (WeatherDetailTypeAdapter.DetailType) list.get(i);
                if (null == detailType) {
                    continue;
                }

                switch (detailType) {
                    case DETAIL15_HOUR24:
                        setViewVisible(rootView);
                        rootView.setVisibility(View.VISIBLE);
                        detailItemView.setVisibility(View.VISIBLE);
                        // Only this payload path binds the text-link ad for the slot; a full bind
                        // does not.
                        detailItemView.initView(data.hourEntity);

                        // 任务链广告
                        mTextChainAdHelper.bindData(mContext,
                                "yixin_edweather_24H_txtlink",
                                /* isFloat */ false);
                        break;
                    default:
                        break;
                }
            }
        } else {
            // A full bind shows the row only when there is at least one hour entry; a null or
            // empty list hides it.
            if (null != data.hourEntity && !data.hourEntity.isEmpty()) {
                setViewVisible(rootView);
                rootView.setVisibility(View.VISIBLE);
                detailItemView.setVisibility(View.VISIBLE);
                detailItemView.initView(data.hourEntity);
            } else {
                setViewGone(rootView);
            }
        }
        // Reported on every non-null bind, full or partial.
        DayPageStatisticUtil.hourShow();

    }
}
