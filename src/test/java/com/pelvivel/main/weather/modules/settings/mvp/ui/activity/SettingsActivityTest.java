/*
 * Robolectric tests that open the settings screen through the edit-city delegate service, tap its
 * switches and rows, and check what is stored and what a reopened screen or the settings tab then
 * shows. Every test starts with TestHost.start() and a fresh FragmentActivity host. open() asks
 * the service to go to the settings screen and takes the activity Launcher queued, so calling it a
 * second time gives a new screen that reads the stored values again. Stored values are read back
 * through SharedPrefs and XNMmkvUtils.
 */
package com.pelvivel.main.weather.modules.settings.mvp.ui.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.widget.customer.SettingCommonItemView;
import com.component.editcity.service.EdSubDelegateService;
import com.galnenix.weather.Launcher;
import com.galnenix.weather.R;
import com.galnenix.weather.TestHost;
import com.kyleduo.switchbutton.SwitchButton;
import com.quatatec.oss.XNMmkvUtils;
import com.service.editcity.setting.SettingTabDelegate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.SharedPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen (as the settings tab's service opens it) and the privacy settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * Plain activity that launches the screens under test and hosts the settings tab fragment; it
     * is rebuilt before each test.
     */
    private FragmentActivity host;

    @Before
    public void start() {
        // Sets up the app under test before the host activity is built; the first test relies on
        // the push switches reading as on from here.
        TestHost.start();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private SettingsActivity open() throws Exception {
        // The service starts the settings screen from the host, and Launcher.next() returns that
        // started activity, which is why the cast holds.
        EdSubDelegateService.getInstance().goToSettingActivity(host);
        return (SettingsActivity) Launcher.next();
    }

    @Test
    public void thePushSwitchesStartOnAndATurnedOffOneIsStored() throws Exception {
        SettingsActivity settings = open();
        // A fresh screen shows the version text and hides the new-version marker.
        assertEquals("版本1.0.0", settings.tvVersionInfo.getText().toString());
        assertEquals(View.GONE, settings.mTextNewVersion.getVisibility());
        assertTrue(settings.todayWeatherSwitch.isChecked());

        // Turning the switch off must write false under todayWeatherSwitch; the read's default of
        // true means a key that was never written would read as on, so false proves the write.
        settings.todayWeatherSwitch.performClick();
        assertFalse(SharedPrefs.getInstance().getBoolean("todayWeatherSwitch", true));
        // A second open() builds a new screen, which must read the stored off state.
        assertFalse(open().todayWeatherSwitch.isChecked());
    }

    @Test
    public void offlineAPushSwitchTurnsBackButTheRainReminderIsKept() throws Exception {
        SettingsActivity settings = open();
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the app see itself offline for the taps that follow.
        shadowOf(network).setActiveNetworkInfo(null);

        // Offline, the tap on the warning switch is undone: it stays checked, true stays stored,
        // and the no-network toast is shown.
        settings.warnWeatherSwitch.performClick();
        assertTrue(settings.warnWeatherSwitch.isChecked());
        assertTrue(SharedPrefs.getInstance().getBoolean("warnWeatherSwitch", true));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toast_string_tips_no_net), TestHost.toast());

        // The rain reminder is stored as off even while offline.
        settings.rainRemindSwitch.performClick();
        assertFalse(SharedPrefs.getInstance().getBoolean("rainRemindSwitch", true));
    }

    @Test
    public void theNotificationAndAnimationSwitchesReachWhatReadsThem() throws Exception {
        SettingsActivity settings = open();
        settings.notificationSwitch.performClick();
        settings.animationConsultationSwitch.performClick();

        // The animation switch writes setting_switch_anim into the MMKV store, not into
        // SharedPrefs.
        assertFalse(XNMmkvUtils.getInstance().getBoolean("setting_switch_anim", true));
        // The settings tab fragment is obtained through ARouter's SettingTabDelegate and added to
        // the host, so its notification row reads the state the settings screen left.
        Fragment tab = ARouter.getInstance().navigation(SettingTabDelegate.class).provideSettingFragment(host).newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // more_setting_02 is the tab's notification row.
        SettingCommonItemView notificationBar = tab.getView().findViewById(R.id.more_setting_02);
        assertFalse(notificationBar.getSwitchButton().isChecked());
    }

    @Test
    public void theWeatherAlarmsRedDotGoesOnceTheItemIsTapped() throws Exception {
        SettingsActivity settings = open();
        // The dot shows until the alarm row is tapped and stays hidden on a reopened screen, so
        // the tap is remembered.
        assertEquals(View.VISIBLE, redDot(settings.itemAlarm).getVisibility());
        settings.itemAlarm.performClick();
        assertEquals(View.GONE, redDot(settings.itemAlarm).getVisibility());
        assertEquals(View.GONE, redDot(open().itemAlarm).getVisibility());
    }

    /** The dot beside the row's title (the row's second view). */
    private static View redDot(SettingCommonItemView item) {
        // Depends on the row's layout: the second child of its first child group; a change to
        // SettingCommonItemView's layout breaks this lookup.
        return ((ViewGroup) item.getChildAt(0)).getChildAt(1);
    }

    @Test
    public void thePrivacyScreensPersonalisedSwitchIsTheSettingsOne() throws Exception {
        // The privacy screen is opened by its ARouter path, not by its class, and Launcher.next()
        // returns the screen that was started.
        ARouter.getInstance().build("/main/PrivacySetting").navigation(host);
        PrivacySettingActivity privacy = (PrivacySettingActivity) Launcher.next();
        ((SwitchButton) privacy.findViewById(R.id.privacy_personalized_switch)).performClick();

        // Both screens share one stored value: turning the switch off on the privacy screen shows
        // it off on a newly opened settings screen.
        assertFalse(open().mPersonallizedSwitch.isChecked());
    }
}
