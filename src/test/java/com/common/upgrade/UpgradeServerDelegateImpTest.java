/*
 * Robolectric tests of the update check against the server replacement that TestHost brings up
 * once for the class. Before each test the installed version code is set to 0 and a fresh activity
 * is built. check() prepares WeatherUpgradeDialogHelper on that activity, runs
 * WeatherUpgradeImp.checkUpgrade and records the callbacks in events. It then waits until a
 * callback has come and either "none" was reported or the helper holds an offer. After each test,
 * initUpgrade is called again with an empty app id and channel, so a channel set by one test does
 * not reach the next.
 */
package com.common.upgrade;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.common.upgrade.services.SilentDownloadService;
import com.galnenix.weather.R;
import com.galnenix.weather.TestHost;
import com.pelvivel.main.weather.modules.oss.OssService;
import com.pelvivel.main.weather.updateVersion.WeatherUpgradeImp;
import com.service.upgrade.bean.UpgradeShowInfoEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.ShowNewDialogCallback;
import unnamed.WeatherUpgradeDialogHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The update check (MainApp only hands the app and channel names in, which the check may lack). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpgradeServerDelegateImpTest {
    /**
     * Callback names in the order they fired: "new" when an offer dialog is shown, "none" when no
     * dialog is shown or it is dismissed.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Rebuilt before each test; both the checks and the reset after the test use it.
     */
    private Activity activity;

    @BeforeClass
    public static void serverUp() throws Exception {
        TestHost.serverUp();
    }

    @Before
    public void olderApp() {
        Application app = TestHost.start();
        TestHost.network();
        // The server's newest version is 1; this install is older.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void noChannel() {
        WeatherUpgradeImp.Companion.getInstance().initUpgrade(activity, "", "", false);
    }

    private void check(boolean manual) throws InterruptedException {
        WeatherUpgradeDialogHelper.getInstance().prepareUpgrade(activity);
        // Cleared before each check, so the assertions after a check see only that check's
        // callbacks.
        events.clear();
        WeatherUpgradeImp.Companion.getInstance().checkUpgrade(activity, manual, new ShowNewDialogCallback() {
            @Override
            public void onShowNew() {
                events.add("new");
            }

            @Override
            public void onDialogNotShowOrDismiss() {
                events.add("none");
            }
        });
        // The answer comes from the server, so the check finishes later and is waited for rather
        // than asserted at once.
        TestHost.await(() -> !events.isEmpty() && (events.contains("none") || WeatherUpgradeDialogHelper.getInstance().showInfo != null));
    }

    @Test
    public void aVersionPutOffIsOfferedAgainOnlyWhenTheUserChecks() throws Exception {
        // An automatic check offers the newer version under the title 新版本上线. Putting it off closes
        // the dialog, and the callbacks report the offer and then its dismissal.
        check(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("新版本上线", ((TextView) dialog.findViewById(R.id.tv_regular_title)).getText().toString());
        dialog.findViewById(R.id.tv_regular_negative).performClick(); // 下次再说
        assertFalse(dialog.isShowing());
        assertEquals("[new, none]", events.toString());

        // A second automatic check after putting the version off leaves the helper without an
        // offer.
        check(false);
        assertNull(WeatherUpgradeDialogHelper.getInstance().showInfo);
        assertEquals("[new, none]", events.toString());

        // A manual check offers version code 1 again, although the user put it off.
        check(true);
        assertEquals(1, WeatherUpgradeDialogHelper.getInstance().showInfo.getVersionCode());
    }

    @Test
    public void theChannelsNewerVersionIsDownloadedWhenTheUserUpdates() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // At version code 1 this install equals the server's newest version, so only the beta
        // channel's 1.1.0 counts as newer.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 1;
        OssService.INSTANCE.initOss(app);
        WeatherUpgradeImp.Companion.getInstance().initUpgrade(app, "YOUR_APP_ID", "beta", false);
        check(true);
        UpgradeShowInfoEntity offer = WeatherUpgradeDialogHelper.getInstance().showInfo;
        assertEquals("1.1.0", offer.getVersionName());

        // The update button starts the download service. Robolectric does not run started services
        // by itself, so the intent is taken from the app's shadow and handled directly.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_regular_positive).performClick();
        Intent download = shadowOf(app).getNextStartedService();
        Robolectric.buildIntentService(SilentDownloadService.class, download).create().get().onHandleIntent(download);
        // The download ends in STATE_FINISHED with 已完成100% shown, and the file under files/upgrade
        // is named after the version and has the offered size.
        TestHost.await(() -> WeatherUpgradeDialogHelper.getInstance().upgradeState == WeatherUpgradeDialogHelper.STATE_FINISHED);
        assertEquals("已完成100%", WeatherUpgradeDialogHelper.getInstance().dialog.percentText.getText().toString());
        assertEquals(offer.getFileSize(), new File(app.getFilesDir(), "upgrade/weather_1.1.0.apk").length());

        // The package installer is opened on the package, through the app's FileProvider.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.galnenix.weather.fileprovider", install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Opening the URI through the content resolver and comparing its length to the offered
        // size checks that the installer gets the downloaded package.
        try (InputStream in = app.getContentResolver().openInputStream(install.getData())) {
            assertEquals(offer.getFileSize(), in.readAllBytes().length);
        }
    }
}
