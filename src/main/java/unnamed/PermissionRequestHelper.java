package unnamed;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import com.quatatec.permissionservice.callback.PermissionListener;

/**
 * Asks for the permissions the app wants at start: phone state and storage, the pair the splash
 * screen reports on.
 */
public class PermissionRequestHelper {
    public static final String[] START_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static final PermissionRequestHelper instance = new PermissionRequestHelper();

    public static PermissionRequestHelper getInstance() {
        return instance;
    }

    public void requestPermissions(FragmentActivity activity, PermissionListener listener) {
        PermissionManager.getInstance().requestPermissions(activity, listener, START_PERMISSIONS);
    }
}
