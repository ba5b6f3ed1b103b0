/*
 * Renders the top card of the air-quality page: the AQI number, its grade text and progress view,
 * the release time, the advice text and six pollutant tiles. bindData stores the realtime bean in
 * realAqiBean. If the AQI is above zero it fills the tiles through setSixContent; otherwise it
 * hides the detail views and shows the no-data texts. Tile taps go through onViewClicked to
 * gotoH5, which builds a detail-page URL from the same stored bean. The rounded readings are kept
 * in fields so a click can tell whether its tile holds a value.
 */
package com.pelvivel.galnenix.weather.modules.airquality.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.common_res.holder.CommItemHolder;
import com.galnenix.weather.R;
import com.galnenix.weather.R2;
import com.pelvivel.main.weather.app.MainApp;
import com.pelvivel.galnenix.weather.modules.bean.AirQualityRealTimeBean;
import com.pelvivel.galnenix.weather.modules.bean.RealAqiBean;
import com.pelvivel.galnenix.weather.modules.widget.FontTextView;
import com.pelvivel.galnenix.weather.modules.widget.chart.NewAirQualityProgressView;
import com.pelvivel.galnenix.weather.modules.widget.radius.RadiusTextView;
import com.quatatec.statistic.AirqualityPageStatisticUtil;

import java.util.List;

import unnamed.AqiUtils;
import unnamed.AqiValueUtils;
import unnamed.ClickThrottle;
import unnamed.Logger;
import unnamed.ProtocolLinks;
import unnamed.ServerUrls;
import unnamed.WeatherIconUtils;

public class AirQualityTopItemHolder extends CommItemHolder<AirQualityRealTimeBean> {

    @BindView(R2.id.ll_aqi_detail)
    public ConstraintLayout llAqiDetail;
    @BindView(R2.id.view_bottom_value0)
    public RadiusTextView viewBottomValue0;
    @BindView(R2.id.tv_value0)
    public TextView tvValue0;
    @BindView(R2.id.view_bottom_value1)
    public RadiusTextView viewBottomValue1;
    @BindView(R2.id.tv_value1)
    public TextView tvValue1;
    @BindView(R2.id.view_bottom_value2)
    public RadiusTextView viewBottomValue2;
    @BindView(R2.id.tv_value2)
    public TextView tvValue2;
    @BindView(R2.id.view_bottom_value3)
    public RadiusTextView viewBottomValue3;
    @BindView(R2.id.tv_value3)
    public TextView tvValue3;
    @BindView(R2.id.view_bottom_value4)
    public RadiusTextView viewBottomValue4;
    @BindView(R2.id.tv_value4)
    public TextView tvValue4;
    @BindView(R2.id.view_bottom_value5)
    public RadiusTextView viewBottomValue5;
    @BindView(R2.id.tv_value5)
    public TextView tvValue5;
    @BindView(R2.id.air_propose)
    public TextView airPropose;
    @BindView(R2.id.text_no_data_top)
    public TextView mTextNoDataTop;
    @BindView(R2.id.text_no_data_bottom)
    public TextView mTextNoDataBottom;
    @BindView(R2.id.tv_fabu_time)
    public TextView tvFabuTime;
    @BindView(R2.id.aqi_question)
    public TextView mAqiQuestion;
    @BindView(5139)
    public NewAirQualityProgressView mAirQualityProgressView;
    @BindView(R2.id.tv_aqi_number)
    public FontTextView tvAqiNumber;
    @BindView(R2.id.tv_kongqi_grade)
    public TextView tvKongqiGrade;

    /**
     * Rounded AQI from the last bind. It is shown as the number and passed to the progress view.
     */
    public long mCurrentAirQuality;
    /**
     * The six rounded readings are written by setSixContent. A negative value means the reading is
     * missing: the tile shows "-" and its detail page is not opened. The fields stay at 0 until
     * setSixContent first runs.
     */
    public long value0; // PM2.5
    public long value1; // PM10
    public long value2; // SO2
    public long value3; // NO2
    public long value4; // CO
    public long value5; // O3
    /**
     * True only when the bean's AQI is above zero.
     */
    public boolean mHaveQualityValue;
    /**
     * Stays null until a bind with a non-null realtime bean. gotoH5 returns early while it is
     * null.
     */
    public RealAqiBean realAqiBean;

    public AirQualityTopItemHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    /**
     * @param position 跳转H5
     */
    private void gotoH5(int position) {
        if (realAqiBean == null)
            return;
        String url = null;
        String title = null;
        String from = null;
        // Each case sets a display title, a page tag, and a URL made of the H5 base URL, the
        // airOptions path, index equal to the position, and count equal to that pollutant's
        // rounded reading. For example, position 1 with a rounded PM10 of 43 gives
        // index=1&count=43.
        switch (position) {
            // pm25
            case 0:
                title = "细颗粒物 PM2.5";
                from = "pm2.5_page";
                url = ServerUrls.getH5BaseUrl() + "/geekWeather/airOptions?index=" + position + "&count=" + AqiValueUtils.roundToLong(realAqiBean.getAirPm25());
                break;
            // pm10
            case 1:
                title = "粗颗粒物 PM10";
                from = "pm10_page";
                url = ServerUrls.getH5BaseUrl() + "/geekWeather/airOptions?index=" + position + "&count=" + AqiValueUtils.roundToLong(realAqiBean.getAirPm10());

                break;
            // so2
            case 2:
                title = "二氧化硫";
                from = "so2_page";
                url = ServerUrls.getH5BaseUrl() + "/geekWeather/airOptions?index=" + position + "&count=" + AqiValueUtils.roundToLong(realAqiBean.getAirSo2());

                break;
            // no2
            case 3:
                title = "二氧化氮";
                from = "no2_page";
                url = ServerUrls.getH5BaseUrl() + "/geekWeather/airOptions?index=" + position + "&count=" + AqiValueUtils.roundToLong(realAqiBean.getAirNo2());

                break;
            // co
            case 4:
                title = "一氧化碳";
                from = "co_page";
                url = ServerUrls.getH5BaseUrl() + "/geekWeather/airOptions?index=" + position + "&count=" + AqiValueUtils.roundToLong(realAqiBean.getAirCo());

                break;
            // o3
            case 5:
                title = "臭氧";
                from = "o3_page";
                url = ServerUrls.getH5BaseUrl() + "/geekWeather/airOptions?index=" + position + "&count=" + AqiValueUtils.roundToLong(realAqiBean.getAirO3());
                break;

            default:
                break;

        }

        // A position outside 0 to 5 leaves url null, so nothing is opened.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String mode = "dark";
        // The source and a fixed dark mode are appended to the query string after count.
        url = url + "&source=yixin&mode=" + mode;

        ProtocolLinks.openWebPage(mContext, url, title, from, "airquality_page");
    }

    /**
     * Each tile follows the same steps. It rounds the reading, tints the badge with the
     * pollutant's colour resource for that value, then shows the number with its badge, or a dash
     * with the badge hidden when the value is negative. Because the tint comes before the sign
     * check, the colour lookup also receives negative values. The method needs realAqiBean to be
     * non-null, which bindData checks first.
     */
    private void setSixContent() {

        value0 = AqiValueUtils.roundToLong(realAqiBean.getAirPm25());
        viewBottomValue0.getDelegate().setBackgroundColor(ContextCompat.getColor(MainApp.getContext(), WeatherIconUtils.getPm25ColorRes(value0)));
        // Zero counts as a real reading and is shown as 0; only negative values mean missing.
        if (value0 >= 0) {
            tvValue0.setText(String.valueOf(value0));
            viewBottomValue0.setVisibility(View.VISIBLE);
        } else {
            tvValue0.setText("-");
            viewBottomValue0.setVisibility(View.GONE);
        }

        value1 = AqiValueUtils.roundToLong(realAqiBean.getAirPm10());
        viewBottomValue1.getDelegate().setBackgroundColor(ContextCompat.getColor(MainApp.getContext(), WeatherIconUtils.getPm10ColorRes(value1)));
        if (value1 >= 0) {
            tvValue1.setText(String.valueOf(value1));
            viewBottomValue1.setVisibility(View.VISIBLE);
        } else {
            tvValue1.setText("-");
            viewBottomValue1.setVisibility(View.GONE);
        }

        value2 = AqiValueUtils.roundToLong(realAqiBean.getAirSo2());
        viewBottomValue2.getDelegate().setBackgroundColor(ContextCompat.getColor(MainApp.getContext(), WeatherIconUtils.getSo2ColorRes(value2)));
        if (value2 >= 0) {
            tvValue2.setText(String.valueOf(value2));
            viewBottomValue2.setVisibility(View.VISIBLE);
        } else {
            tvValue2.setText("-");
            viewBottomValue2.setVisibility(View.GONE);
        }
        value3 = AqiValueUtils.roundToLong(realAqiBean.getAirNo2());
        viewBottomValue3.getDelegate().setBackgroundColor(ContextCompat.getColor(MainApp.getContext(), WeatherIconUtils.getNo2ColorRes(value3)));
        if (value3 >= 0) {
            tvValue3.setText(String.valueOf(value3));
            viewBottomValue3.setVisibility(View.VISIBLE);
        } else {
            tvValue3.setText("-");
            viewBottomValue3.setVisibility(View.GONE);
        }

        value4 = AqiValueUtils.roundToLong(realAqiBean.getAirCo());
        viewBottomValue4.getDelegate().setBackgroundColor(ContextCompat.getColor(MainApp.getContext(), WeatherIconUtils.getCoColorRes(value4)));
        if (value4 >= 0) {
            tvValue4.setText(String.valueOf(value4));
            viewBottomValue4.setVisibility(View.VISIBLE);
        } else {
            tvValue4.setText("-");
            viewBottomValue4.setVisibility(View.GONE);
        }

        value5 = AqiValueUtils.roundToLong(realAqiBean.getAirO3());
        viewBottomValue5.getDelegate().setBackgroundColor(ContextCompat.getColor(MainApp.getContext(), WeatherIconUtils.getO3ColorRes(value5)));
        if (value5 >= 0) {
            tvValue5.setText(String.valueOf(value5));
            viewBottomValue5.setVisibility(View.VISIBLE);
        } else {
            tvValue5.setText("-");
            viewBottomValue5.setVisibility(View.GONE);
        }

    }

    private void showAirQualityDetail(String airQualityDetail) {
        // bindData passes either the bean's advice text or a fixed no-data message.
        airPropose.setText(airQualityDetail);
    }

    @OnClick({R2.id.air_target0, R2.id.air_target1, R2.id.air_target2, R2.id.air_target3, R2.id.air_target4, R2.id.air_target5, R2.id.aqi_question})
    public void onViewClicked(View view) {

        // Rapid repeat taps are ignored before any page opens or any statistic is sent.
        if (ClickThrottle.isFastClick()) {
            return;
        }

        int id = view.getId();
        if (id == R.id.aqi_question) {
            // The AQI explanation page uses a fixed URL and does not depend on the bound bean.
            ProtocolLinks.openWebPage(mContext, ServerUrls.getH5BaseUrl() + "/geekWeather/aqi?source=yixin&mode=dark", "AQI指数", "aqi_page", "airquality_page");
            AirqualityPageStatisticUtil.aqiClick("aqi");

        } else if (id == R.id.air_target0) {
            // A tile opens its page only when its rounded value is non-negative, but the click
            // statistic is sent either way.
            if (value0 >= 0)
                gotoH5(0);
            AirqualityPageStatisticUtil.aqiClick("pm2.5");
        } else if (id == R.id.air_target1) {
            if (value1 >= 0)
                gotoH5(1);
            AirqualityPageStatisticUtil.aqiClick("pm10");

        } else if (id == R.id.air_target2) {
            if (value2 >= 0)
                gotoH5(2);
            AirqualityPageStatisticUtil.aqiClick("so2");

        } else if (id == R.id.air_target3) {
            if (value3 >= 0)
                gotoH5(3);
            AirqualityPageStatisticUtil.aqiClick("no2");

        } else if (id == R.id.air_target4) {
            if (value4 >= 0)
                gotoH5(4);
            AirqualityPageStatisticUtil.aqiClick("co");

        } else if (id == R.id.air_target5) {
            if (value5 >= 0)
                gotoH5(5);
            AirqualityPageStatisticUtil.aqiClick("o3");
        }
    }

    @Override
    public void bindData(AirQualityRealTimeBean data, List<Object> payloads) {
        // A null bean, or a null realtime bean, returns early and leaves every view as the
        // previous bind left it. Payloads are never read, so every bind redraws the whole card.
        if (data == null) return;
        Logger.d("ttttttttttttttttttttttttt", "AirQualityTopItemHolder");
        realAqiBean = data.realtimeBean;
        if (realAqiBean == null) {
            return;
        }
        AirqualityPageStatisticUtil.aqiShow();
        // The number and progress view use the rounded AQI, while the grade text is looked up from
        // the unrounded value.
        mCurrentAirQuality = AqiValueUtils.roundToLong(realAqiBean.getAirAqi());
        tvAqiNumber.setText(String.valueOf(mCurrentAirQuality));
        mAirQualityProgressView.setValue(mCurrentAirQuality);
        tvKongqiGrade.setText(AqiUtils.getAqiText(Double.valueOf(realAqiBean.getAirAqi())));
        tvFabuTime.setText(realAqiBean.getReleaseTime());
        // An AQI of zero or below counts as no data. For example, 0 hides the detail block,
        // number, grade, question mark and time, and shows both no-data texts, even though the
        // number text and progress were already set above.
        mHaveQualityValue = (realAqiBean.getAirAqi() > 0);
        if (mHaveQualityValue) {
            // setSixContent runs only on this branch, so after a no-data bind the value fields
            // keep the readings from an earlier bind.
            setSixContent();
            llAqiDetail.setVisibility(View.VISIBLE);
            tvAqiNumber.setVisibility(View.VISIBLE);
            tvKongqiGrade.setVisibility(View.VISIBLE);
            mAqiQuestion.setVisibility(View.VISIBLE);
            mTextNoDataBottom.setVisibility(View.GONE);
            mTextNoDataTop.setVisibility(View.GONE);
            tvFabuTime.setVisibility(View.VISIBLE);
            showAirQualityDetail(realAqiBean.getAirAqiDetail());
        } else {
            llAqiDetail.setVisibility(View.GONE);
            tvAqiNumber.setVisibility(View.GONE);
            tvKongqiGrade.setVisibility(View.GONE);
            mAqiQuestion.setVisibility(View.GONE);
            mTextNoDataBottom.setVisibility(View.VISIBLE);
            mTextNoDataTop.setVisibility(View.VISIBLE);
            tvFabuTime.setVisibility(View.GONE);
            // When there is no quality value, a fixed no-data message replaces the advice text.
            showAirQualityDetail("当前城市暂无空气质量详情~");
        }
    }

}
