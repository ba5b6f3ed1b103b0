package unnamed;

import java.util.List;

/**
 * The answers of the weather dialogs: agree (also called confirm), go to settings, cancel, and
 * the result of a permission request a dialog started.
 */
public interface DialogCallback2 {
    void onAgree(String tag);

    default void onConfirm(String tag) {
        onAgree(tag);
    }

    void onSettings(String tag);

    default void onSettingsClick(String tag) {
        onSettings(tag);
    }

    void clickCancel();

    default void onPermissionSuccess() {
    }

    default void onPermissionFailure(List<String> deniedPermissions) {
    }

    default void onPermissionFailureWithAskNeverAgain(List<String> neverAskAgainPermissions) {
    }
}
