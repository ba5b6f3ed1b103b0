/*
 * Reports whether a fragment's context holds a runtime permission, through one shared instance. A
 * detached fragment has a null context, which counts as not granted.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class PermissionChecker {
    private static final PermissionChecker sInstance = new PermissionChecker();

    public static PermissionChecker getInstance() {
        return sInstance;
    }

    public boolean hasPermission(Fragment fragment, String permission) {
        Context context = fragment.getContext();
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
