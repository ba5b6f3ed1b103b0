package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * The device id sent with requests: the system's ANDROID_ID, or this install's uuid where the
 * system gives none.
 */
public class DeviceIdHelper {

    public static String getDeviceId() {
        return getDeviceId(AppContextHolder.getContext());
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String id = context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return TextUtils.isEmpty(id) ? DeviceUuid.getUuid() : id;
    }
}
