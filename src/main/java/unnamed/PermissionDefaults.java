package unnamed;

import java.util.List;

/**
 * Default bodies of a DialogCallback2's permission results: nothing to do.
 */
public class PermissionDefaults {
    public static void handleFailure(DialogCallback2 callback, List<String> deniedPermissions) {
    }

    public static void handleFailureNeverAskAgain(DialogCallback2 callback, List<String> neverAskAgainPermissions) {
    }

    public static void handleSuccess(DialogCallback2 callback) {
    }
}
