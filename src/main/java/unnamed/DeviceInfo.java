package unnamed;

import android.os.Build;

import java.util.Locale;

/**
 * The phone's system facts sent with requests.
 */
public class DeviceInfo {
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /** The system language with its region, such as "zh-CN". */
    public static String getLanguage() {
        Locale locale = Locale.getDefault();
        return locale.getCountry().isEmpty() ? locale.getLanguage() : locale.getLanguage() + "-" + locale.getCountry();
    }
}
