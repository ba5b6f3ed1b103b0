package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The permission dialog shown for a second ask or a "keep" question, same content and buttons.
 */
public class PermissionDetailDialog extends PermissionDialog {
    public PermissionDetailDialog(@NonNull Context context, DialogConfig config) {
        super(context, config);
    }
}
