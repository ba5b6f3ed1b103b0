/*
 * Binds the air-quality row of the day-detail list. A full bind passes the bean to
 * AirQualityItemView, and every bind, including payload-only rebinds, installs a click listener
 * and reports the show statistics. The click opens AirQualityActivity only for today's bean, but
 * the click statistics are sent for any day.
 */
package com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.common_res.holder.CommItemHolder;
import com.galnenix.weather.R2;
import com.pelvivel.galnenix.weather.modules.airquality.mvp.ui.activity.AirQualityActivity;
import com.pelvivel.galnenix.weather.modules.weatherdetail.bean.Detail15AqiItemBean;
import com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.ui.view.AirQualityItemView;
import com.quatatec.statistic.DayPageStatisticUtil;
import com.quatatec.statistic.xnplus.NPStatisticHelper;

import java.util.List;

import unnamed.AqiUtils;

/**
 * description ：天气详情 15 调像那种，空气质量模块
 */
public class Detail15AqiItemHolder extends CommItemHolder<Detail15AqiItemBean> {

    @BindView(R2.id.view_air_quality)
    public AirQualityItemView airQualityItemView;

    @BindView(R2.id.layout_root_view)
    public FrameLayout mLayoutRoot;

    @BindView(R2.id.rl_first_guide_layout)
    public RelativeLayout firstGuideLayout;

    public Detail15AqiItemHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(Detail15AqiItemBean bean, List list) {
        super.bindData(bean, list);
        if (null == bean || null == itemView) {
            return;
        }
        // With payloads the view keeps its previous data; only the listener and the show
        // statistics below are refreshed.
        if (null == list || list.isEmpty()) {
            airQualityItemView.setData(bean.isToday, bean);
        }
        // The listener captures this bind's bean, so each rebind replaces it with one for the new
        // data.
        airQualityItemView.setOnClickListener(view -> {

            if (null != mContext && bean != null) {
                if (bean.isToday) {
                    AirQualityActivity.launch(mContext);
                }
                // The statistic carries the label AqiUtils derives from bean.value, the same label
                // the show statistic uses.
                NPStatisticHelper.airQualityClick(AqiUtils.getAqiText(bean.value));

                //诸葛统计，空气质量点击
                DayPageStatisticUtil.airqualityClick();
            }

        });
        //诸葛统计，空气质量展示
        DayPageStatisticUtil.airqualityShow();
        // 新华统计 - 空气质量展示的统计
        NPStatisticHelper.airqualityShowShow(AqiUtils.getAqiText(bean.value));
    }

}
