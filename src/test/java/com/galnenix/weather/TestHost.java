package com.galnenix.weather;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelvivel.main.weather.service.SettingTabDelegateServiceMain;
import com.quatatec.oss.XNMmkvUtils;
import com.quatatec.netlibrary.XNHttpManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import unnamed.AdMmkvStore;
import unnamed.AppInitializer;
import unnamed.AppInstance;
import unnamed.AppManager2;
import unnamed.ClickThrottle;
import unnamed.InterceptorProvider;
import unnamed.LocationCity;
import unnamed.MediaPlayerHelper;
import unnamed.MessageBus;
import unnamed.ServerUrls;
import unnamed.SettingCacheUtils;
import unnamed.SharedPrefs;
import unnamed.TipsCacheUtils;
import unnamed.WeatherCacheUtils;
import weatherserver.WeatherServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests need of the app's start: the application context holder and ARouter as
 * MainApp.onCreate sets them up (for tests run on a plain Application), the weather-server
 * replacement with the app's own hosts pointed at it through the JVM's http and https proxies (trusting
 * its certificate for the https hosts it serves), and the network
 * library with the hosts AppInitializer.initXNHttp gives it once the user has agreed to the terms.
 */
public final class TestHost {
    private static WeatherServer server;

    private TestHost() {
    }

    /** A fresh start of the app in this test (static state of earlier tests' runs put back). */
    public static Application start() {
        Application app = RuntimeEnvironment.getApplication();
        ClickThrottle.lastClickTime = 0;
        AppInstance.getInstance().setVideoRequestFlag(true);
        for (SharedPrefs prefs : new SharedPrefs[]{SharedPrefs.getInstance(), WeatherCacheUtils.prefs, SettingCacheUtils.prefs,
                TipsCacheUtils.prefs, LocationCity.prefs, AdMmkvStore.getInstance().mPrefs}) {
            prefs.preferences = null;
        }
        XNMmkvUtils.init(app);
        MediaPlayerHelper.voicePlayer = null;
        MediaPlayerHelper.bgMusicPlayer = null;
        mediaPlayer();
        // The tests' device has its animations off, as test devices are set up: on this host an
        // endless animation (the weather background's) draws its frames within one idle of the
        // looper, without end.
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        MessageBus.getInstance().listeners.clear(); // earlier tests' screens
        AppManager2.getInstance().init(app);
        ARouter.init(app);
        try {
            // ARouter initializes once per JVM: later tests' routes must start from their own app,
            // and its providers (the location service among them) be made anew for it.
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
            Field providers = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providers");
            providers.setAccessible(true);
            ((Map<?, ?>) providers.get(null)).clear();
            // The main screen's holder of the settings tab's provider keeps the one it found first.
            Field delegate = SettingTabDelegateServiceMain.class.getDeclaredField("settingTabDelegate");
            delegate.setAccessible(true);
            delegate.set(SettingTabDelegateServiceMain.Companion.getInstence(), null);
            Field subscriptions = EventBus.class.getDeclaredField("mSubscriptions");
            subscriptions.setAccessible(true);
            ((List<?>) subscriptions.get(EventBus.getDefault())).clear();
            // FileProvider keeps the folders of the first app it served, and so does the provider made
            // with it: this test's app has folders of its own.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            Robolectric.buildContentProvider(FileProvider.class).create(app.getPackageManager().resolveContentProvider(app.getPackageName() + ".fileprovider", 0));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return app;
    }

    public static synchronized void serverUp() throws IOException {
        if (server == null) {
            server = WeatherServer.start(0);
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        System.setProperty("http.nonProxyHosts", "");
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.tlsPort()));
        System.setProperty("javax.net.ssl.trustStore", server.trustStore());
        System.setProperty("javax.net.ssl.trustStorePassword", WeatherServer.TRUST_STORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /** Stops the replacement (serverUp() starts a new one). */
    public static synchronized void serverDown() {
        server.stop();
        server = null;
    }

    /** The replacement started by serverUp(). */
    public static WeatherServer server() {
        return server;
    }

    /** The network library as the app's start builds it (after start()), with the hosts of the jobs tested. */
    public static void network() {
        XNHttpManager.getInstance().clearInterceptors()
                .setDefaultBaseUrl(ServerUrls.getWeatApiBaseUrl())
                .addInterceptor(InterceptorProvider.getInterceptor())
                .addRequestDomain("weather", ServerUrls.getWeatApiBaseUrl())
                .addRequestDomain("information", ServerUrls.getXnInformationUrl())
                .addRequestDomain("yilan", "https://videoapis.yladm.com/")
                .build();
    }

    /** What the app's start does once the user has agreed to the terms (FlashActivity): AppInitializer.initApp. */
    public static void agreed(Application app) {
        SharedPrefs.getInstance().putBoolean("user_click_protocol", true);
        AppInitializer.getInstance().initApp(app);
    }

    /** Sets the device's position on Android's LocationManager (GPS and network providers on). */
    public static void position(Application app, double lat, double lon) {
        LocationManager manager = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            shadowOf(manager).setProviderEnabled(provider, true);
            Location location = new Location(provider);
            location.setLatitude(lat);
            location.setLongitude(lon);
            location.setAccuracy(10);
            location.setTime(System.currentTimeMillis());
            location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(manager).simulateLocation(location);
        }
    }

    /**
     * Android's media player on this host is Robolectric's, which plays a source only with its media
     * info: each file the app plays is a 3-second clip, ready at once.
     */
    public static void mediaPlayer() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    /** Runs the main looper (posted work, Rx main-thread results) until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /** The text of the toast shown last, or null (MainApp gives the app's toasts a layout of their own). */
    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        TextView text = toast == null || toast.getView() == null ? null : toast.getView().findViewById(R.id.tv_toast);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
