package unnamed;

import android.view.View;

import java.util.List;

/**
 * What a permission dialog tells its caller: the two button clicks, then the result of the system
 * request the OK button started. Every event has an empty default, so a caller overrides only
 * what it uses; PermissionCallbackHelper runs those defaults.
 */
public interface PermissionCallback3 extends PermissionDialogCallback {

    @Override
    default void onOkClick(View view) {
    }

    @Override
    default void onNeverClick(View view) {
    }

    @Override
    default void onPermissionSuccess() {
    }

    @Override
    default void onPermissionFailure(List<String> permissions) {
    }

    @Override
    default void onPermissionFailureWithAskNeverAgain(List<String> permissions) {
    }

    @Override
    default void onPermissionStatus(List<String> permissions) {
    }

    @Override
    default void onCheckChanged(boolean checked) {
    }

    @Override
    default void onCancelClick() {
    }

    @Override
    default void onDismissClick() {
    }

    /** The first link is the user agreement. */
    @Override
    default void onFirstLinkClick() {
        onUserAgreementClick();
    }

    /** The second link is the privacy policy. */
    @Override
    default void onSecondLinkClick() {
        onPrivacyPolicyClick();
    }

    default void onUserAgreementClick() {
    }

    default void onPrivacyPolicyClick() {
    }

    default void onCancel() {
    }

    default void onDenied() {
    }

    default void onStatusChanged(boolean enabled) {
    }

    default void onRationale() {
    }

    default void onRationaleCancel() {
    }

    default void onRationaleShown() {
    }

    default void onRationaleResult(boolean accepted) {
    }

    default void onRationaleDismissed() {
    }

    default void onSettingsResult(boolean havePermission) {
    }

    default void onRequestStart() {
    }

    default void onRequestEnd() {
    }

    default void onRequestFinish() {
    }

    default void onRequestFinished(boolean isShown) {
    }

    default void onRequestRationale(boolean canceled) {
    }

    default void onRequestResult(boolean granted) {
    }

    default void onNetworkChanged(boolean isNetworkAvailable) {
    }

    default void onDismissed() {
    }

    default void onCancelled() {
    }
}
