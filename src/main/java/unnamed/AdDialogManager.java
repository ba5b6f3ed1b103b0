package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.galnenix.weather.R;
import com.pelvivel.main.weather.updateVersion.WeatherUpgradeImp;
import com.service.upgrade.bean.UpgradeShowInfoEntity;
import com.weather.forecast.DialogCallback;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The home tab's dialogs, one at a time: the interaction ad, the location permission and location
 * dialogs, and the upgrade dialog. States recorded at start-up (see recordPermissionState) are
 * settled by showLocationTipDialog.
 */
public class AdDialogManager {
    public static final String INTERACTION_AD_POSITION = "yixin_weather_insert";
    public static final int DIALOG_LOCATION_FINISH = 4;

    public static boolean requesting;
    public static boolean isShowingInteraction;
    private static Dialog sDialog;
    private static final AdDialogManager sInstance = new AdDialogManager();

    private WeakReference<Activity> mActivity = new WeakReference<>(null);
    private final Set<Integer> mPendingStates = new HashSet<>();

    public static AdDialogManager get() {
        return sInstance;
    }

    public static AdDialogManager getInstance() {
        return sInstance;
    }

    public static Dialog getDialog() {
        return sDialog;
    }

    /**
     * Puts the ad view in a new borderless dialog of its activity.
     */
    public static void setDialogView(AdDialogView view) {
        Dialog dialog = new Dialog(view.getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setOnDismissListener(d -> isShowingInteraction = false);
        sDialog = dialog;
        isShowingInteraction = true;
    }

    /**
     * The dialog goes away with its screen.
     */
    public static void attach(LifecycleOwner owner, Dialog dialog) {
        if (owner == null || dialog == null) {
            return;
        }
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }

    public static void reset() {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        sDialog = null;
        isShowingInteraction = false;
    }

    public void attachActivity(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    public void initAdOnResume(Activity activity) {
        attachActivity(activity);
    }

    /**
     * Loads the interaction ad and shows it in a dialog (AdDialogAdapter), unless one is loading
     * or shown.
     */
    public void showInteractionAd(int from) {
        Activity activity = mActivity.get();
        if (requesting || isShowingInteraction || !(activity instanceof LifecycleOwner) || activity.isFinishing()) {
            return;
        }
        requesting = true;
        Callback2 callback = new Callback2(activity, (LifecycleOwner) activity) {
            @Override
            public void onFinish() {
                isShowingInteraction = false;
            }
        };
        AdManager2.getInstance().loadAd(new AdRequest2().setActivity(activity).setAdPosition(INTERACTION_AD_POSITION), new AdDialogAdapter(callback));
    }

    public void releaseAd() {
        reset();
        requesting = false;
        mActivity.clear();
    }

    public void recordPermissionState(int... states) {
        for (int state : states) {
            mPendingStates.add(state);
        }
    }

    public void recordLocationDenied(int state) {
        mPendingStates.add(state);
    }

    /**
     * Settles the recorded start-up states among the given ones; their dialogs are not shown again.
     */
    public void showLocationTipDialog(int... states) {
        for (int state : states) {
            mPendingStates.remove(state);
        }
    }

    public void showPermission3DaysDialog(DialogCallback2 callback) {
        Activity activity = mActivity.get();
        if (activity != null && !activity.isFinishing()) {
            WeatherDialogs.showPermissionDialog(activity, activity.getString(R.string.location_permission_tips), true, callback);
        }
    }

    public void showDistrictDialog(String district, String detailAddress, DialogCallback2 callback) {
        Activity activity = mActivity.get();
        if (activity != null && !activity.isFinishing()) {
            // One at a time; the home's answers close it through PermissionDialogManager.dismissDialog.
            PermissionDialogManager.getInstance().dismissDialog();
            PermissionDialogManager.getInstance().shownDialog = WeatherDialogs.showLocationDialog(activity, district, detailAddress, callback);
        }
    }

    public void showPermissionDialog(Fragment fragment, String permissionStatus, DialogCallback2 callback) {
        if (fragment.getContext() != null) {
            WeatherDialogs.showLocationPermissionDialog(fragment.getContext(), fragment, permissionStatus, callback);
        }
    }

    /**
     * The start-up form: the same dialog, which the user has to answer.
     */
    public void showForcedPermissionDialog(Fragment fragment, String permissionStatus, DialogCallback2 callback) {
        if (fragment.getContext() != null) {
            Dialog dialog = WeatherDialogs.showLocationPermissionDialog(fragment.getContext(), fragment, permissionStatus, callback);
            if (dialog != null) {
                dialog.setCancelable(false);
            }
        }
    }

    /**
     * Settles one recorded start-up state (DIALOG_LOCATION_FINISH once location has finished).
     */
    public void showDialog(int type) {
        mPendingStates.remove(type);
    }

    /**
     * The upgrade dialog over the screen that ran the check (else the home screen): the new
     * version and what changed; yes downloads it, no puts it off and is left out when the update
     * is forced (optionalUpgrade false). callback hears when the dialog goes away.
     */
    public void showUpgradeDialog(String yes, String no, UpgradeShowInfoEntity showInfoEntity, boolean optionalUpgrade,
                                  UpgradeCallback showNewCallback, DialogCallback callback) {
        WeatherUpgradeDialogHelper helper = WeatherUpgradeDialogHelper.getInstance();
        Activity activity = helper.activityRef.get() != null ? helper.activityRef.get() : mActivity.get();
        if (activity == null || activity.isFinishing() || showInfoEntity == null) {
            if (callback != null) {
                callback.onDialogDismiss();
            }
            return;
        }
        helper.activityRef = new WeakReference<>(activity);
        DialogConfig config = new DialogConfig();
        config.title = showInfoEntity.getTitle() != null ? showInfoEntity.getTitle() : showInfoEntity.getVersionName();
        config.content = showInfoEntity.getContent();
        config.okText = yes;
        config.neverText = optionalUpgrade ? no : null;
        config.showIcon = true;
        config.iconRes = R.mipmap.icon_regular_dialog_upgrade;
        PermissionDialog dialog = new PermissionDialog(activity, config);
        dialog.setDialogActionListener(new DialogActionListener() {
            @Override
            public void onOkClick(View v) {
                dialog.dismiss();
                WeatherUpgradeImp.Companion.getInstance().onClickImmediatelyUpdateButton(null);
            }

            @Override
            public void onNeverClick(View v) {
                if (WeatherUpgradeImp.Companion.getInstance().onClickNextTimeButton(activity)) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onCheckChanged(boolean checked) {
            }

            @Override
            public void onCancelClick() {
            }

            @Override
            public void onDismissClick() {
            }

            @Override
            public void onPermissionStatus(List<String> list) {
            }
        });
        dialog.setOnDismissListener(d -> {
            if (callback != null) {
                callback.onDialogDismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Who asked for an interaction ad, and what happens when its dialog is done.
     */
    public abstract static class Callback2 {
        public final Activity activity;
        public final LifecycleOwner owner;

        public Callback2(Activity activity, LifecycleOwner owner) {
            this.activity = activity;
            this.owner = owner;
        }

        public abstract void onFinish();
    }
}
