package com.galnenix.weather;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): starts the app the way a user does, on the Robolectric host.
 * The weather-server replacement comes up first and the app's hosts are pointed at it through the
 * JVM's http proxy setting; the device's position is set on Android's LocationManager
 * (-Dstart.lat / -Dstart.lon, Beijing by default) and the device's geocoder names the replacement's
 * area there (DeviceGeocoder). Then MainApp is created from the manifest and
 * the launcher activity is started; as a user would, it agrees to the agreement and permission
 * dialogs (同意, 开启), allows the system's permission requests and taps the introduction's start
 * button, and it follows each started activity to the next screen. Each screen's activity and
 * visible texts are printed; the last one is saved as target/start/screen.png.
 * Its name does not end in Test, so CI does not run it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DeviceGeocoder.class)
public class AppStart {
    private static ShadowActivity.PermissionsRequest answeredRequest;

    @BeforeClass
    public static void serverUp() throws IOException {
        TestHost.serverUp();
        // The APK's channel, which ChannelUtils reads from an APK this host lacks, before MainApp reads it:
        // -Dstart.channel (the replacement offers the channel beta a newer version).
        unnamed.ChannelUtils.channel = System.getProperty("start.channel", "");
    }

    @AfterClass
    public static void serverDown() {
        TestHost.serverDown();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestHost.position(app, Double.parseDouble(System.getProperty("start.lat", "39.9042")),
                Double.parseDouble(System.getProperty("start.lon", "116.4074")));
        TestHost.mediaPlayer();
        // The display's frames come as the start's clock advances: an endless animation (the weather
        // background) would otherwise keep drawing frames within one idle of the looper, without end.
        ShadowChoreographer.setPaused(true);
        System.out.println("START application " + app.getClass().getName());

        Activity current = launch(app, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Set<Dialog> answered = new LinkedHashSet<>();
        int quiet = 0;
        for (int step = 0; step < 240 && quiet < 20; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(100); // the server's answers arrive in real time
            quiet++;
            for (Dialog dialog : new ArrayList<>(ShadowDialog.getShownDialogs())) {
                if (dialog.isShowing() && answered.add(dialog)) {
                    View root = dialog.getWindow().getDecorView();
                    System.out.println("DIALOG " + dialog.getClass().getName() + " " + texts(root));
                    View agree = findText(root, "同意");
                    if (agree == null) {
                        agree = findText(root, "开启");
                    }
                    if (agree != null) {
                        System.out.println("  click " + ((TextView) agree).getText());
                        agree.performClick();
                    }
                    quiet = 0;
                }
            }
            if (allowPermissions(app, current)) {
                quiet = 0;
            }
            View start = quiet == 4 ? findText(current.getWindow().getDecorView(), "开始使用") : null;
            if (start != null) {
                System.out.println("  click " + ((TextView) start).getText());
                start.performClick();
                quiet = 0;
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() == null && app.getPackageManager().resolveActivity(next, 0) == null) {
                System.out.println("INTENT not handled on this host: " + next);
                next = null;
            }
            if (next != null) {
                report(current);
                current = launch(app, next);
                quiet = 0;
            }
        }
        report(current);
        save(current, new File("target/start/screen.png"));
    }

    private static Activity launch(Application app, Intent intent) throws ClassNotFoundException {
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
        if (name == null) {
            name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        }
        System.out.println("ACTIVITY " + name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name, true, app.getClassLoader());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Allows what the current activity last asked for, as a user tapping "allow" does. */
    private static boolean allowPermissions(Application app, Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        if (request == null || request == answeredRequest) {
            return false;
        }
        answeredRequest = request;
        shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        System.out.println("PERMISSIONS allowed " + String.join(", ", request.requestedPermissions));
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return true;
    }

    private static void report(Activity activity) {
        System.out.println("SCREEN " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
        System.out.println("  texts " + texts(activity.getWindow().getDecorView()));
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The visible, clickable text view whose whole text is the given word (so 不同意 is not 同意). */
    private static View findText(View view, String word) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && view.isClickable()
                && ((TextView) view).getText().toString().trim().startsWith(word)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void save(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            int height = activity.getResources().getDisplayMetrics().heightPixels;
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PICTURE " + file.getAbsolutePath());
    }
}
