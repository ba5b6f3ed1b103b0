package unnamed;

import java.util.List;

/**
 * Default answers of a DialogCallback2 to the permission its dialog asked for: a grant counts as
 * the user agreeing, a refusal as the user cancelling.
 */
public class PermissionDefaults {
    public static void handleFailure(DialogCallback2 callback, List<String> deniedPermissions) {
        callback.clickCancel();
    }

    public static void handleFailureNeverAskAgain(DialogCallback2 callback, List<String> neverAskAgainPermissions) {
        callback.clickCancel();
    }

    public static void handleSuccess(DialogCallback2 callback) {
        callback.onAgree("");
    }
}
