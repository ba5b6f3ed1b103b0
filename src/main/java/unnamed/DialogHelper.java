/*
 * Shows permission-related dialogs that back presses and outside taps do not close, and turns
 * their button events into calls on a PermissionDialogCallback. Where the dialog calls for it, it
 * then starts the runtime permission request. The show methods build a dialog from a DialogConfig,
 * attach an anonymous DialogActionListener and return the dialog after show(); most return null
 * when the config is missing. An OK press either opens app-detail or system settings and leaves
 * the dialog up, or dismisses it and hands config.permissions to the request methods. Those
 * methods wrap the callback in a PermissionListener for PermissionManager, so one callback
 * receives both button events and permission outcomes, each behind a null check.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quatatec.permissionservice.callback.PermissionListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DialogHelper {
    /**
     * Tag for the outcome messages logged by the request listeners; the empty-array guards log
     * under a separate tag.
     */
    public static final String TAG = "DialogHelper";

    /**
     * Passes the array straight through as the varargs of the listener-based request. A null or
     * empty array therefore stops at that method's guard, and the callback hears nothing.
     */
    public static void requestPermissionsForActivity(FragmentActivity activity, PermissionDialogCallback callback, String[] permissions) {
        requestPermissionsWithListenerForActivity(activity, callback, permissions);
    }

    /**
     * Fragment counterpart of requestPermissionsForActivity, with the same pass-through and the
     * same empty-array behaviour.
     */
    public static void requestPermissionsForFragment(Fragment fragment, PermissionDialogCallback callback, String[] permissions) {
        requestPermissionsWithListenerForFragment(fragment, callback, permissions);
    }

    /**
     * Starts a runtime request from a fragment host. PermissionManager reports through the
     * anonymous PermissionListener, which logs each of the three outcomes and forwards it
     * unchanged. A null callback is allowed, and then outcomes are only logged.
     */
    public static void requestPermissionsWithListenerForFragment(Fragment fragment, PermissionDialogCallback callback, String... permissions) {
        // For a null or zero-length array no request is made and no callback method fires, so a
        // caller waiting for an outcome must not pass one.
        if (permissions == null || permissions.length <= 0) {
            Log.e("dkk", "权限为空");
            return;
        }
        // Outcomes arrive through this listener rather than as a return value; the listener keeps
        // the callback reference it captured here.
        PermissionManager.getInstance().requestPermissions(fragment, new PermissionListener() {

            @Override
            public void onPermissionSuccess() {
                Log.w(TAG, "onPermissionSuccess");
                if (callback != null) {
                    callback.onPermissionSuccess();
                }
            }

            @Override
            public void onPermissionFailure(@NotNull List<String> list) {
                // The list reported by PermissionManager is logged with toString and then
                // forwarded as the same instance.
                Log.w(TAG, "onPermissionFailure = " + list.toString());
                if (callback != null) {
                    callback.onPermissionFailure(list);
                }
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(@NotNull List<String> list) {
                Log.w(TAG, "onPermissionFailureWithAskNeverAgain = " + list.toString());
                if (callback != null) {
                    callback.onPermissionFailureWithAskNeverAgain(list);
                }
            }
        }, permissions);
    }

    /**
     * Activity counterpart of the fragment method above: the same guard, logging and forwarding,
     * with the request issued against the FragmentActivity.
     */
    public static void requestPermissionsWithListenerForActivity(FragmentActivity activity, PermissionDialogCallback callback, String... permissions) {
        if (permissions == null || permissions.length <= 0) {
            Log.e("dkk", "权限为空");
            return;
        }
        PermissionManager.getInstance().requestPermissions(activity, new PermissionListener() {

            @Override
            public void onPermissionSuccess() {
                Log.w(TAG, "onPermissionSuccess");
                if (callback != null) {
                    callback.onPermissionSuccess();
                }
            }

            @Override
            public void onPermissionFailure(@NotNull List<String> list) {
                Log.w(TAG, "onPermissionFailure = " + list.toString());
                if (callback != null) {
                    callback.onPermissionFailure(list);
                }
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(@NotNull List<String> list) {
                Log.w(TAG, "onPermissionFailureWithAskNeverAgain = " + list.toString());
                if (callback != null) {
                    callback.onPermissionFailureWithAskNeverAgain(list);
                }
            }
        }, permissions);
    }

    /**
     * Builds a PermissionDialog on the fragment's activity and returns it, typed as BaseDialog,
     * once shown. A null config or a null fragment returns null and shows nothing.
     */
    public static BaseDialog showFragmentDialog(Fragment fragment, DialogConfig config, PermissionDialogCallback callback) {
        if (config == null || fragment == null) {
            return null;
        }

        // Inside the handlers, fragment.getActivity() is read again at click time rather than
        // taken from this call.
        PermissionDialog dialog = new PermissionDialog(fragment.getActivity(), config);
        dialog.setDialogActionListener(new DialogActionListener() {

            @Override
            public void onOkClick(View v) {
                // Example: toSettings=true with appDetails=true opens the app's own settings page,
                // and with appDetails=false opens system settings; in both cases the dialog is not
                // dismissed and no request starts. toSettings=false dismisses and requests
                // config.permissions.
                if (config.toSettings) {
                    if (config.appDetails) {
                        SettingsNavigator.openAppSettings(fragment.getActivity());
                    } else {
                        SettingsNavigator.openSystemSettings(fragment.getActivity());
                    }
                } else {
                    if (dialog != null) dialog.dismiss();
                    if (config != null) {
                        // The request goes through the fragment, so its outcome reaches this same
                        // callback through the listener adapter.
                        requestPermissionsForFragment(fragment, callback, config.permissions);
                    }
                }
                // Runs in both branches, after the settings navigation or the request call has
                // returned.
                if (callback != null) {
                    callback.onOkClick(v);
                }

            }

            // The check-box state goes straight to the callback, and the dialog stays open.
            @Override
            public void onCheckChanged(boolean checked) {
                if (callback != null) {
                    callback.onCheckChanged(checked);
                }
            }

            // Cancel uses the interface's default implementation, so this dialog never calls the
            // callback's onCancelClick.
            @Override
            public void onCancelClick() {
                DialogActionListener.DefaultImpls.onCancelClick(this);
            }

            @Override
            public void onPermissionStatus(List<String> list) {
                if (callback != null) {
                    callback.onPermissionStatus(list);
                }
            }

            @Override
            public void onNeverClick(View v) {
                // Dismisses before forwarding; this button never starts a permission request.
                if (dialog != null) dialog.dismiss();
                if (callback != null) {
                    callback.onNeverClick(v);
                }
            }

            @Override
            public void onDismissClick() {
                // Like cancel, dismiss falls back to the interface default and is not forwarded.
                DialogActionListener.DefaultImpls.onDismissClick(this);
            }
        });
        // With back-press and outside-tap cancelling turned off, closing depends on the handlers
        // above calling dismiss() or on the dialog class itself.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * Chooses the host. A non-null activity wins and fragment is ignored; with activity null the
     * fragment path runs, which returns null if fragment is also null. Example: showDialog(null,
     * f, cfg, cb) shows on f, while showDialog(a, f, cfg, cb) shows on a.
     */
    public static BaseDialog showDialog(FragmentActivity activity, Fragment fragment, final DialogConfig config, PermissionDialogCallback callback) {
        if (config == null) {
            return null;
        }
        BaseDialog dialog = null;
        if (activity == null) {
            dialog = showFragmentDialog(fragment, config, callback);
        } else {
            dialog = showActivityDialog(activity, config, callback);
        }
        return dialog;
    }

    /**
     * Same flow as showFragmentDialog, hosted on activity, which builds the dialog and serves as
     * the context for settings navigation and the request. Only config is checked for null.
     */
    public static BaseDialog showActivityDialog(FragmentActivity activity, final DialogConfig config, PermissionDialogCallback callback) {
        if (config == null) {
            return null;
        }
        PermissionDialog dialog = new PermissionDialog(activity, config);
        dialog.setDialogActionListener(new DialogActionListener() {

            @Override
            public void onOkClick(View v) {
                if (config.toSettings) {
                    if (config.appDetails) {
                        SettingsNavigator.openAppSettings(activity);
                    } else {
                        SettingsNavigator.openSystemSettings(activity);
                    }
                } else {
                    if (dialog != null) dialog.dismiss();
                    if (config != null) {
                        // Activity counterpart of the fragment request, so the outcome still
                        // reaches this callback.
                        requestPermissionsForActivity(activity, callback, config.permissions);
                    }
                }
                if (callback != null) {
                    callback.onOkClick(v);
                }
            }

            @Override
            public void onCheckChanged(boolean checked) {
                if (callback != null) {
                    callback.onCheckChanged(checked);
                }
            }

            @Override
            public void onCancelClick() {
                DialogActionListener.DefaultImpls.onCancelClick(this);
            }

            @Override
            public void onPermissionStatus(List<String> list) {
                if (callback != null) {
                    callback.onPermissionStatus(list);
                }
            }

            @Override
            public void onNeverClick(View v) {
                if (dialog != null) dialog.dismiss();
                if (callback != null) {
                    callback.onNeverClick(v);
                }
            }

            @Override
            public void onDismissClick() {
                DialogActionListener.DefaultImpls.onDismissClick(this);
            }
        });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }


    /**
     * Shows a PermissionRequestDialog whose OK always dismisses and then requests, with no
     * settings branch. Check changes and permission status use the interface defaults, so the
     * callback does not receive them.
     */
    public static BaseDialog showPermissionRequestDialog(FragmentActivity activity,  final DialogConfig config, PermissionDialogCallback callback) {
        if (config == null) {
            return null;
        }
        PermissionRequestDialog dialog = new PermissionRequestDialog(activity, config);
        dialog.setDialogActionListener(new DialogActionListener() {

            @Override
            public void onOkClick(View v) {
                // The order differs from showActivityDialog: dismiss first, then
                // callback.onOkClick, then the request, so the callback hears the click before the
                // request call.
                if (dialog != null) dialog.dismiss();
                if (callback != null) {
                    callback.onOkClick(v);
                }
                // config.permissions passes through the empty-array guard, so a config without
                // permissions produces only the click event.
                requestPermissionsForActivity(activity, callback, config.permissions);
            }

            @Override
            public void onCheckChanged(boolean checked) {
                DialogActionListener.DefaultImpls.onCheckChanged(this, checked);
            }

            @Override
            public void onCancelClick() {
                DialogActionListener.DefaultImpls.onCancelClick(this);
            }

            @Override
            public void onPermissionStatus(List<String> list) {
                DialogActionListener.DefaultImpls.onPermissionStatus(this, list);
            }

            @Override
            public void onNeverClick(View v) {
                if (dialog != null) dialog.dismiss();
                if (callback != null) {
                    callback.onNeverClick(v);
                }
            }

            @Override
            public void onDismissClick() {
                DialogActionListener.DefaultImpls.onDismissClick(this);
            }
        });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * Shows a ProtocolDialog whose OK dismisses, notifies the callback and then requests
     * config.permissions. Unlike the methods above there is no early return for a null config.
     * Cancel, dismiss and both link clicks are forwarded.
     */
    public static BaseDialog showSimpleDialog(FragmentActivity activity, final DialogConfig config, PermissionDialogCallback callback) {
        ProtocolDialog dialog = new ProtocolDialog(activity, config);
        dialog.setDialogActionListener(new DialogActionListener() {

            @Override
            public void onOkClick(View v) {
                if (dialog != null) dialog.dismiss();
                if (callback != null) {
                    callback.onOkClick(v);
                }
                requestPermissionsForActivity(activity, callback, config.permissions);
            }

            @Override
            public void onCheckChanged(boolean checked) {
                DialogActionListener.DefaultImpls.onCheckChanged(this, checked);
            }

            @Override
            public void onCancelClick() {
                // Only forwards; this handler does not call dismiss().
                if (callback != null) {
                    callback.onCancelClick();
                }
            }

            @Override
            public void onPermissionStatus(List<String> list) {
                DialogActionListener.DefaultImpls.onPermissionStatus(this, list);
            }

            @Override
            public void onNeverClick(View v) {
                if (dialog != null) dialog.dismiss();
                if (callback != null) {
                    callback.onNeverClick(v);
                }
            }

            @Override
            public void onDismissClick() {
                if (callback != null) {
                    callback.onDismissClick();
                }
            }

            @Override
            public void onFirstLinkClick() {
                // Link taps are forwarded without dismissing, so the dialog stays open.
                if (callback != null) {
                    callback.onFirstLinkClick();
                }
            }

            @Override
            public void onSecondLinkClick() {
                if (callback != null) {
                    callback.onSecondLinkClick();
                }
            }
        });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;

    }

    /**
     * 确定按钮只关闭对话框，不申请权限
     */
    public static NoticeDialog showSimpleDialogNoAgain(FragmentActivity activity, final DialogConfig config, PermissionDialogCallback callback) {
        // Built like showSimpleDialog but typed as the concrete NoticeDialog, and none of its
        // handlers starts a permission request.
        NoticeDialog dialog = new NoticeDialog(activity, config);
        dialog.setDialogActionListener(new DialogActionListener() {

            @Override
            public void onOkClick(View v) {
                if (dialog != null) dialog.dismiss();
                if (callback != null) {
                    callback.onOkClick(v);
                }
            }

            @Override
            public void onCheckChanged(boolean checked) {
                DialogActionListener.DefaultImpls.onCheckChanged(this, checked);
            }

            @Override
            public void onCancelClick() {
                if (callback != null) {
                    callback.onCancelClick();
                }
            }

            @Override
            public void onPermissionStatus(List<String> list) {
                DialogActionListener.DefaultImpls.onPermissionStatus(this, list);
            }

            @Override
            public void onNeverClick(View v) {
                // Dismisses and forwards, the same as the OK handler above it.
                if (dialog != null) dialog.dismiss();
                if (callback != null) {
                    callback.onNeverClick(v);
                }
            }

            @Override
            public void onDismissClick() {
                if (callback != null) {
                    callback.onDismissClick();
                }
            }

            @Override
            public void onFirstLinkClick() {
                if (callback != null) {
                    callback.onFirstLinkClick();
                }
            }

            @Override
            public void onSecondLinkClick() {
                if (callback != null) {
                    callback.onSecondLinkClick();
                }
            }
        });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;

    }

    /**
     * Same settings-or-request flow as showActivityDialog, using a PermissionDetailDialog. Check
     * changes and permission status are forwarded, while cancel and dismiss use the interface
     * defaults.
     */
    public static BaseDialog showPermissionDialog(FragmentActivity activity, final DialogConfig config, PermissionDialogCallback callback) {
        if (config == null) {
            return null;
        }
        PermissionDetailDialog dialog = new PermissionDetailDialog(activity, config);
        dialog.setDialogActionListener(new DialogActionListener() {

            @Override
            public void onOkClick(View v) {
                // Same branch rule as the worked example in showFragmentDialog; only the request
                // path dismisses the dialog.
                if (config.toSettings) {
                    if (config.appDetails) {
                        SettingsNavigator.openAppSettings(activity);
                    } else {
                        SettingsNavigator.openSystemSettings(activity);
                    }
                } else {
                    if (dialog != null) dialog.dismiss();
                    if (config != null) {
                        requestPermissionsForActivity(activity, callback, config.permissions);
                    }
                }
                if (callback != null) {
                    callback.onOkClick(v);
                }
            }

            @Override
            public void onCheckChanged(boolean checked) {
                if (callback != null) {
                    callback.onCheckChanged(checked);
                }
            }

            @Override
            public void onCancelClick() {
                DialogActionListener.DefaultImpls.onCancelClick(this);
            }

            @Override
            public void onPermissionStatus(List<String> list) {
                if (callback != null) {
                    callback.onPermissionStatus(list);
                }
            }

            @Override
            public void onNeverClick(View v) {
                if (dialog != null) dialog.dismiss();
                if (callback != null) {
                    callback.onNeverClick(v);
                }
            }

            @Override
            public void onDismissClick() {
                DialogActionListener.DefaultImpls.onDismissClick(this);
            }
        });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }
}
