package com.weather.module_days.mvp.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_res.entity.D45RainDayInfo;
import com.comm.fortyfive.FortyFiveDaysService;
import com.component.editcity.service.DBSubDelegateService;
import com.galnenix.weather.Launcher;
import com.galnenix.weather.R;
import com.galnenix.weather.TestHost;
import com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.ui.activity.Weather15DetailFragment;
import com.weather.module_days.mvp.adapter.WeatherRainVerticalAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.CityHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The 45-day screen, opened from the home's 15-day card, and the way from a day to the every-day tab. */
@RunWith(RobolectricTestRunner.class)
public class FortyFiveDaysActivityTest {

    @BeforeClass
    public static void serverUp() throws Exception {
        TestHost.serverUp();
    }

    @Test
    public void theCitysFortyFiveDaysAreListedAndADayOpensOnTheEveryDayTab() throws Exception {
        TestHost.start();
        TestHost.network();
        CityHelper.getInstance().setAreaCode("330106");
        CityHelper.getInstance().setTitle("西湖区");
        ARouter.getInstance().navigation(FortyFiveDaysService.class)
                .turnToFortyFiveDaysPage(Robolectric.buildActivity(Activity.class).setup().get(), "home_page");
        Activity days = Launcher.next();
        RecyclerView list = days.findViewById(R.id.recycler_days);
        TestHost.await(() -> list.getChildCount() > 3);

        assertEquals("西湖区 45日预报", ((TextView) days.findViewById(R.id.text_title)).getText().toString());
        assertEquals(45, list.getAdapter().getItemCount());
        Launcher.idle(1000); // a tap, not a double tap
        list.getChildAt(3).performClick();
        Launcher.idle(0);
        assertTrue(days.isFinishing());
        D45RainDayInfo day = ((WeatherRainVerticalAdapter) list.getAdapter()).getData().get(3);
        assertEquals(String.valueOf(day.getDate()), Weather15DetailFragment.mutableLiveData.getValue());
    }

    @Test
    public void withoutACityItAsksForOneAndAFailedLoadIsRetriedByATap() throws Exception {
        TestHost.start();
        TestHost.network();
        CityHelper.getInstance().setAreaCode("");
        DBSubDelegateService db = DBSubDelegateService.getInstance();
        db.queryAllAttentionCitys().forEach(db::deleteCity);
        ARouter.getInstance().navigation(FortyFiveDaysService.class)
                .turnToFortyFiveDaysPage(Robolectric.buildActivity(Activity.class).setup().get(), "home_page");
        Activity days = Launcher.next();
        TextView tip = days.findViewById(R.id.text_tip);
        assertEquals("请先添加城市", tip.getText().toString());

        CityHelper.getInstance().setAreaCode("330106");
        TestHost.serverDown();
        try {
            tip.performClick();
            TestHost.await(() -> tip.getText().toString().equals("加载失败，点击重试"));
        } finally {
            TestHost.serverUp();
        }
        tip.performClick();
        TestHost.await(() -> tip.getVisibility() == View.GONE);
        assertEquals(45, ((RecyclerView) days.findViewById(R.id.recycler_days)).getAdapter().getItemCount());
    }
}
