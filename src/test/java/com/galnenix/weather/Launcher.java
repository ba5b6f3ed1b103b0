package com.galnenix.weather;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.IntroductionHelper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app started as a user starts it (MainApp comes from the manifest): the launcher activity,
 * the dialog it shows, the permissions it asks for, and the screen it starts next.
 */
public final class Launcher {
    private Launcher() {
    }

    /** The launcher activity, started from the launch intent of the package. */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** What an earlier start leaves: the terms agreed to and the introduction seen. */
    public static void startedBefore() {
        IntroductionHelper.setIntroductionShown(true);
        TestHost.agreed(RuntimeEnvironment.getApplication()); // as MainApp.onCreate then does
    }

    /** The launcher activity on a start after an earlier one. */
    public static Activity launchAgain() throws Exception {
        startedBefore();
        return launch();
    }

    /** The main screen, reached from the launcher on a launch after the first (through the cold-start ad). */
    public static Activity main() throws Exception {
        launchAgain();
        idle(6000);
        return next();
    }

    public static Activity start(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen started next (null when none was), started in its turn. */
    public static Activity next() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : start(intent);
    }

    /** The class name of the screen started next, or null; it is taken off the list, not started. */
    public static String started() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The dialog shown last, while it shows. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Answers what the activity last asked for, as a user tapping "allow" does. */
    public static void allowPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
    }
}
