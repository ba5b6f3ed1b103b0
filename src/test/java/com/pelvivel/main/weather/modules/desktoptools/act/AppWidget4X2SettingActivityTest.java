/*
 * Reaches the widget settings screen in two ways. One is the settings tab fragment provided
 * through ARouter's SettingTabDelegate, hosted in a bare activity; the other is the settings
 * activity opened by EdSubDelegateService. Launcher.next takes each activity a click starts. The
 * large and small size fragments are then looked up by their container ids and checked to store
 * their own settings in KeepLiveStore.
 */
package com.pelvivel.main.weather.modules.desktoptools.act;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.component.editcity.service.EdSubDelegateService;
import com.galnenix.weather.Launcher;
import com.galnenix.weather.R;
import com.galnenix.weather.TestHost;
import com.pelvivel.main.weather.modules.desktoptools.fragment.AppWidgetX1SetFragment;
import com.pelvivel.main.weather.modules.desktoptools.fragment.AppWidgetX2SetFragment;
import com.pelvivel.main.weather.modules.settings.mvp.ui.activity.SettingsActivity;
import com.service.editcity.setting.SettingTabDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.KeepLiveStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The widget settings screen, opened from the settings tab or the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class AppWidget4X2SettingActivityTest {

    @Test
    public void theSettingsTabsWidgetRowOpensIt() throws Exception {
        TestHost.start();
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = ARouter.getInstance().navigation(SettingTabDelegate.class).provideSettingFragment(main).newInstance();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        Launcher.idle(1000); // a tap, not a double tap
        tab.getView().findViewById(R.id.more_setting_01).performClick();

        // The activity started by the widget row's click.
        assertTrue(Launcher.next() instanceof AppWidget4X2SettingActivity);
    }

    @Test
    public void eachSizesTransparencyAndTheLargeStyleAreStoredAndWithoutAWidgetTheUserIsTold() throws Exception {
        TestHost.start();
        EdSubDelegateService.getInstance().goToSettingActivity(Robolectric.buildActivity(Activity.class).setup().get());
        SettingsActivity settings = (SettingsActivity) Launcher.next();
        Launcher.idle(1000); // a tap, not a double tap
        settings.findViewById(R.id.desktop_tools_rl).performClick();
        AppWidget4X2SettingActivity widgets = (AppWidget4X2SettingActivity) Launcher.next();
        AppWidgetX2SetFragment large = (AppWidgetX2SetFragment) widgets.getSupportFragmentManager().findFragmentById(R.id.fl_widget_large);

        large.seekBar.setProgress(40);
        // setProgress alone does not end a drag, so the listener's stop-tracking callback is
        // called by hand, as lifting a finger would.
        shadowOf(large.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(large.seekBar);
        assertEquals("40%", large.currentProgress.getText().toString());
        // 70 is only the default passed to getInt, so reading 40 shows the value was written.
        assertEquals(40, KeepLiveStore.getInt("widget_bg_alpha", 70));
        // No widget has been placed, so the user is told with a toast.
        assertEquals("您还未添加桌面小插件哦", TestHost.toast());

        AppWidgetX1SetFragment small = (AppWidgetX1SetFragment) widgets.getSupportFragmentManager().findFragmentById(R.id.fl_widget_small);
        small.seekBar.setProgress(20);
        assertEquals(20, KeepLiveStore.getInt("widget_bg_alpha_x1", 70));
        // The small size uses its own key, and the large size's 40 is left as it was.
        assertEquals(40, KeepLiveStore.getInt("widget_bg_alpha", 70));

        large.futureSwitch.performClick();
        // The default passed is true, so reading false shows the switch stored its new state.
        assertFalse(KeepLiveStore.getBoolean("widget4x2_future_key", true));
        // After the switch, the large fragment's sample image is visible.
        assertEquals(View.VISIBLE, large.ivShili01.getVisibility());
    }
}
