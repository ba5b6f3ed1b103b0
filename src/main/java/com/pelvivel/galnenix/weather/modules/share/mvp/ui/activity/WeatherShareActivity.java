package com.pelvivel.galnenix.weather.modules.share.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnenix.weather.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.pelvivel.galnenix.weather.main.adapter.MultiTypeAdapter;
import com.pelvivel.galnenix.weather.modules.share.mvp.presenter.WeatherSharePresenter;
import com.quatatec.sgreendb.entity.AttentionCityEntity;

import java.util.List;

import unnamed.AdItemModel;
import unnamed.DaggerWeatherShareComponent;
import unnamed.ScreenshotHelper;
import unnamed.WeatherShareModule;

/**
 * Shares the weather of the city handed in as "city": its weather cards as its home page shows
 * them; the share button takes their picture (ScreenshotHelper) to the share preview.
 */
public class WeatherShareActivity extends BaseActivity<WeatherSharePresenter> implements WeatherShareModule.ShareParams {
    public RecyclerView mRecyclerView;
    public MultiTypeAdapter mAdapter;
    public String mAreaCode;
    public String mCityName;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWeatherShareComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_weather_share;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.share_back).setOnClickListener(v -> finish());
        AttentionCityEntity city = (AttentionCityEntity) getIntent().getSerializableExtra("city");
        if (city != null) {
            mAreaCode = city.getAreaCode();
            mCityName = TextUtils.isEmpty(city.getDistrict()) ? city.getCityName() : city.getDistrict();
        }
        mRecyclerView = findViewById(R.id.share_cards);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MultiTypeAdapter(this, null, cards(), "share");
        mRecyclerView.setAdapter(mAdapter);
        findViewById(R.id.share_button).setOnClickListener(v -> {
            // The picture binds each card into a row of its own, and a card fills a row once.
            mAdapter.mList = cards();
            ScreenshotHelper.shareRecyclerView(this, mRecyclerView, null, mCityName);
        });
    }

    /**
     * The city's cards and an empty row after them: ScreenshotHelper leaves a list's last row (the
     * home's news) out of the picture.
     */
    private List<AdItemModel> cards() {
        List<AdItemModel> cards = mPresenter.getCityCards(mAreaCode, mCityName);
        cards.add(new AdItemModel());
        return cards;
    }
}
