/*
 * Tests the two ways the warnings screen gets its list: passed in directly through launch, or read
 * from the alert cache for an area code when the route carries only areaCode. Each shown row is
 * read back as the text of its textWarningContent view, in child order. A row's text is the
 * warning's title, a line break, then its type.
 */
package com.pelvivel.galnenix.weather.modules.alertDetail.mvp.ui.activity;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnenix.weather.Launcher;
import com.galnenix.weather.R;
import com.galnenix.weather.TestHost;
import com.pelvivel.galnenix.weather.jpush.entitys.WarnWeatherPushEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonUtils2;
import unnamed.WeatherCacheUtils;

import static org.junit.Assert.assertEquals;

/** The warnings screen, opened from the home's warning strip or from a warning push. */
@RunWith(RobolectricTestRunner.class)
public class AlertWarnDetailActivityTest {

    /**
     * Only title and type are set, because those are the two fields the row text is checked
     * against.
     */
    private static WarnWeatherPushEntity warning(String title, String type) {
        WarnWeatherPushEntity warning = new WarnWeatherPushEntity();
        warning.title = title;
        warning.type = type;
        return warning;
    }

    /**
     * Every child of alert_detail_list must contain a textWarningContent TextView. Otherwise the
     * lookup or the cast fails.
     */
    private static List<String> rows(Activity activity) {
        ViewGroup list = activity.findViewById(R.id.alert_detail_list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.textWarningContent)).getText().toString());
        }
        return rows;
    }

    @Test
    public void theWarningsHandedInOrCachedForThePushedAreaAreListed() throws Exception {
        TestHost.start();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<WarnWeatherPushEntity> warnings = new ArrayList<>();
        warnings.add(warning("西湖区气象台发布大风蓝色预警", "大风"));
        warnings.add(warning("西湖区气象台发布暴雨黄色预警", "暴雨"));

        // Both warnings handed in appear in the order given, e.g. the gale warning row comes
        // first.
        AlertWarnDetailActivity.launch(home, 1, warnings, "330106");
        assertEquals("[西湖区气象台发布大风蓝色预警\n大风, 西湖区气象台发布暴雨黄色预警\n暴雨]", rows(Launcher.next()).toString());

        // Only the second warning goes into the cache for 330106. Because the routed screen lists
        // just that one, its list must come from the cache and not from the earlier launch.
        WeatherCacheUtils.saveAlertJson("330106", JsonUtils2.toJson(warnings.subList(1, 2)));
        ARouter.getInstance().build("/app/AlertWarnDetailActivity").withString("areaCode", "330106").navigation(home);
        assertEquals("[西湖区气象台发布暴雨黄色预警\n暴雨]", rows(Launcher.next()).toString());
    }
}
