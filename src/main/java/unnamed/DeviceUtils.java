package unnamed;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Facts about the phone: model, maker and which vendor system it runs.
 */
public class DeviceUtils {
    public static final int ROM_OTHER = 0;
    public static final int ROM_MIUI = 1;
    public static final int ROM_FLYME = 2;
    /** Any other system from Android 6.0 on, which has the standard light status bar flag. */
    public static final int ROM_ANDROID_M = 3;

    public static String getMachineType() {
        return Build.MODEL;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static int getRomType() {
        if (!TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))) {
            return ROM_MIUI;
        }
        if (Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme")) {
            return ROM_FLYME;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ROM_ANDROID_M;
        }
        return ROM_OTHER;
    }

    /**
     * MIUI 8 and later, which also follow the standard light status bar flag.
     */
    public static boolean isNewMiui() {
        String version = getSystemProperty("ro.miui.ui.version.name");
        if (TextUtils.isEmpty(version)) {
            return false;
        }
        try {
            return Integer.parseInt(version.replaceAll("[^0-9]", "")) >= 8;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String getSystemProperty(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return "";
        }
    }
}
