package unnamed;

import com.quatatec.permissionservice.callback.PermissionListener;

/**
 * The agreement dialog's answer (onAgree, onDisagree) on top of the PermissionListener results.
 */
public interface PermissionCallback extends PermissionListener {

    void onAgree();

    void onDisagree();
}
