package unnamed;

import android.view.View;

import java.util.List;

/**
 * What DialogHelper's permission dialogs report: the buttons and the result of the permission
 * request that OK starts.
 */
public interface PermissionDialogCallback {
    void onOkClick(View view);

    void onNeverClick(View view);

    void onCheckChanged(boolean checked);

    void onCancelClick();

    void onDismissClick();

    void onPermissionStatus(List<String> permissions);

    void onPermissionSuccess();

    void onPermissionFailure(List<String> permissions);

    void onPermissionFailureWithAskNeverAgain(List<String> permissions);

    /** A tap on the first protocol link (the user agreement). */
    default void onFirstLinkClick() {
    }

    /** A tap on the second protocol link (the privacy policy). */
    default void onSecondLinkClick() {
    }
}
