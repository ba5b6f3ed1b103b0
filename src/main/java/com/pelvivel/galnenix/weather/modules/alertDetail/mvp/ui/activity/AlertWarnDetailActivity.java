/*
 * Lists weather warnings one row each and scrolls to the requested one. The list comes from the
 * intent. When it is absent, the area code from the intent or route loads cached warnings JSON,
 * which is parsed instead. launch and clickNotifyLaunch both build their intent through intent()
 * with the index and list. launch also adds the area code, and clickNotifyLaunch adds the new-task
 * flag.
 */
package com.pelvivel.galnenix.weather.modules.alertDetail.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.galnenix.weather.R;
import com.google.gson.reflect.TypeToken;
import com.pelvivel.galnenix.weather.databinding.LayoutItemTopWarningBinding;
import com.pelvivel.galnenix.weather.jpush.entitys.WarnWeatherPushEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonUtils2;
import unnamed.WeatherCacheUtils;

/**
 * The weather warnings of an area, one row each (icon, title, kind), scrolled to the one that was
 * tapped. Opened with the list, or by route with an "areaCode" whose cached warnings are shown.
 */
@Route(path = "/app/AlertWarnDetailActivity")
public class AlertWarnDetailActivity extends AppCompatActivity {
    /**
     * Extra keys; KEY_AREA_CODE is also the name a route must use to pass the code.
     */
    public static final String KEY_INDEX = "index";
    public static final String KEY_WARNINGS = "warnings";
    public static final String KEY_AREA_CODE = "areaCode";

    public static void launch(Context context, int index, ArrayList<WarnWeatherPushEntity> warnings, String areaCode) {
        // The area code is read only when the list is null, so a non-null list here always wins
        // over the cache.
        context.startActivity(intent(context, index, warnings).putExtra(KEY_AREA_CODE, areaCode));
    }

    /**
     * From a warning push: the app may have no activity yet.
     */
    public static void clickNotifyLaunch(Context context, int index, ArrayList<WarnWeatherPushEntity> warnings) {
        // Without the new-task flag, starting from a non-activity context such as a push receiver
        // is refused.
        context.startActivity(intent(context, index, warnings).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private static Intent intent(Context context, int index, ArrayList<WarnWeatherPushEntity> warnings) {
        // The ArrayList goes in as a Serializable and is read back with getSerializableExtra in
        // onCreate.
        return new Intent(context, AlertWarnDetailActivity.class).putExtra(KEY_INDEX, index).putExtra(KEY_WARNINGS, warnings);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert_warn_detail);
        findViewById(R.id.alert_detail_back).setOnClickListener(v -> finish());
        List<WarnWeatherPushEntity> warnings = (List<WarnWeatherPushEntity>) getIntent().getSerializableExtra(KEY_WARNINGS);
        String areaCode = getIntent().getStringExtra(KEY_AREA_CODE);
        // The cache is consulted only when no list arrived and an area code is present.
        if (warnings == null && !TextUtils.isEmpty(areaCode)) {
            String json = WeatherCacheUtils.getAlertJson(areaCode);
            if (!TextUtils.isEmpty(json)) {
                // The TypeToken keeps the element type, so Gson builds WarnWeatherPushEntity
                // objects rather than generic maps.
                warnings = JsonUtils2.fromJson(json, new TypeToken<List<WarnWeatherPushEntity>>() {
                }.getType());
            }
        }
        LinearLayout list = findViewById(R.id.alert_detail_list);
        // With no warnings the page stays empty; the back button already works because it was
        // wired first.
        if (warnings == null) {
            return;
        }
        for (WarnWeatherPushEntity warning : warnings) {
            // Skipped null entries shift the later rows up, so the index then counts rows rather
            // than list entries.
            if (warning == null) {
                continue;
            }
            // Attaching to the parent adds each row at once, so row order follows list order.
            LayoutItemTopWarningBinding item = LayoutItemTopWarningBinding.inflate(getLayoutInflater(), list, true);
            // A missing or failing icon URL falls back to the default warning icon.
            Glide.with(this).load(warning.getIconSlicesUrl()).error(R.mipmap.icon_warning_default).into(item.imageIconWarning);
            // A title "T" with type "K" gives two lines, "T" then "K"; an empty type shows the
            // title alone.
            item.textWarningContent.setText(TextUtils.isEmpty(warning.getType()) ? warning.getTitle() : warning.getTitle() + "\n" + warning.getType());
        }
        int index = getIntent().getIntExtra(KEY_INDEX, 0);
        ScrollView scrollView = findViewById(R.id.alert_detail_scroll);
        // Posting waits until the rows have been laid out; before layout getTop would still report
        // 0.
        scrollView.post(() -> {
            // Index 0 is already at the top, and an out-of-range index is ignored. With three
            // rows, index 2 scrolls to the third row's top.
            if (index > 0 && index < list.getChildCount()) {
                scrollView.scrollTo(0, list.getChildAt(index).getTop());
            }
        });
    }
}
