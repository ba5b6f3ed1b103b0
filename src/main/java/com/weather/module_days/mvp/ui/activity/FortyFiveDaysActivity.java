/*
 * Screen that resolves a city, asks MainPresenter for its 45 days and fills three areas from the
 * answer: a top view built from the rain-day count and the temperature trend, a horizontal list of
 * rain days and a vertical list of days. Both lists share their backing lists with their adapters,
 * so setWeatherData refills those lists in place and then notifies. A tip text replaces the day
 * list while loading, on failure, with no city or with no data, and tapping it repeats the
 * request. Page start and end are reported to NPStatistic in onResume and onPause.
 */
package com.weather.module_days.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.D45RainDayInfo;
import com.comm.common_res.entity.D45RainTrend;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.helper.WeatherDataHelper;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.comm.fortyfive.TopWeatherBean;
import com.galnenix.weather.R;
import com.jess.arms.di.component.AppComponent;
import com.quatatec.sgreendb.AttentionCityDao;
import com.quatatec.sgreendb.entity.AttentionCityEntity;
import com.quatatec.statistic.xnplus.NPStatistic;
import com.quatatec.weatherservice.data.WeatherCityParamModel;
import com.weather.module_days.di.module.MainModule;
import com.weather.module_days.mvp.adapter.WeatherRainAdapter;
import com.weather.module_days.mvp.adapter.WeatherRainVerticalAdapter;
import com.weather.module_days.mvp.contract.MainContract;
import com.weather.module_days.mvp.entity.D45AllWeather;
import com.weather.module_days.mvp.presenter.MainPresenter;
import com.weather.module_days.widget.FortyFiveDaysItemView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import unnamed.AdSlotKeys;
import unnamed.DaggerMainComponent;
import unnamed.TemperatureFormat;

/**
 * The 45-day forecast of the selected city (or the default one): the top weather view (rain days,
 * highest and lowest temperature, the unlock of the 45-day forecast), the rain days in a row and
 * one row per day with its weather and temperature range; a day opens that day's page.
 */
public class FortyFiveDaysActivity extends BaseBusinessPresenterActivity<MainPresenter> implements MainContract.View {
    /**
     * Intent extra holding where the page was opened from; FortyFiveDaysServiceImpl sets it and
     * onPause reports it.
     */
    public static final String EXTRA_SOURCE = "source";
    public static final String PAGE_ID = "45day_page";

    private TextView mTitleView;
    private TextView mTipView;
    private FrameLayout mTopLayout;
    private RecyclerView mRecyclerView;
    /**
     * Backing list of the vertical adapter; it is cleared and refilled, never replaced, so the
     * adapter keeps seeing it.
     */
    private final List<D45RainDayInfo> mDays = new ArrayList<>();
    /**
     * Backing list of the horizontal rain adapter, kept the same way.
     */
    private final List<D45RainDayInfo> mRainDays = new ArrayList<>();
    private WeatherRainVerticalAdapter mAdapter;
    private WeatherRainAdapter mRainAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a MainModule holding this activity as the view, which
        // is how mPresenter gets filled.
        DaggerMainComponent.builder().appComponent(appComponent).mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forty_five_days;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleView = findViewById(R.id.text_title);
        mTipView = findViewById(R.id.text_tip);
        mTopLayout = findViewById(R.id.layout_top);
        mRecyclerView = findViewById(R.id.recycler_days);
        findViewById(R.id.image_back).setOnClickListener(v -> finish());
        mAdapter = new WeatherRainVerticalAdapter(mDays);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mRainAdapter = new WeatherRainAdapter(mRainDays);
        RecyclerView rainView = findViewById(R.id.recycler_rain);
        rainView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rainView.setAdapter(mRainAdapter);
        // The tip doubles as the retry button: a tap reruns the whole request and resolves the
        // city again.
        mTipView.setOnClickListener(v -> requestDays());
        requestDays();
    }

    /**
     * Returns {areaCode, cityName}: the selected city when it has an area code, otherwise the
     * default followed city, or null when there is none. Only the area code is checked, so the
     * name may be empty.
     */
    private String[] currentCity() {
        WeatherCityParamModel selected = WeatherDataHelper.get().getCurrentSelectCityInfo();
        if (selected != null && !TextUtils.isEmpty(selected.getAreaCode())) {
            return new String[]{selected.getAreaCode(), selected.getCityName()};
        }
        AttentionCityEntity city = AttentionCityDao.getInstance().getDefaultedCity();
        return city == null ? null : new String[]{city.getAreaCode(), city.getCityName()};
    }

    private void requestDays() {
        String[] city = currentCity();
        if (city == null) {
            showTip("请先添加城市");
            return;
        }
        // An empty name leaves the plain title "45日预报" (45-day forecast); otherwise the city name
        // is put in front of it.
        mTitleView.setText(TextUtils.isEmpty(city[1]) ? "45日预报" : city[1] + " 45日预报");
        showTip("加载中…");
        // Without a presenter the loading tip stays up and no request is made.
        if (mPresenter != null) {
            mPresenter.requestWeatherData(city[0]);
        }
    }

    @Override
    public void setWeatherData(D45AllWeather weather) {
        // null covers both a failed request and a refused response; the lists keep their old
        // contents.
        if (weather == null) {
            showTip("加载失败，点击重试");
            return;
        }
        mDays.clear();
        List<D45WeatherX> days = weather.getD45Weather();
        if (days != null) {
            // Each server day becomes a D45RainDayInfo built from its date, sky condition and
            // temperature.
            for (D45WeatherX day : days) {
                mDays.add(new D45RainDayInfo(day.getDate(), day.getSkycon(), day.getTemp()));
            }
        }
        // The adapter is notified before the empty check, so a list filled earlier is cleared on
        // screen even when the new answer has no days.
        mAdapter.notifyDataSetChanged();
        // With no days, the rain list and top view are left as they were and the tip asks for a
        // retry.
        if (mDays.isEmpty()) {
            showTip("暂无数据，点击重试");
            return;
        }
        mRainDays.clear();
        List<D45RainDayInfo> rainDays = weather.getRainDataList();
        if (rainDays != null) {
            mRainDays.addAll(rainDays);
        }
        mRainAdapter.notifyDataSetChanged();
        // The rain-day count at the top is the size of the rain list, so 6 entries show 6 rain
        // days.
        showTopView(mRainDays.size(), weather.getTempTrendList());
        mTipView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    /** The top weather view: the number of rain days and the highest and lowest of the temperature trend. */
    private void showTopView(int rainDays, D45RainTrend tempTrend) {
        TopWeatherBean bean = new TopWeatherBean();
        bean.leftDesc = rainDays;
        // With no trend, or an empty one, the high and low texts stay unset.
        if (tempTrend != null && tempTrend.getDayInfos() != null && !tempTrend.getDayInfos().isEmpty()) {
            // The start values sit at the far ends of the float range, so the first day with a
            // temperature replaces both; days without one are skipped.
            float high = -Float.MAX_VALUE;
            float low = Float.MAX_VALUE;
            for (D45RainDayInfo day : tempTrend.getDayInfos()) {
                if (day.getTemp() != null) {
                    high = Math.max(high, day.getTemp().getMax());
                    low = Math.min(low, day.getTemp().getMin());
                }
            }
            // Maxima of 28 and 31 with minima of 15 and 12 give a high of 31° and a low of 12°, as
            // formatted by TemperatureFormat.
            bean.highTempDesc = TemperatureFormat.formatTemperature(high) + "°";
            bean.lowTempDesc = TemperatureFormat.formatTemperature(low) + "°";
        }
        FortyFiveDaysItemView topView = new FortyFiveDaysItemView(this, bean, AdSlotKeys.WEATHER_45DAY_VIDEO,
                AdSlotKeys.METEOROLOGY_45DAY_FULLINSERT, PAGE_ID);
        // The view opens the 45-day page anew; it takes this one's place.
        topView.setOnDetailClickListener(() -> {
            finish();
            return Unit.INSTANCE;
        });
        // Any earlier top view is removed first, so a retry doesn't stack a second one.
        mTopLayout.removeAllViews();
        mTopLayout.addView(topView);
    }

    private void showTip(String tip) {
        mTipView.setText(tip);
        mTipView.setVisibility(View.VISIBLE);
        // showTip and the success path in setWeatherData switch the tip and the day list in
        // opposite directions.
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        NPStatistic.onViewPageStart(PAGE_ID);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A missing source extra is reported as an empty string.
        String source = getIntent().getStringExtra(EXTRA_SOURCE);
        NPStatistic.onViewPageEnd(PAGE_ID, source == null ? "" : source);
    }
}
