/*
 * Callbacks for an app upgrade flow: a failed check with its code and message, showing and hiding
 * the dialog, download progress as current and total length, download failure or success by file
 * URI, and statistics reporting.
 */
package unnamed;

import com.service.upgrade.bean.UpgradeShowInfoEntity;

/**
 * 更新回调
 */

public interface UpgradeCallback {
    //检查更新  不显示
    void onCheckUpgradeFail(int restype, String resMsg);

    //显示   更新弹窗
    void onShowDialog(final UpgradeShowInfoEntity infoEntity);

    //dialog隐藏
    void onDialogNotShowOrDismiss();

    void onShowNew();

    //下载进度
    void onProgress(long currentLength, long sumLength);

    //下载监听
    void onFailed(String fileUri, String failMsg);

    //下载监听
    void onSuccess(String fileUri);

    //数据统计回调
    void onStatitsData(boolean isShow, String fileUri, String failMsg);
}
