/*
 * Fills the main weather card of the day-detail list from the bean's dayEntity, covering
 * conditions, AQI badge, publish time and tips line. All of this is written only on a full bind,
 * one with no payloads. Every bind, partial or full, sets the item click listener and reports the
 * show statistic. The AQI badge links to AirQualityActivity only when the day is today, and
 * ClickThrottle drops rapid taps on it.
 */
package com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.common_res.holder.CommItemHolder;
import com.galnenix.weather.R;
import com.galnenix.weather.R2;
import com.pelvivel.main.weather.app.MainApp;
import com.pelvivel.galnenix.weather.modules.airquality.mvp.ui.activity.AirQualityActivity;
import com.pelvivel.galnenix.weather.modules.weatherdetail.bean.Detail15WeatherItemBean;
import com.quatatec.statistic.DayPageStatisticUtil;
import com.quatatec.statistic.xnplus.NPStatisticHelper;

import java.util.List;

import unnamed.AqiUtils;
import unnamed.ClickThrottle;
import unnamed.WeatherDetailCallback;

/**
 * description ：天气详情配置条目holder
 */
public class Detail15WeatherItemHolder extends CommItemHolder<Detail15WeatherItemBean> {

    @BindView(R2.id.detailsviewllyt)
    public LinearLayout detailsViewLlyt;

    @BindView(R2.id.iv_weather)
    public ImageView ivWeather;
    @BindView(R2.id.iv_weather_big)
    public ImageView ivWeatherBig;
    @BindView(R2.id.iv_right_arrow)
    public ImageView ivRightArrow;
    @BindView(R2.id.tv_top_info_tips)
    public TextView mTopInfoTips;

    @BindView(R2.id.view_ranking_title)
    public TextView mRankTitle;
    @BindView(R2.id.view_ranking)
    public LinearLayout view_ranking;
    @BindView(R2.id.iv_left_arrow)
    public ImageView ivLeftArrow;
    @BindView(R2.id.tv_weather_status)
    public TextView tvWeatherStatus;
    @BindView(R2.id.tv_s2)
    public TextView tvS2;
    @BindView(R2.id.tv_s1)
    public TextView tvS1;
    @BindView(R2.id.tv_q1)
    public TextView tvQ1;
    @BindView(R2.id.tv_s3)
    public TextView tvS3;
    @BindView(R2.id.tv_s4)
    public TextView tvS4;
    @BindView(R2.id.tv_wendu)
    public TextView tvWendu;
    @BindView(R2.id.tv_s5)
    public TextView tvS5;
    @BindView(R2.id.tv_s6)
    public TextView tvS6;
    @BindView(R2.id.tv_publish_time)
    public TextView mPublishTime;

    @BindView(R2.id.sunRiseSetLayout)
    public LinearLayout sunRiseSetLayout;

    @BindView(R2.id.airAqi)
    public TextView airAqi;

    @BindView(R2.id.tv_q2)
    public TextView tvQ2;

    @BindView(R2.id.tv_q4)
    public TextView tvQ4;

    @BindView(R2.id.tv_pressure_unit)
    public TextView tvPressureUnit;
    public WeatherDetailCallback mCallback;

    public Detail15WeatherItemHolder(@NonNull View itemView, WeatherDetailCallback callback) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mCallback = callback;
    }

    @Override
    public void bindData(Detail15WeatherItemBean bean, List list) {
        super.bindData(bean, list);
        // A null bean leaves the views as they were from the previous bind.
        if (null == bean || null == itemView) {
            return;
        }
        //局部刷新
        if (null == list || list.isEmpty()) {

            // Everything up to the item click listener runs only when there are no payloads; a
            // payload rebind keeps the displayed values.
            ivWeather.setImageResource(bean.dayEntity.getWeatherIcon());
            tvWeatherStatus.setText(bean.dayEntity.getWeatherStatus());

            tvS2.setText(bean.dayEntity.getHumidityValue());
            tvS1.setText(bean.dayEntity.getWindValue());
            tvQ1.setText(bean.dayEntity.getWindDirection());

            // The unit label is hidden when the pressure is exactly "-", so no unit shows beside a
            // missing value; the dash itself is still written below.
            if (TextUtils.equals(bean.dayEntity.getPressureValue(), "-")) {
                tvPressureUnit.setVisibility(View.GONE);
            } else {
                tvPressureUnit.setVisibility(View.VISIBLE);
            }
            tvS3.setText(bean.dayEntity.getPressureValue());


            // Sunrise and sunset share one view; for example, "06:10" and "18:45" become
            // "06:10/18:45".
            tvS4.setText(String.format("%s/%s", bean.dayEntity.getSunrise(),
                    bean.dayEntity.getSunset()));
            tvWendu.setText(bean.dayEntity.getTempScopeValue());
            // An empty publishTime hides the view.
            if (!TextUtils.isEmpty(bean.publishTime)) {
                mPublishTime.setVisibility(View.VISIBLE);
                mPublishTime.setText(bean.publishTime);
            } else {
                mPublishTime.setVisibility(View.GONE);
            }

            // 空气质量
            double aqi = bean.dayEntity.getAqiValue();
            // An empty label hides the badge; its text, background and click handling are still
            // updated below.
            String aqiText = AqiUtils.getAqiText(aqi);
            if (TextUtils.isEmpty(aqiText)) {
                airAqi.setVisibility(View.GONE);
            } else {
                airAqi.setVisibility(View.VISIBLE);
            }

            // 只有当天的才可以跳转
            if (bean.dayEntity.isToday()) {
                Drawable rightDrawable =
                        MainApp.getContext().getResources().getDrawable(
                                R.mipmap.aqi_jiantou_icon);
                // setCompoundDrawables uses the drawable's bounds as given, so they are set to its
                // minimum size first; without bounds the arrow would not be drawn.
                rightDrawable.setBounds(0, 0,
                        rightDrawable.getMinimumWidth(),
                        rightDrawable.getMinimumHeight());
                airAqi.setCompoundDrawables(null, null, rightDrawable, null);
                airAqi.setOnClickListener(view -> {

                    // Taps that ClickThrottle judges too quick are ignored, so one burst opens one
                    // screen.
                    if (ClickThrottle.isFastClick()) {
                        return;
                    }
                    // 空气指数点击
                    NPStatisticHelper.airQualityClick(airAqi.getText().toString());

                    // 打开空气质量详情页
                    AirQualityActivity.launch(mContext);
                });
            } else {
                // Clearing the arrow and listener matters because holders are reused: a holder
                // last bound to today would otherwise stay clickable for another day.
                airAqi.setCompoundDrawables(null, null, null, null);
                airAqi.setOnClickListener(null);
            }
            airAqi.setText(aqiText);
            // AqiUtils picks the badge background from the numeric AQI, separately from the label.
            airAqi.setBackgroundResource(
                    AqiUtils.getAqiBackground(aqi));


            // The same weather icon resource fills the small image and the large image's
            // background.
            ivWeatherBig.setBackgroundResource(bean.dayEntity.getWeatherIcon());
            // The tips text and both arrows are shown or hidden together, depending on whether the
            // tips string is empty.
            if (!TextUtils.isEmpty(bean.dayEntity.getWeatherTips())) {
                mTopInfoTips.setVisibility(View.VISIBLE);
                ivLeftArrow.setVisibility(View.VISIBLE);
                ivRightArrow.setVisibility(View.VISIBLE);
                mTopInfoTips.setText(bean.dayEntity.getWeatherTips());
            } else {
                mTopInfoTips.setVisibility(View.GONE);
                ivLeftArrow.setVisibility(View.GONE);
                ivRightArrow.setVisibility(View.GONE);
            }
            tvS5.setText(bean.dayEntity.getUltravioletValue());
            tvS6.setText(bean.dayEntity.getVisibleDistanceValue());
        }
        // Reset on every bind, so even payload rebinds keep the click statistic; the click does
        // nothing else.
        itemView.setOnClickListener(view -> {
            //诸葛统计，天气详情点击
            DayPageStatisticUtil.weatherClick();

        });

        // Reported on every non-null bind, full or partial.
        DayPageStatisticUtil.weatherShow();
    }
}
