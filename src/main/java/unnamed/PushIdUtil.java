package unnamed;

import android.content.Context;

/**
 * The name of push type 6, the pushes meant for this app alone: its package name.
 */
public class PushIdUtil {
    public static String getTypeName(Context context) {
        return context == null ? "" : context.getPackageName();
    }
}
