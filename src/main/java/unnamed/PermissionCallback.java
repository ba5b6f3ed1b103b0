package unnamed;

import com.quatatec.permissionservice.callback.PermissionListener;

/**
 * Declares onGranted and onDenied on top of whatever PermissionListener requires.
 */
public interface PermissionCallback extends PermissionListener {

    void onGranted();

    void onDenied();
}
