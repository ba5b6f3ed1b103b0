/*
 * Collects static handlers, one for each optional PermissionCallback3 event, each taking the
 * callback first and then that event's own arguments. None of them reads its arguments or calls
 * into the callback, so an event routed here ends here. No state is kept, and the order of calls
 * makes no difference.
 */
package unnamed;

import android.view.View;

import java.util.List;

/**
 * The default bodies of PermissionCallback3's optional events, for implementations that hand an
 * event back to the default. All of them do nothing.
 */
public class PermissionCallbackHelper {

    /**
     * A null callback is accepted, because no argument is ever dereferenced.
     */
    public static void onCancel(PermissionCallback3 callback) {
    }

    public static void onDenied(PermissionCallback3 callback) {
    }

    public static void onStatusChanged(PermissionCallback3 callback, boolean enabled) {
    }

    public static void onNeverClick(PermissionCallback3 callback, View view) {
    }

    /**
     * The list is neither read nor stored, so an empty, null or later-modified list has the same
     * effect.
     */
    public static void onPermissionFailure(PermissionCallback3 callback, List<String> permissions) {
    }

    public static void onPermissionFailureWithAskNeverAgain(PermissionCallback3 callback, List<String> permissions) {
    }

    public static void onPermissionStatus(PermissionCallback3 callback, List<String> permissions) {
    }

    public static void onRationale(PermissionCallback3 callback) {
    }

    public static void onRationaleCancel(PermissionCallback3 callback) {
    }

    public static void onRationaleShown(PermissionCallback3 callback) {
    }

    public static void onRationaleResult(PermissionCallback3 callback, boolean accepted) {
    }

    public static void onRationaleDismissed(PermissionCallback3 callback) {
    }

    public static void onSettingsResult(PermissionCallback3 callback, boolean havePermission) {
    }

    public static void onRequestStart(PermissionCallback3 callback) {
    }

    public static void onRequestFinish(PermissionCallback3 callback) {
    }

    public static void onRequestResult(PermissionCallback3 callback, boolean granted) {
    }

    public static void onNetworkChanged(PermissionCallback3 callback, boolean isNetworkAvailable) {
    }

    /**
     * handleStatus, onPermissionStatus and permissionStatus take the same arguments and are all
     * empty, so picking one over another changes nothing.
     */
    public static void handleStatus(PermissionCallback3 callback, List<String> permissions) {
    }

    public static void handleRequestStart(PermissionCallback3 callback) {
    }

    public static void handleRequestEnd(PermissionCallback3 callback) {
    }

    public static void handleRequestRationale(PermissionCallback3 callback, boolean canceled) {
    }

    public static void handleSuccess(PermissionCallback3 callback) {
    }

    public static void handleFailure(PermissionCallback3 callback, List<String> permissions) {
    }

    public static void handleFailureNeverAsk(PermissionCallback3 callback, List<String> permissions) {
    }

    public static void handleNeverClick(PermissionCallback3 callback, View view) {
    }

    /**
     * dismissed and cancelled have the same shape as the callback's onDismissed and onCancelled
     * but do not invoke them.
     */
    public static void dismissed(PermissionCallback3 callback) {
    }

    public static void cancelled(PermissionCallback3 callback) {
    }

    public static void permissionStatus(PermissionCallback3 callback, List<String> permissions) {
    }

    /**
     * isShown is ignored, so true and false give the same result.
     */
    public static void requestFinished(PermissionCallback3 callback, boolean isShown) {
    }
}
