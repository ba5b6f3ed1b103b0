package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

/**
 * A device identifier for content requests. Apps may no longer read the IMEI, so this is the
 * device's Android id.
 */
public class ImeiUtils {
    @SuppressLint("HardwareIds")
    public static String getImei(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
