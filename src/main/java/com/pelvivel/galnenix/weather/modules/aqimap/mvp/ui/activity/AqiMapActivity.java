/*
 * Hosts AqiMapFragment full screen, with a back label on top, in a view tree built in code rather
 * than from a layout. launch puts the stations and coordinates into the intent under the
 * fragment's own keys. onCreate reads them back and passes them to newInstance on first creation.
 */
package com.pelvivel.galnenix.weather.modules.aqimap.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.pelvivel.galnenix.weather.modules.aqimap.AqiMapFragment;
import com.pelvivel.galnenix.weather.modules.bean.AqiPositionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen map of the monitoring stations the air-quality page hands over.
 */
public class AqiMapActivity extends AppCompatActivity {

    public static void launch(Context context, List<AqiPositionBean> list, String latitude, String longitude) {
        Intent intent = new Intent(context, AqiMapActivity.class);
        // Null becomes an empty list, and the copy is an ArrayList, which putExtra can store as a
        // Serializable.
        intent.putExtra(AqiMapFragment.KEY_LIST, list == null ? new ArrayList<AqiPositionBean>() : new ArrayList<>(list));
        intent.putExtra(AqiMapFragment.KEY_LATITUDE, latitude);
        intent.putExtra(AqiMapFragment.KEY_LONGITUDE, longitude);
        // A context that is not an activity needs the new-task flag to start one.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        FrameLayout mapContainer = new FrameLayout(this);
        // A fragment transaction needs a container with an id; reusing a platform id means no
        // resource has to be declared.
        mapContainer.setId(android.R.id.widget_frame);
        // The map container is added first so the back label, added after it, draws on top.
        root.addView(mapContainer);
        TextView back = new TextView(this);
        back.setText("返回");
        back.setTextSize(16);
        // 0xCC alpha makes the dark background translucent; the text is opaque white.
        back.setBackgroundColor(0xCC1E2A3A);
        back.setTextColor(0xFFFFFFFF);
        // 12 dp converted to pixels, for example 36 px at density 3.
        int padding = (int) (getResources().getDisplayMetrics().density * 12);
        back.setPadding(padding, padding, padding, padding);
        back.setOnClickListener(v -> finish());
        root.addView(back, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        setContentView(root);
        // On recreation the fragment manager restores the fragment with its arguments, so it is
        // only created on the first start.
        if (savedInstanceState == null) {
            @SuppressWarnings("unchecked")
            ArrayList<AqiPositionBean> list = (ArrayList<AqiPositionBean>) getIntent().getSerializableExtra(AqiMapFragment.KEY_LIST);
            getSupportFragmentManager().beginTransaction()
                    .replace(mapContainer.getId(), AqiMapFragment.newInstance(list,
                            getIntent().getStringExtra(AqiMapFragment.KEY_LATITUDE),
                            getIntent().getStringExtra(AqiMapFragment.KEY_LONGITUDE)))
                    .commit();
        }
    }
}
