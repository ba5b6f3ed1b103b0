package com.pelvivel.galnenix.weather.modules.share.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.galnenix.weather.R;
import com.pelvivel.galnenix.weather.modules.bean.RealTimeWeatherBean;
import com.quatatec.sgreendb.entity.AttentionCityEntity;

import unnamed.RealTimeWeatherHelper;

/**
 * Shares the weather of the city handed in as "city": a card with its current weather, sent as
 * text through the system's share sheet.
 */
public class WeatherShareActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_share);
        findViewById(R.id.share_back).setOnClickListener(v -> finish());
        AttentionCityEntity city = (AttentionCityEntity) getIntent().getSerializableExtra("city");
        String cityName = city == null ? "" : (TextUtils.isEmpty(city.getDistrict()) ? city.getCityName() : city.getDistrict());
        RealTimeWeatherBean weather = city == null ? null : RealTimeWeatherHelper.getRealTimeWeather(this, city.getAreaCode(), cityName);
        String text = weather == null ? cityName
                : getString(R.string.share_weather_text, cityName, String.valueOf(Math.round(weather.getTemperature())), weather.getWeatherDesc());
        ((TextView) findViewById(R.id.share_city)).setText(cityName);
        ((TextView) findViewById(R.id.share_weather)).setText(text);
        findViewById(R.id.share_button).setOnClickListener(v -> {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(send, getString(R.string.share_title)));
        });
    }
}
