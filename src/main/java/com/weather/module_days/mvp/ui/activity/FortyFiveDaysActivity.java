package com.weather.module_days.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.D45RainDayInfo;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.helper.WeatherDataHelper;
import com.galnenix.weather.R;
import com.pelvivel.galnenix.weather.main.bean.Weather45DayBean;
import com.quatatec.netlibrary.XNOkHttpWrapper;
import com.quatatec.sgreendb.AttentionCityDao;
import com.quatatec.sgreendb.entity.AttentionCityEntity;
import com.quatatec.statistic.xnplus.NPStatistic;
import com.quatatec.weatherservice.data.WeatherCityParamModel;
import com.weather.module_days.mvp.adapter.WeatherRainVerticalAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.WeatherApi;

/**
 * The 45-day forecast of the selected city (or the default one): one row per day with its
 * weather and temperature range; a row opens that day's page.
 */
public class FortyFiveDaysActivity extends AppCompatActivity {
    public static final String EXTRA_SOURCE = "source";
    public static final String PAGE_ID = "45day_page";

    private TextView mTitleView;
    private TextView mTipView;
    private RecyclerView mRecyclerView;
    private final List<D45RainDayInfo> mDays = new ArrayList<>();
    private WeatherRainVerticalAdapter mAdapter;
    private Disposable mRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forty_five_days);
        mTitleView = findViewById(R.id.text_title);
        mTipView = findViewById(R.id.text_tip);
        mRecyclerView = findViewById(R.id.recycler_days);
        findViewById(R.id.image_back).setOnClickListener(v -> finish());
        mAdapter = new WeatherRainVerticalAdapter(mDays);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mTipView.setOnClickListener(v -> requestDays());
        requestDays();
    }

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
        mTitleView.setText(TextUtils.isEmpty(city[1]) ? "45日预报" : city[1] + " 45日预报");
        showTip("加载中…");
        if (mRequest != null) {
            mRequest.dispose();
        }
        mRequest = XNOkHttpWrapper.getInstance().getRetrofit().create(WeatherApi.class)
                .requestWeather45DayData(city[0])
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    List<D45WeatherX> days = null;
                    if (response != null && response.isSuccess()) {
                        Weather45DayBean bean = response.getData();
                        days = bean == null ? null : bean.getD45Weather();
                    }
                    showDays(days);
                }, error -> showTip("加载失败，点击重试"));
    }

    private void showDays(List<D45WeatherX> days) {
        mDays.clear();
        if (days != null) {
            for (D45WeatherX day : days) {
                mDays.add(new D45RainDayInfo(day.getDate(), day.getSkycon(), day.getTemp()));
            }
        }
        mAdapter.notifyDataSetChanged();
        if (mDays.isEmpty()) {
            showTip("暂无数据，点击重试");
        } else {
            mTipView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void showTip(String tip) {
        mTipView.setText(tip);
        mTipView.setVisibility(View.VISIBLE);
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
        String source = getIntent().getStringExtra(EXTRA_SOURCE);
        NPStatistic.onViewPageEnd(PAGE_ID, source == null ? "" : source);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mRequest != null) {
            mRequest.dispose();
        }
    }
}
