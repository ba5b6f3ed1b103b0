package unnamed;

import android.content.Context;
import android.provider.Settings;

public class SettingsUtils {
    /**
     * False when the system animator scale is 0 (animations turned off in the developer settings).
     */
    public static boolean isAnimEnabled(Context context) {
        float scale = Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f);
        return scale != 0f;
    }
}
