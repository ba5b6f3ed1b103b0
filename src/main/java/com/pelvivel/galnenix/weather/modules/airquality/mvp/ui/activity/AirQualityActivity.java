/*
 * Shows the current city's air-quality page. It titles the page with the city name from
 * CityHelper, makes the back view finish the activity, and hosts NewAirQualityFragment, which
 * loads and shows the data.
 */
package com.pelvivel.galnenix.weather.modules.airquality.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.galnenix.weather.R;
import com.pelvivel.galnenix.weather.modules.airquality.mvp.ui.fragment.NewAirQualityFragment;

import unnamed.CityHelper;

/**
 * Air-quality screen of the current city.
 */
public class AirQualityActivity extends AppCompatActivity {

    public static void launch(Context context) {
        Intent intent = new Intent(context, AirQualityActivity.class);
        // Starting an activity from a context that is not an activity (an application or a
        // service) needs the new-task flag, or Android refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_quality);
        ((TextView) findViewById(R.id.air_quality_title)).setText(CityHelper.getInstance().getCityName() + " 空气质量");
        findViewById(R.id.air_quality_back).setOnClickListener(v -> finish());
        // After recreation the fragment manager restores the fragment itself; replacing it again
        // would throw that state away.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.air_quality_container, new NewAirQualityFragment())
                    .commit();
        }
    }
}
