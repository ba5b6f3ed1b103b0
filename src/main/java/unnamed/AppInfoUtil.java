/*
 * Reads version, package, channel, Android release and device identifiers, and most getters turn
 * failures or missing data into an empty value. Version data comes from the PackageManager entry
 * of the app's own package; the MAC address is read from the wlan0 interface first with the Wi-Fi
 * manager as fallback; the UUID is created once and then read back from SharedPrefs.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

/**
 * App and device facts for headers, statistics and feedback. Each getter returns "" (or 0) when the
 * fact cannot be read, never null.
 */
public class AppInfoUtil {
    public static final String KEY_UUID = "app_device_uuid";

    private static PackageInfo packageInfo() {
        // Any failure, including a null context before AppManager2 is set up, yields null, which
        // the version getters turn into "" or 0.
        try {
            Context context = AppManager2.getInstance().getContext();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getPackageName() {
        Context context = AppManager2.getInstance().getContext();
        return context == null ? "" : context.getPackageName();
    }

    /**
     * The Android release of the device, e.g. "10".
     */
    public static String getMachineVersion() {
        return Build.VERSION.RELEASE == null ? "" : Build.VERSION.RELEASE;
    }

    public static String getChannelId() {
        return ChannelUtils.getChannel();
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        // Any exception, e.g. a SecurityException when the phone permission is missing, yields "".
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getWifiMac(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi.getConnectionInfo();
            return info == null || info.getMacAddress() == null ? "" : info.getMacAddress();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * From Android 7 the Wi-Fi manager hides the address, so the network interface is read first.
     */
    public static String getMac(Context context) {
        String mac = getMacAddress();
        // An empty interface result, as when no wlan0 interface is found, falls through to the
        // Wi-Fi manager.
        return TextUtils.isEmpty(mac) ? getWifiMac(context) : mac;
    }

    public static String getMacFallback() {
        return getMacAddress();
    }

    /**
     * Hardware address of wlan0 as "aa:bb:cc:dd:ee:ff".
     */
    public static String getMacAddress() {
        try {
            // Names are compared ignoring case; the loop returns at the first wlan0 interface.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] bytes = nif.getHardwareAddress();
                if (bytes == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : bytes) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    // The formatter treats a byte as unsigned, so -1 prints as ff and 10 as 0a;
                    // the six bytes of a usual address give 17 characters.
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
        }
        // Reached on any exception or when no wlan0 interface exists.
        return "";
    }

    /**
     * A random id made on first use and kept in SharedPrefs, so it stays the same for this install.
     */
    public static String getUuid() {
        // An empty stored value counts as absent, so a new random UUID is written and later calls
        // read it back.
        String uuid = SharedPrefs.getInstance().getString(KEY_UUID, "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            SharedPrefs.getInstance().putString(KEY_UUID, uuid);
        }
        return uuid;
    }
}
