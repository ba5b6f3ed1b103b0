/*
 * Starts the splash activity through Launcher in several modes: a first launch, a later launch, a
 * hot start and a launch with a given intent. Tests check which dialog appears and whether
 * SharedPrefs stores user_click_protocol. They also check which activity is started next and
 * whether the splash finishes. The ad cases wait with Launcher.idle, first for the ad to show and
 * then for the move on. TestHost.start is called both before and after each test.
 */
package com.pelvivel.main.weather.modules.flash;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.galnenix.weather.Launcher;
import com.galnenix.weather.R;
import com.galnenix.weather.TestHost;
import com.pelvivel.main.weather.main.activity.MainActivity;
import com.pelvivel.main.weather.modules.introduction.IntroductionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PermissionManager2;
import unnamed.ProtocolDialog;
import unnamed.SharedPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher screen: the agreement on the first launch, then the next screen. */
@RunWith(RobolectricTestRunner.class)
public class FlashActivityTest {

    @BeforeClass
    public static void serverUp() throws Exception {
        TestHost.serverUp();
    }

    @Before
    @After
    public void freshStart() {
        TestHost.start();
    }

    private static boolean agreed() {
        // The default is false, so an unset flag counts as not agreed.
        return SharedPrefs.getInstance().getBoolean("user_click_protocol", false);
    }

    @Test
    public void theFirstLaunchAsksForTheAgreementAndAgreeingGoesOnToTheIntroduction() throws Exception {
        Activity flash = Launcher.launch();
        Dialog agreement = Launcher.dialog();
        assertTrue(agreement instanceof ProtocolDialog);

        // Agreeing stores the flag at once. Permissions are then allowed, and idle time lets the
        // splash move on to the introduction.
        agreement.findViewById(R.id.tv_regular_positive).performClick();
        assertTrue(agreed());
        Launcher.allowPermissions(flash);
        Launcher.idle(500);

        assertEquals(IntroductionActivity.class.getName(), Launcher.started());
        assertTrue(flash.isFinishing());
    }

    @Test
    public void disagreeingTwiceEndsTheApp() throws Exception {
        Activity flash = Launcher.launch();
        // The first refusal opens a second dialog; refusing there ends the app without starting
        // anything.
        Launcher.dialog().findViewById(R.id.tv_regular_negative).performClick();
        Dialog detain = Launcher.dialog();
        detain.findViewById(R.id.tv_regular_negative).performClick();

        assertTrue(flash.isFinishing());
        assertFalse(agreed());
        assertNull(Launcher.started());
    }

    @Test
    public void theSecondLaunchShowsTheColdStartAdThenGoesOnToTheMainScreen() throws Exception {
        // A later launch shows no dialog and starts nothing for the first second, while the ad is
        // shown.
        FlashActivity flash = (FlashActivity) Launcher.launchAgain();
        Launcher.idle(1000);
        assertNull(Launcher.dialog());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertTrue(flash.flAdsLayout.getChildAt(0).isShown());

        // After five more seconds the main screen is started.
        Launcher.idle(5000);
        assertEquals(MainActivity.class.getName(), Launcher.started());
    }

    @Test
    public void theHotStartSplashShowsItsAdThenGoesBackToTheMainScreen() throws Exception {
        // Marks the app as started before, so the hot-start splash runs instead of a first launch.
        Launcher.startedBefore();
        FlashHotActivity hot = (FlashHotActivity) Launcher.start(new Intent(RuntimeEnvironment.getApplication(), FlashHotActivity.class));
        Launcher.idle(1000);
        assertTrue(hot.flAdsLayout.getChildAt(0).isShown());

        Launcher.idle(5000);
        assertEquals(MainActivity.class.getName(), Launcher.started());
    }

    @Test
    public void disagreeingThenGoingBackShowsTheAgreementAgain() throws Exception {
        Activity flash = Launcher.launch();
        Launcher.dialog().findViewById(R.id.tv_regular_negative).performClick();
        // Refusing once and then agreeing on the second dialog returns to the agreement, and the
        // app stays open.
        Launcher.dialog().findViewById(R.id.tv_regular_positive).performClick();

        assertTrue(Launcher.dialog() instanceof ProtocolDialog);
        assertFalse(flash.isFinishing());
    }

    @Test
    public void withoutANetworkALaterLaunchGoesStraightToTheMainScreen() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no network, so a later launch skips the ad.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        Activity flash = Launcher.launchAgain();
        assertEquals(MainActivity.class.getName(), Launcher.started());
        assertTrue(flash.isFinishing());
    }

    @Test
    public void aLaunchBroughtToTheFrontSkipsTheSplash() throws Exception {
        Launcher.startedBefore();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);

        Activity flash = Launcher.start(intent);
        assertEquals(MainActivity.class.getName(), Launcher.started());
        assertTrue(flash.isFinishing());
    }

    @Test
    public void theStartPermissionsAreAskedForAgainOnOneLaterDayOnly() throws Exception {
        // With a past day stored as the check time, a later launch requests permissions.
        SharedPrefs.getInstance().putString(PermissionManager2.KEY_CHECK_TIME, "2000-01-01");
        Activity flash = Launcher.launchAgain();
        assertNotNull(shadowOf(flash).getLastRequestedPermission());

        // After the stored day is changed and another launch is made, no permission is requested.
        SharedPrefs.getInstance().putString(PermissionManager2.KEY_CHECK_TIME, "2000-01-02");
        flash = Launcher.launch();
        assertNull(shadowOf(flash).getLastRequestedPermission());
    }
}
