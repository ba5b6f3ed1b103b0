package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The permission dialog whose OK always asks the system again.
 */
public class PermissionRequestDialog extends PermissionDialog {
    public PermissionRequestDialog(@NonNull Context context, DialogConfig config) {
        super(context, config);
        if (config != null) {
            config.toSettings = false;
        }
    }
}
