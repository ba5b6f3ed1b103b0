/*
 * Static hooks that take an UpgradeCallback plus version name and code, progress, downloaded and
 * total bytes, upgrade info, button state or an error message. Each body is empty, so calls return
 * without using the callback or the values.
 */
package unnamed;

import com.service.upgrade.bean.UpgradeShowInfoEntity;

// Every hook here is intentionally empty.
public final class UpgradeViewUpdater {

    public static void setVersionText(UpgradeCallback upgradeCallback, String versionName, String versionCode) {
    }

    public static void setProgressText(UpgradeCallback upgradeCallback, int progress, String progressValue) {
    }

    public static void setDownloadedBytes(UpgradeCallback upgradeCallback, long downloadBytes, long totalBytes) {
    }

    public static void showUpgradeInfo(UpgradeCallback upgradeCallback, UpgradeShowInfoEntity upgradeShowInfoEntity) {
    }

    public static void showUpgradeButton(UpgradeCallback upgradeCallback, boolean showEnable, String showType, String textValue) {
    }

    public static void showError(UpgradeCallback upgradeCallback, String errorMessage) {
    }
}
