package unnamed;

import android.app.Activity;

import com.pelvivel.main.weather.plugs.WeatherForecastPlugin;
import com.service.upgrade.bean.UpgradeShowInfoEntity;
import com.weather.forecast.DialogCallback;

import java.lang.ref.WeakReference;

/**
 * The upgrade dialogs of a version check. prepareUpgrade names the activity of the check; the
 * check's result (setShowInfo) is shown as the upgrade dialog of the home screen, and the download
 * progress (updateProgress) in a VersionUpdatingDialog over that activity. callback receives the
 * dialog's events.
 */
public class WeatherUpgradeDialogHelper {
    public static final int STATE_IDLE = 0;
    public static final int STATE_SHOWN = 1;
    public static final int STATE_DOWNLOADING = 2;
    public static final int STATE_FINISHED = 3;

    public static final WeatherUpgradeDialogHelper instance = new WeatherUpgradeDialogHelper();

    public UpgradeCallback callback;
    public VersionUpdatingDialog dialog;
    public UpgradeShowInfoEntity showInfo;
    public WeakReference<Activity> activityRef = new WeakReference<>(null);
    public int upgradeState = STATE_IDLE;

    public static WeatherUpgradeDialogHelper getInstance() {
        return instance;
    }

    public void prepareUpgrade(Activity activity) {
        activityRef = new WeakReference<>(activity);
        showInfo = null;
        upgradeState = STATE_IDLE;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /**
     * Shows the new version (forced updates cannot be put off); null shows nothing.
     */
    public void setShowInfo(UpgradeShowInfoEntity info) {
        showInfo = info;
        if (info == null) {
            if (callback != null) {
                callback.onDialogNotShowOrDismiss();
            }
            return;
        }
        upgradeState = STATE_SHOWN;
        WeatherForecastPlugin.INSTANCE.showUpdateDialog("立即更新", "下次再说", info, !info.isForceUpdate(),
                callback, new DialogCallback() {
                    @Override
                    public void onDialogDismiss() {
                        if (upgradeState == STATE_SHOWN) {
                            upgradeState = STATE_IDLE;
                        }
                    }
                });
    }

    /**
     * downloaded: bytes of the package downloaded so far, shown as a share of its size.
     */
    public void updateProgress(long downloaded) {
        Activity activity = activityRef.get();
        if (dialog == null && activity != null && !activity.isFinishing()) {
            dialog = new VersionUpdatingDialog(activity);
            dialog.show();
        }
        upgradeState = STATE_DOWNLOADING;
        if (dialog != null) {
            long size = showInfo == null ? 0 : showInfo.fileSize;
            int percent = (int) (size > 0 ? downloaded * 100 / size : Math.min(downloaded, 100));
            dialog.updateProgress(Math.max(0, Math.min(percent, 100)));
        }
    }

    public void setUpgradeState(int state) {
        upgradeState = state;
    }
}
