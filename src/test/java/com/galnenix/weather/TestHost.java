package com.galnenix.weather;

import android.app.Application;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatatec.netlibrary.XNHttpManager;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import unnamed.AppManager2;
import unnamed.ClickThrottle;
import unnamed.InterceptorProvider;
import unnamed.ServerUrls;
import unnamed.SharedPrefs;
import weatherserver.WeatherServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests need of the app's start: the application context holder and ARouter as
 * MainApp.onCreate sets them up (for tests run on a plain Application), the weather-server
 * replacement with the app's own hosts pointed at it through the JVM's http proxy, and the network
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
        SharedPrefs.getInstance().preferences = null;
        AppManager2.getInstance().init(app);
        ARouter.init(app);
        return app;
    }

    public static synchronized void serverUp() throws IOException {
        if (server == null) {
            server = WeatherServer.start(0);
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        System.setProperty("http.nonProxyHosts", "");
    }

    /** The network library as the app's start builds it (after start()), with the hosts of the jobs tested. */
    public static void network() {
        XNHttpManager.getInstance().clearInterceptors()
                .setDefaultBaseUrl(ServerUrls.getWeatApiBaseUrl())
                .addInterceptor(InterceptorProvider.getInterceptor())
                .addRequestDomain("weather", ServerUrls.getWeatApiBaseUrl())
                .addRequestDomain("information", ServerUrls.getXnInformationUrl())
                .build();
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
}
