package unnamed;

import java.util.UUID;

/**
 * This install's device uuid: made once, then kept in the app's settings.
 */
public class DeviceUuid {
    public static final String KEY_UUID = "device_uuid";

    public static String getUuid() {
        String uuid = SharedPrefs.getInstance().getString(KEY_UUID, "");
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            SharedPrefs.getInstance().putString(KEY_UUID, uuid);
        }
        return uuid;
    }
}
