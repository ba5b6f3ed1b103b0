/*
 * Robolectric tests of the settings tab's followed-city list. The tab is the fragment the
 * SettingTabDelegate from ARouter provides, added to a bare FragmentActivity. Before each test the
 * database is emptied and three cities are followed: 北京 as the default, then 上海 and 杭州 with later
 * attention times. The main looper is then idled so the rows exist. shown() reads the row names in
 * child order. tap() first lets a second pass, so that consecutive clicks are not taken as a
 * double tap. The tests cover row order, deleting and moving the default city, a row's own
 * temperature range, and the agreement and version rows.
 */
package com.component.editcity.widget;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_res.config.AppConfig;
import com.comm.common_res.entity.D45WeatherX;
import com.component.editcity.service.DBSubDelegateService;
import com.galnenix.weather.Launcher;
import com.galnenix.weather.R;
import com.galnenix.weather.TestHost;
import com.pelvivel.main.weather.service.SettingTabDelegateServiceMain;
import com.quatatec.sgreendb.entity.AttentionCityEntity;
import com.pelvivel.webpage.web.activity.WebpageActivity;
import com.service.editcity.setting.SettingTabDelegate;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.CityHelper;
import unnamed.JsonUtils2;
import unnamed.WeatherCacheUtils;
import unnamed.WeatherUpgradeDialogHelper;
import unnamed.WebUrls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The followed cities on the settings tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingTabFragmentTest {
    /**
     * The database shared by setup and assertions; each setup empties it first, so earlier tests
     * leave nothing behind.
     */
    private final DBSubDelegateService db = DBSubDelegateService.getInstance();
    /**
     * The tab's followed-city list; its children are the rows read by shown() and tap().
     */
    private RecyclerView rows;
    /**
     * The tab's root view, searched for the agreement and version rows.
     */
    private View page;

    @BeforeClass
    public static void serverUp() throws Exception {
        TestHost.serverUp();
    }

    @Before
    public void followThreeCitiesAndOpenTheTab() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TestHost.start();
        for (AttentionCityEntity city : db.queryAllAttentionCitys()) {
            db.deleteCity(city);
        }
        follow("110100", "北京市", "2024-01-01 08:00:00", 1);
        follow("310100", "上海市", "2024-01-02 08:00:00", 0);
        follow("330100", "杭州市", "2024-01-03 08:00:00", 0);

        Fragment tab = ARouter.getInstance().navigation(SettingTabDelegate.class).provideSettingFragment(activity).newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        page = tab.getView();
        rows = page.findViewById(R.id.attention_rcl);
        // Idling runs the work queued on the main thread, so the rows are in place before a test
        // reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * isDefault is 1 for the default city and 0 otherwise; the attention time decides the order
     * among non-default cities.
     */
    private void follow(String areaCode, String name, String time, int isDefault) {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(areaCode);
        city.setCityName(name);
        city.setAttentionTime(time);
        city.setIsDefault(isDefault);
        db.insertCity(city);
    }

    private List<String> shown() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_attention_city_name)).getText().toString());
        }
        return names;
    }

    private void tap(int row, int id) {
        // The tap goes to a view inside the row, found by id, and the looper is idled after it so
        // that follow-up work on the main thread runs before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a tap, not a double tap
        rows.getChildAt(row).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theTabListsTheDefaultCityFirstThenTheNewest() {
        // The default city comes first, then newest attention first: 杭州 (01-03) before 上海 (01-02).
        assertEquals("[北京市, 杭州市, 上海市]", shown().toString());
    }

    @Test
    public void deletingTheDefaultCityAfterConfirmingMakesTheNextOneTheDefault() {
        // Row 0 is the default 北京. Once deletion is confirmed, two cities remain, and 杭州, the next
        // row, becomes the default.
        tap(0, R.id.tv_right_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, db.queryAttentionCityCounts());
        assertEquals("杭州市", db.getDefaultedCity().getCityName());
        assertEquals("[杭州市, 上海市]", shown().toString());
    }

    @Test
    public void choosingAnotherDefaultCityMovesTheDefault() {
        // Row 2 is 上海. Afterwards exactly one city is default, and 上海 leads, followed by 杭州 and 北京
        // by attention time.
        tap(2, R.id.tv_default_city_set);

        assertEquals("上海市", db.getDefaultedCity().getCityName());
        assertEquals(1, db.queryAllAttentionCitys().stream().filter(city -> city.getIsDefault() == 1).count());
        assertEquals("[上海市, 杭州市, 北京市]", shown().toString());
    }

    @Test
    public void aCityNotSelectedKeepsItsOwnTodayRangeInItsRow() {
        // The home shows 北京 at 16° while 上海's today is refreshed with min -9 and max 1. 上海's row
        // must show "-9~1°", not a value taken from the shown city.
        CityHelper.getInstance().setAreaCode("110100"); // 北京 shown on the home, 16° there now
        WeatherCacheUtils.saveWeatherJson("110100", "{\"areaCode\":\"110100\",\"temperature\":16}");
        D45WeatherX today = JsonUtils2.fromJson("{\"date\":" + System.currentTimeMillis() + ",\"temp\":{\"min\":-9,\"max\":1}}", D45WeatherX.class);
        SettingTabDelegateServiceMain.Companion.getInstence().refreshLeftViewTodayWeather("310100", today); // 上海's today
        shadowOf(Looper.getMainLooper()).idle();

        TextView range = rows.getChildAt(shown().indexOf("上海市")).findViewById(R.id.tv_attention_city_temperature);
        assertEquals("-9~1°", range.getText().toString());
    }

    @Test
    public void theUserAgreementRowOpensTheUserAgreement() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a tap, not a double tap
        // The agreement row opens WebpageActivity, which loads URL_USER_AGREEMENT.
        page.findViewById(R.id.more_setting_04).performClick();
        WebpageActivity web = (WebpageActivity) Launcher.next();
        assertEquals(WebUrls.URL_USER_AGREEMENT, shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void theVersionRowOffersTheServersNewerVersion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestHost.network();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Version code 0 makes the server's 1.0.0 newer. showInfo is cleared so that the wait
        // below ends only on this check's offer.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        WeatherUpgradeDialogHelper.getInstance().showInfo = null;

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a tap, not a double tap
        page.findViewById(R.id.more_setting_05).performClick();
        TestHost.await(() -> WeatherUpgradeDialogHelper.getInstance().showInfo != null);
        // The offer is shown (STATE_SHOWN), and AppConfig records that a newer version exists.
        assertEquals("1.0.0", WeatherUpgradeDialogHelper.getInstance().showInfo.getVersionName());
        assertEquals(WeatherUpgradeDialogHelper.STATE_SHOWN, WeatherUpgradeDialogHelper.getInstance().upgradeState);
        assertTrue(AppConfig.getInstance().isHasNewVersion());
    }
}
