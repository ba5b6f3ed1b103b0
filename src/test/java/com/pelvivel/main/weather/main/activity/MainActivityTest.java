/*
 * Drives the MainActivity that Launcher.main starts. Tests tap bottom tab items found by walking
 * the navigation view tree, send the Back key through onKeyDown, and read which fragment the pager
 * adapter holds at the current item. Each action is followed by Launcher.idle so posted work
 * finishes before the asserts. TestHost.start runs both before and after each test.
 */
package com.pelvivel.main.weather.main.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.comm.common_res.helper.WeatherDataHelper;
import com.component.editcity.widget.SettingTabFragment;
import com.galnenix.weather.Launcher;
import com.galnenix.weather.TestHost;
import com.pelvivel.galnenix.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;
import com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.ui.activity.Weather15DetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

import org.simple.eventbus.EventBus;

import unnamed.TabSwitchEvent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The main screen: its three tabs and the Back key. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @BeforeClass
    public static void serverUp() throws Exception {
        TestHost.serverUp();
    }

    @Before
    public void openTheMainScreen() throws Exception {
        TestHost.start();
        main = (MainActivity) Launcher.main();
    }

    @After
    public void freshStart() {
        TestHost.start();
    }

    private void tap(int tab) {
        // Tabs are collected depth-first, so an index follows their order in the view tree: 0 is
        // home, 1 the every-day tab and 2 settings, as tappingATabShowsItsPage checks.
        List<View> tabs = new ArrayList<>();
        collectTabs(main.mBinding.navTab, tabs);
        tabs.get(tab).performClick();
        Launcher.idle(100);
    }

    /**
     * Recursion stops at a BaseTabItem, so views inside a tab item are never added.
     */
    private static void collectTabs(View view, List<View> out) {
        if (view instanceof BaseTabItem) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTabs(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private Class<?> page() {
        // The class of the fragment the pager adapter reports as primary at the pager's current
        // position.
        return main.mBaseFragmentPagerAdapter.getPrimaryItem(main.mBinding.viewPager.getCurrentItem()).getClass();
    }

    private void back() {
        // Only a key-down event is delivered, straight to onKeyDown.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Launcher.idle(100);
    }

    @Test
    public void tappingATabShowsItsPage() {
        assertEquals(HomeMainFragment.class, page());
        tap(1);
        assertEquals(Weather15DetailFragment.class, page());
        tap(2);
        assertEquals(SettingTabFragment.class, page());
        tap(0);
        assertEquals(HomeMainFragment.class, page());
    }

    @Test
    public void backOnTheHomeTabAsksWhetherToExitAndExitEndsTheApp() {
        back();
        // On the home tab, Back opens the exit dialog instead of finishing; its ad container's
        // first child and its cancel button are visible.
        assertTrue(main.mExitHelper.isDialogShowing());
        assertFalse(main.isFinishing());
        assertTrue(main.mExitHelper.adContainer.getChildAt(0).isShown());
        assertTrue(main.mExitHelper.cancelButton.isShown());

        // Only the OK button ends the activity.
        main.mExitHelper.okButton.performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backOnAnotherTabGoesHome() {
        tap(2);
        back();
        // From the settings tab, Back selects tab 0 and opens no exit dialog.
        assertEquals(0, main.navigationController.getSelected());
        assertEquals(HomeMainFragment.class, page());
        assertFalse(main.mExitHelper.isDialogShowing());
    }

    @Test
    public void aDayLinkOpensTheEveryDayTabAndASwitchToNoTabIsIgnored() {
        // A day link with the current time and the home source switches the selection to tab 1.
        WeatherDataHelper.Companion.get().turnToDayInfoPage(main, String.valueOf(System.currentTimeMillis()), "home_page");
        Launcher.idle(100);
        assertEquals(1, main.navigationController.getSelected());
        assertEquals(Weather15DetailFragment.class, page());

        // There are tabs 0 to 2 only, so index 3 matches none and the selection stays on 1.
        EventBus.getDefault().post(new TabSwitchEvent(3));
        Launcher.idle(100);
        assertEquals(1, main.navigationController.getSelected());
    }
}
