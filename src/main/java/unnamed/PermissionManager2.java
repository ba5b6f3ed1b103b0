/*
 * Shows the app's permission and privacy-agreement dialogs and routes their button clicks and
 * grant results back to caller callbacks. Request methods check whether a permission is already
 * held. They either report success at once or open a request dialog through
 * showPermissionDialogWithFragment, and a denial there opens a follow-up dialog from
 * buildPermissionDialog that either asks again or points to system settings. A never-ask-again
 * denial is stored in PermissionCacheUtils under a per-permission code, and later requests read it
 * to switch the first dialog to settings mode. Shared state is the single INSTANCE, the last shown
 * dialogs in permissionDialog and protocolDialog, the BackStatusHelper.isRequestPermission flag
 * (true from an OK click until a result arrives), and the check date and count in SharedPrefs.
 */
package unnamed;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.helper.BackStatusHelper;
import com.comm.xn.libary.utils.XNNetworkUtils;
import com.galnenix.weather.R;
import com.pelvivel.main.weather.app.MainApp;
import com.quatatec.permissionservice.callback.PermissionListener;
import com.quatatec.statistic.xnplus.NPStatistic;
import com.quatatec.statistic.xnplus.NPStatisticHelper;
import com.quatatec.weather.permission.PermissionCacheUtils;

import java.util.List;

/**
 * 权限管理工具类
 */
public class PermissionManager2 {

    /**
     * Request keys: toPermissionCode maps location, storage, camera and phone to cache codes, and
     * showPermissionDialogWithFragment and buildPermissionDialog pick permission arrays and texts
     * from the same keys.
     */
    public static final String KEY_LOCATION = "REGULAR_PERMISSION_LOCATION"; // 定位权限
    public static final String KEY_STORAGE = "REGULAR_PERMISSION_STORAGE"; // SD卡存储权限
    public static final String KEY_SUSPEND = "REGULAR_PERMISSION_SUSPEND"; // 桌面悬浮权限
    public static final String KEY_CAMERA = "REGULAR_PERMISSION_CAMERA"; // 相机权限
    public static final String KEY_PHONE = "REGULAR_PERMISSION_PHONE"; // 电话权限

    /**
     * Keys that reuse buildPermissionDialog for the two-step account logout warning; they carry no
     * permissions, so config.permissions stays null for them.
     */
    public static final String KEY_LOGOUT = "REGULAR_PERMISSION_LOGOUT"; // 注销帐号提示弹框
    public static final String KEY_CONFIRM_LOGOUT = "REGULAR_PERMISSION_CONFIRM_LOGOUT"; // 确认注销提示弹框

    /**
     * Shared instance; the dialog fields below live on it, so every caller sees the same
     * last-shown dialogs.
     */
    public static PermissionManager2 INSTANCE = new PermissionManager2();

    /**
     * SharedPrefs keys used by shouldShowPermissionCheck and recordPermissionCheckTime: the date
     * of the last check and how many checks have been counted.
     */
    public static final String KEY_CHECK_TIME = "PERMISSION_CHECK_TIME";
    public static final String KEY_CHECK_LIMIT = "PERMISSION_CHECK_LIMIT";

    public static final int STATE_DENIED = 0;
    public static final int STATE_GRANTED = 1;
    public static final int STATE_NEVER_ASK = 2;

    /**
     * Holds the most recent dialog from showPermissionDialogWithFragment or buildPermissionDialog;
     * each new dialog overwrites it, so a follow-up dialog replaces the first one here.
     */
    public Dialog permissionDialog;
    /**
     * Set by showAgreementDialog and closed by dismissProtocolDialog.
     */
    public Dialog protocolDialog;

    public static PermissionManager2 getInstance() {
        return INSTANCE;
    }

    /**
     * 将key转换成权限状态SharePreference
     *
     * @param key
     * @return
     */
    private String toPermissionCode(String key) {
        // Codes are the entries under which PermissionCacheUtils stores each permission's last
        // recorded result; camera is stored under its own key string. Keys with no branch, such as
        // KEY_SUSPEND or the logout keys, fall through and get the empty string.
        String code = "";
        if(TextUtils.equals(key, KEY_LOCATION)) {
            code = "zx_permsssion_location";
        } else if(TextUtils.equals(key, KEY_STORAGE)) {
            code = "zx_permsssion_writestorage";
        } else if(TextUtils.equals(key, KEY_CAMERA)) {
            // 相机权限直接使用key本身
            code = key;
        } else if (TextUtils.equals(key, KEY_PHONE)) {
            code = "zx_permsssion_readphonestate";
        }

        return code;
    }

    /**
     * 初始化弹框配置信息
     */
    public void initDialogConfig(Application application){
        // Dialog texts, permission list and theme colors shared by the dialogs; AppContext is
        // initialised with the application and then given this style.
        DialogStyleConfig builder = new DialogStyleConfig();
        builder.permissionDesc = "1、存储：用于语音播报与天气预报视频播放。 \n" +
                "2、设备信息：提供个性化的天气资讯推送服务。\n" +
                "3、位置信息：提高定位准确度和天气预报准确性。";

        builder.permissionNames = "摄像头、麦克风、相册（存储）、GPS";
        builder.protocolNames = "《隐私政策》、《用户协议》";
        builder.themeColorId = R.color.color_F88319;
        builder.buttonTextColorId = R.color.color_16ACFF;
        builder.descColorId = R.color.color_16ACFF;
        builder.descLightColorId = R.color.color_16ACFF_a70;


        AppContext.getInstance().init(application).setStyleConfig(builder);
    }

    /**
     * 申请定位权限
     *
     * @param activity
     */
    public void requestLocationPermission(FragmentActivity activity, final PermissionCallback3 callback) {
        try {
            // Only coarse location is checked here, while the dialog it opens requests both coarse
            // and fine. Any exception, including one thrown from the callback, is printed and not
            // rethrown, so the caller then receives no callback at all.
            if (PermissionManager.getInstance().hasPermission(activity ,Manifest.permission.ACCESS_COARSE_LOCATION)) {
                callback.onPermissionSuccess();
            } else {
                PermissionManager2.getInstance().showPermissionDialog(activity, KEY_LOCATION, activity.getResources().getString(R.string.dialog_permission_location_title), R.mipmap.icon_regular_dialog_location, callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 申请相机及存储权限
     *
     * @param activity
     */
    public void requestCameraPermission(final FragmentActivity activity, final PermissionCallback3 callback) {
        // Four cases: both missing chains a camera dialog and then a storage dialog; only one
        // missing shows that one; both granted reports success directly.
        boolean bCamera = PermissionManager.getInstance().hasPermission(activity ,Manifest.permission.CAMERA);
        boolean bStorage = PermissionManager.getInstance().hasPermission(activity ,Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (!bCamera && !bStorage) {
            // The wrapper turns camera success into a second, storage dialog that carries the
            // caller's callback, so the caller hears success only after both grants; failures are
            // forwarded right away, and OK clicks on the camera dialog are not passed on.
            showPermissionDialog(activity, KEY_CAMERA, "通过拍照反馈内容", R.mipmap.icon_regular_dialog_camera, new PermissionCallback3() {
                @Override
                public void onPermissionSuccess() {
                    showPermissionDialog(activity,
                            KEY_STORAGE, "通过拍照反馈内容", R.mipmap.icon_regular_dialog_camera, callback);
                }

                @Override
                public void onPermissionFailure(List<String> deniedList) {
                    if (null != callback) {
                        callback.onPermissionFailure(deniedList);
                    }
                }

                @Override
                public void onPermissionFailureWithAskNeverAgain(List<String> deniedList) {
                    if (null != callback) {
                        callback.onPermissionFailureWithAskNeverAgain(deniedList);
                    }
                }

                @Override
                public void onOkClick(View okBtnView) {
                }
            });
        } else {
            if (!bCamera) {
                showPermissionDialog(activity, KEY_CAMERA, "通过拍照反馈内容", R.mipmap.icon_regular_dialog_camera, callback);
            } else if (!bStorage) {
                showPermissionDialog(activity, KEY_STORAGE, "通过拍照反馈内容", R.mipmap.icon_regular_dialog_camera, callback);
            } else {
                if (null != callback) {
                    callback.onPermissionSuccess();
                }
            }
        }
    }

    /**
     * 申请版本升级权限
     *
     * @param activity
     */
    public void requestUpgradePermission(final FragmentActivity activity, final PermissionCallback3 callback) {
        // callback is invoked without a null check on this path, so it must not be null when
        // storage is already granted.
        boolean bStorage = PermissionManager.getInstance().hasPermission(activity ,Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (bStorage) {
            callback.onPermissionSuccess();
        } else {
            showPermissionDialog(activity, KEY_STORAGE, "APP版本升级", R.mipmap.icon_regular_dialog_upgrade, callback);
        }
    }

    /**
     * 访问手机相册
     *
     * @param activity
     */
    public void requestAlbumPermission(final FragmentActivity activity, final PermissionCallback3 callback) {
        // No granted check here: the storage dialog opens on every call, even when the permission
        // is already held.
        showPermissionDialog(activity, KEY_STORAGE, "访问手机相册", R.mipmap.icon_regular_dialog_album, callback);
    }

    /**
     * 注销账户时 弹框提示
     * @param activity
     * @param callback
     */
    public void showLogoutConfirm(final FragmentActivity activity, final PermissionCallback3 callback) {
        // The first warning's never button (labelled to continue logout) opens the final
        // confirmation, which receives the caller's callback; its OK button ("return") does
        // nothing more. A nonzero icon keeps the title set by the logout branch of
        // buildPermissionDialog.
        buildPermissionDialog(activity, KEY_LOGOUT, false,  R.drawable.ic_regular_title_warn, new PermissionCallback3() {

            @Override
            public void onNeverClick(View neverBtnView) {
                buildPermissionDialog(activity, KEY_CONFIRM_LOGOUT, false, R.drawable.ic_regular_title_warn, callback);
            }

            @Override
            public void onOkClick(View okBtnView) {
            }
        });
    }

    public void prefetchPermission(final FragmentActivity activity, final PermissionCallback3 callback) {
    }

    /**
     * 跟随Fragment显示权限申请弹框
     *
     * @param fragment             当前fragment
     * @param permissionKey
     * @param permissionTitle      申请弹框标题
     * @param permissionTitleIcon
     * @param permissionCallback   权限申请结果回调
     */
    public Dialog showPermissionDialogWithFragment(final FragmentActivity activity, final Fragment fragment,
                                                    final String permissionKey, final String permissionTitle,
                                                    final int permissionTitleIcon, final PermissionCallback3 permissionCallback) {
        // 检测权限是否被用户拒绝过
        final boolean isNeverAsk = isNeverAskAgain(permissionKey);
        String keepContent = "";
        String permissionName = "";
        String[] permissionArray = null;
        String locationPermissionSettingTips = "";

        //申请定位权限
        if(TextUtils.equals(permissionKey , KEY_LOCATION)) {
            // For an unmatched key permissionArray stays null and permissionName empty, so the
            // dialog gets no permissions and an empty name in its content.
            permissionArray = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION};
            permissionName = "定位";

            // Setting tips embed the app name and are shown only when the key is marked never-ask.
            locationPermissionSettingTips = activity.getResources().getString(R.string.dialog_permission_location_setting_tips, activity.getString(R.string.app_name));
        }

        // 申请存储权限
        else if (TextUtils.equals(permissionKey , KEY_STORAGE)) {
            permissionArray = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
            permissionName = "存储";

            locationPermissionSettingTips = activity.getResources().getString(R.string.dialog_permission_storage_setting_tips, activity.getString(R.string.app_name));
        }
        // 申请电话权限
        else if (TextUtils.equals(permissionKey ,  KEY_PHONE)) {
            permissionArray = new String[]{
                    Manifest.permission.READ_PHONE_STATE};
            permissionName = "电话";
            locationPermissionSettingTips = activity.getResources().getString(R.string.dialog_permission_phone_setting_tips, activity.getString(R.string.app_name));
        }
        // 申请摄像头权限
        else if (TextUtils.equals(permissionKey , KEY_CAMERA)) {
            permissionArray = new String[]{
                    Manifest.permission.CAMERA};
            permissionName = "摄像头";
            locationPermissionSettingTips = activity.getResources().getString(R.string.dialog_permission_camera_setting_tips, activity.getString(R.string.app_name));
        }


        // Default style first, then per-request texts; later assignments override the defaults.
        DialogConfig config = new DialogConfig();
        applyDefaultStyle(config);
        config.neverText = activity.getResources().getString(R.string.str_regular_negative_use);//不使用
        config.okText = activity.getResources().getString(R.string.str_regular_positive_use);//开启使用

        // Content is a formatted string with the permission name filled in, for example "存储" for
        // KEY_STORAGE, and highlightTexts marks the same name.
        keepContent = activity.getResources().getString(R.string.dialog_permission_location_content, permissionName);
        config.content = keepContent;

        config.title = permissionTitle;
        config.titleIconId = permissionTitleIcon;
        config.highlightTexts = new String[]{permissionName};

        config.permissions = permissionArray;
        // After a recorded never-ask-again the system prompt no longer appears, so the dialog
        // shows the setting tips and the OK text becomes go-to-settings.
        if (isNeverAsk) {
            config.settingTips = locationPermissionSettingTips;
            config.showSettingTips = true;

            // 已被永久拒绝时，确认按钮改为去设置
            config.okText = activity.getResources().getString(R.string.regular_permission_setting);
        }

        // Wraps the caller's callback: clicks are forwarded and tracked, and the
        // isRequestPermission flag is true from the OK click until a result arrives.
        permissionDialog = DialogHelper.showDialog(activity, fragment, config, new PermissionCallback3(){
            @Override
            public void onOkClick(View okBtnView) {
                // Set before forwarding so it is already true while the request runs; each result
                // branch below resets it to false.
                BackStatusHelper.isRequestPermission = true;
                if (null != permissionCallback) {
                    permissionCallback.onOkClick(okBtnView);
                }

                // config.okText is read at click time, so it reports the settings label when the
                // never-ask branch replaced it.
                trackDialogClick(config.okText, permissionTitle);
            }

            @Override
            public void onNeverClick(View neverBtnView) {
                if (null != permissionCallback) {
                    permissionCallback.onNeverClick(neverBtnView);
                }

                trackDialogClick(config.neverText, permissionTitle);
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> deniedList) {
                // The caller's callback is not told directly; it is handed to a follow-up dialog
                // in settings mode (true), whose buttons and results then reach the caller.
                BackStatusHelper.isRequestPermission = false;

                // 记录权限被永久拒绝
                recordPermissionNeverAsk(permissionKey);

                buildPermissionDialogDefault(activity, permissionKey, true, permissionCallback);

                // Only location results are sent; "0" marks a denial and "1" a grant.
                sendLocationStatistic(permissionKey, "0");
            }

            @Override
            public void onPermissionFailure(List<String> deniedList) {
                BackStatusHelper.isRequestPermission = false;

                // A plain denial opens the follow-up dialog in confirm mode (false) so the user
                // can be asked again; the caller hears the outcome from that dialog.
                buildPermissionDialogDefault(activity, permissionKey, false, permissionCallback);

                sendLocationStatistic(permissionKey, "0");
            }

            @Override
            public void onPermissionSuccess() {
                BackStatusHelper.isRequestPermission = false;

                if(null != permissionCallback) {
                    permissionCallback.onPermissionSuccess();
                }

                sendLocationStatistic(permissionKey, "1");
            }
        });

        // Also stored in permissionDialog, so getPermissionDialog returns it until another dialog
        // replaces it.
        return permissionDialog;
    }

    /**
     * 显示动态权限申请弹框
     *
     * @param permissionKey        权限申请类型
     * @param permissionTitle      申请弹框标题
     * @param permissionTitleIcon
     * @param permissionCallback   权限申请结果回调
     */
    public Dialog showPermissionDialog(
                                    FragmentActivity activity,final String permissionKey, String permissionTitle,
                                    int permissionTitleIcon, final PermissionCallback3 permissionCallback) {
        // Same dialog with no fragment; only the activity is passed on.
        return showPermissionDialogWithFragment(activity, null, permissionKey, permissionTitle, permissionTitleIcon, permissionCallback);
    }

    /**
     * 显示协议弹框
     *
     * @param permissionCallback 权限申请结果回调
     */
    public void showAgreementDialog(FragmentActivity activity ,final PermissionCallback permissionCallback) {
        // Agreement dialog that also carries phone state and storage permissions;
        // config.cancelable is false, so the user has to choose agree or disagree.
        DialogConfig config = new DialogConfig();
        applyDefaultStyle(config);
        config.cancelable = false;
        config.neverText = MainApp.getContext().getResources().getString(R.string.regular_protocal_disagree);
        config.okText = MainApp.getContext().getResources().getString(R.string.regular_protocal_agree_signin);

        config.content = AppContext.getInstance().getString(R.string.regular_protocal_content);
        config.title = AppContext.getInstance().getString(R.string.regular_protocal_title);
        config.permissions = new String[] {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // Stored in protocolDialog so dismissProtocolDialog can close it later; a new call
        // overwrites the stored reference.
        protocolDialog = DialogHelper.showSimpleDialog(activity, config, new PermissionCallback3() {
            @Override
            public void onOkClick(View okBtnView) {
                //同意
                recordPermissionCheckTime();
                // Agreeing writes today's date as the check time, which makes
                // shouldShowPermissionCheck return false for the rest of the day.
                if (permissionCallback != null) {
                    permissionCallback.onAgree();
                }
            }

            @Override
            public void onUserAgreementClick() {
                //用户协议
                if (XNNetworkUtils.isNetworkAvailable(activity)){
                    // Both links open only when a network is available; otherwise a toast with the
                    // no-network hint is shown.
                    HotStartHandler.openUserAgreement(activity);
                } else {
                    ToastUtils.show(activity.getResources().getString(R.string.share_no_network_hint));
                }
            }

            @Override
            public void onPrivacyPolicyClick() {
                //隐私政策
                if (XNNetworkUtils.isNetworkAvailable(activity)){
                    HotStartHandler.openPrivacyPolicy(activity);
                }else {
                    ToastUtils.show(activity.getResources().getString(R.string.share_no_network_hint));
                }
            }

            // Disagree does not report to the caller yet: it opens the detain dialog, whose back
            // button reopens this agreement dialog and whose never button finally calls
            // onDisagree.
            @Override
            public void onNeverClick(View neverBtnView) {
                //不同意
                showProtocolDetain(activity, false, permissionCallback);
            }

            @Override
            public void onPermissionFailure(List<String> deniedList) {
                // The PermissionCallback is used through the PermissionListener interface for all
                // three result kinds.
                PermissionListener listener = permissionCallback;
                if (listener != null) {
                    listener.onPermissionFailure(deniedList);
                }
            }

            // Records never-ask per permission: two entries mean both were refused; a list such as
            // [READ_PHONE_STATE] records only KEY_PHONE, and any other single list records
            // KEY_STORAGE.
            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> strings) {
                // 记录被永久拒绝的权限
                if (strings.size() == 2) {
                    recordPermissionNeverAsk(KEY_PHONE);
                    recordPermissionNeverAsk(KEY_STORAGE);
                } else if (strings.contains(Manifest.permission.READ_PHONE_STATE)) {
                    recordPermissionNeverAsk(KEY_PHONE);
                } else {
                    recordPermissionNeverAsk(KEY_STORAGE);
                }

                PermissionListener listener = permissionCallback;
                if (listener != null) {
                    listener.onPermissionFailureWithAskNeverAgain(strings);
                }
            }

            @Override
            public void onPermissionSuccess() {
                PermissionListener listener = permissionCallback;
                if (listener != null) {
                    listener.onPermissionSuccess();
                }
            }
        });
    }


    /**
     * 协议挽留弹框
     *
     */
    private void showProtocolDetain(FragmentActivity activity, boolean isShowOptionDialog, final PermissionCallback permissionCallback) {
        // Same default style plus detainStyle, with its own texts for the retention prompt.
        DialogConfig config = new DialogConfig();
        applyDefaultStyle(config);
        config.cancelable = false;
        config.detainStyle = true;
        config.neverText = activity.getResources().getString(R.string.regular_protocal_naver);
        config.okText = activity.getResources().getString(R.string.regular_protocal_detain_back);
        config.content = activity.getResources().getString(R.string.regular_protocal_detain_content);
        config.title = activity.getResources().getString(R.string.regular_protocal_detain_title);
        // OK reopens the agreement dialog with the same callback, so agreement, detain, agreement
        // can repeat until the user agrees or leaves through onDisagree.
        DialogHelper.showActivityDialog(activity, config, new PermissionCallback3() {
            @Override
            public void onOkClick(View okBtnView) {
                //返回
                showAgreementDialog(activity, permissionCallback);
            }

            @Override
            public void onNeverClick(View neverBtnView) {
                if (permissionCallback != null) {
                    permissionCallback.onDisagree();
                }
            }

        });
    }

    /**
     * 判断权限是否已经被永久禁止
     *
     * @param permissionName 权限名
     * @return
     */
    public boolean isNeverAskAgain(String permissionName) {
        // Looks up the stored result by the key's cache code; true only when it equals the
        // never-ask-again name, so a stored success or a missing value gives false.
        String permissionCode = toPermissionCode(permissionName);
        String permissionStatus = PermissionCacheUtils.getString(permissionCode);
        //权限被拒绝且不再提醒
        return PermissionResult.PermissionFailureWithAskNeverAgain.getName().equals(permissionStatus);
    }

    /**
     * 权限结果回传统计
     *
     * @param permissionKey
     * @param status
     */
    private void sendLocationStatistic(String permissionKey, String status) {
        // Other keys send nothing, so these statistics exist for location only.
        if(TextUtils.equals(permissionKey, KEY_LOCATION)) {
            NPStatistic.grand("location", status);
        }
    }

    /**
     * 统计事件
     * @param text
     * @param eventName
     */
    private void trackDialogClick(String text, String eventName) {
        // Sends the clicked button's text and the dialog title as the event.
        NPStatisticHelper.dialogClick(text, eventName);
    }

    /**
     * 关闭协议弹框
     */
    public void dismissProtocolDialog() {
        // Null when the agreement dialog has never been shown.
        if(null != protocolDialog) {
            protocolDialog.dismiss();
        }
    }

    /**
     * 当天未检查过且检查次数未达上限时返回true，并更新检查时间与次数
     */
    public boolean shouldShowPermissionCheck() {
        // Defaulting to today's date makes a call with no stored date count as already checked
        // today, so it returns false. Example with a limit of 3: date from yesterday and count 1
        // stores today and 2 and returns true; the next day stores 3 and returns true; after that
        // count 3 reaches the limit and every call returns false.
        String dayTime = SharedPrefs.getInstance().getString(KEY_CHECK_TIME, DateUtils2.getCurrentDate());
        int count = SharedPrefs.getInstance().getInt(KEY_CHECK_LIMIT, 1);
        boolean isToday = DateUtils2.isToday(dayTime);
        // Both the once-per-day rule and the lifetime limit from AppConfigMgr must pass before the
        // date and count are updated.
        if (isToday || count >= AppConfigMgr.getStartPermissionNum()) {
            return false;
        } else {
            SharedPrefs.getInstance().putString(KEY_CHECK_TIME, DateUtils2.getCurrentDate());
            SharedPrefs.getInstance().putInt(KEY_CHECK_LIMIT, count + 1);
            return true;
        }
    }

    /**
     * 获取默认弹框风格配置
     * @param config  弹框配置：风格样式
     */
    public void applyDefaultStyle(DialogConfig config) {
        // Shared look for every dialog; callers set texts after this and may override
        // titleColorId, as the logout branches do.
        config.backgroundColorId = R.color.black_60;
        config.bgDrawableId = R.drawable.common_bg_white_corner_10;
        config.titleColorId = R.color.color_first_level;
        config.contentColorId = R.color.color_second_level;
        config.negativeColorId = R.color.color_third_level;
        config.cancelable = false;
        config.lineColorId = R.color.color_f0f0f0;
    }


    /**
     * 获取当前权限申请弹框
     *
     * @return
     */
    public Dialog getPermissionDialog() {
        return permissionDialog;
    }

    /**
     * 记录权限已授予
     *
     * @param permissionName 权限名
     */
    public void recordPermissionSuccess(String permissionName) {
        // Stores the success name under the key's cache code, which replaces any never-ask mark
        // because isNeverAskAgain reads the same entry.
        PermissionCacheUtils.saveString(this.toPermissionCode(permissionName), PermissionResult.PermissionSuccess.getName());
    }

    public void recordPermissionNeverAsk(String permissionName) {
        // Written on a never-ask denial; later showPermissionDialogWithFragment calls for the same
        // key open in settings mode.
        PermissionCacheUtils.saveString(this.toPermissionCode(permissionName), PermissionResult.PermissionFailureWithAskNeverAgain.getName());
    }

    public void recordPermissionCheckTime() {
        // Updates only the date, not the count used by shouldShowPermissionCheck.
        SharedPrefs.getInstance().putString(KEY_CHECK_TIME, DateUtils2.getCurrentDate());
    }

    /**
     * Here isCanceledOnTouchOutside picks settings mode (go-enable text and setting tips) when
     * true and confirm mode when false; a permissionTitleIcon of 0 builds the title from the
     * permission name.
     */
    public Dialog buildPermissionDialog(FragmentActivity activity, String key, boolean isCanceledOnTouchOutside,
                                         int permissionTitleIcon, final PermissionCallback3 permissionCallback) {
        String keepContent = "";
        String permissionName = "";
        String[] permissionArray = null;
        String locationPermissionSettingTips = "";
        DialogConfig config = new DialogConfig();
        applyDefaultStyle(config);
        config.neverText = activity.getResources().getString(R.string.regular_permission_cancel);//取消
        if(isCanceledOnTouchOutside) {
            config.okText = activity.getResources().getString(R.string.regular_permission_setting);//去开启
        } else {
            config.okText = activity.getResources().getString(R.string.regular_permission_ok);//确定
        }

        // 申请定位权限
        if (TextUtils.equals(key, KEY_LOCATION)) {
            // Permission keys fill content, permissions and setting tips; the logout keys set
            // their own title, highlight and button texts and leave permissions null.
            keepContent = activity.getResources().getString(R.string.dialog_permission_keep_location_content);
            permissionArray = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION};
            permissionName = "定位";

            locationPermissionSettingTips = activity.getResources().getString(R.string.dialog_permission_location_setting_tips, activity.getString(R.string.app_name));
        }
        // 申请存储权限
        else if (TextUtils.equals(key, KEY_STORAGE)) {
            keepContent = activity.getResources().getString(R.string.dialog_permission_keep_storage_content);
            permissionArray = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
            permissionName = "存储";

            locationPermissionSettingTips = activity.getResources().getString(R.string.dialog_permission_storage_setting_tips, activity.getString(R.string.app_name));
        }
        // 申请摄像头权限
        else if (TextUtils.equals(key, KEY_CAMERA)) {
            keepContent = activity.getResources().getString(R.string.dialog_permission_keep_camera_content);
            permissionArray = new String[]{
                    Manifest.permission.CAMERA};
            permissionName = "摄像头";
            locationPermissionSettingTips = activity.getResources().getString(R.string.dialog_permission_camera_setting_tips, activity.getString(R.string.app_name));
        }
        // 申请电话权限
        else if (TextUtils.equals(key, KEY_PHONE)) {
            keepContent = activity.getResources().getString(R.string.dialog_permission_keep_phone_content);
            permissionArray = new String[]{
                    Manifest.permission.READ_PHONE_STATE};
            permissionName = "电话";
            locationPermissionSettingTips = activity.getResources().getString(R.string.dialog_permission_phone_setting_tips, activity.getString(R.string.app_name));
        }
        // 注销账户弹框相关
        else if (TextUtils.equals(key, KEY_LOGOUT)) {
            keepContent = activity.getResources().getString(R.string.dialog_permission_logout_content);
            config.title = "注销帐户";
            config.titleColorId = R.color.app_theme_blue_color;
            config.highlightTexts = new String[] {"不可恢复的操作"};

            // Button roles are swapped here: the never button continues the logout and OK goes
            // back, which is why showLogoutConfirm chains on onNeverClick.
            config.neverText = "继续注销";
            config.okText = "返回";
        }
        else if (TextUtils.equals(key, KEY_CONFIRM_LOGOUT)) {
            keepContent = activity.getResources().getString(R.string.dialog_permission_confirm_logout_content);
            config.title = "确认注销";
            config.titleColorId = R.color.app_theme_blue_color;
            config.highlightTexts = new String[] {"彻底删除你的帐户信息"};

            config.neverText = "确认注销";
            config.okText = "取消";
        }

        config.content = keepContent;
        config.permissions = permissionArray;
        if (isCanceledOnTouchOutside) {
            config.settingTips = locationPermissionSettingTips;
            config.showSettingTips = true;
        }

        // A nonzero icon keeps any title set above; with 0, as from buildPermissionDialogDefault,
        // the title is formatted from permissionName and overwrites it, for example the keep title
        // with "定位" highlighted for KEY_LOCATION.
        if(0 != permissionTitleIcon) {
            config.showTitleIcon = true;
            config.titleIconId = permissionTitleIcon;
        } else {
            config.title = activity.getResources().getString(R.string.dialog_permission_keep_title, permissionName);
            config.highlightTexts = new String[]{permissionName};
        }

        // Assigned to permissionDialog as well, so this follow-up dialog replaces the first one
        // there.
        return permissionDialog = DialogHelper.showActivityDialog(activity, config, new PermissionCallback3() {
                // Per-dialog counter used by onPermissionStatus to skip its first two calls.
                public int checkCount = 0;

                @Override
                public void onOkClick(View okBtnView) {
                    // The flag is set only for confirm-mode dialogs that carry permissions;
                    // settings-mode and logout dialogs leave it unchanged.
                    if(!isCanceledOnTouchOutside && null != config.permissions) {
                        BackStatusHelper.isRequestPermission = true;
                    }

                    if (null != permissionCallback) {
                        permissionCallback.onOkClick(okBtnView);
                    }

                    // config.title is the final title: from the logout branch, the caller's title
                    // path, or the formatted keep title.
                    trackDialogClick(config.okText, config.title);
                }

                @Override
                public void onNeverClick(View neverBtnView) {
                    if (null != permissionCallback) {
                        permissionCallback.onNeverClick(neverBtnView);
                    }

                    trackDialogClick(config.neverText, config.title);
                }

                @Override
                public void onPermissionFailure(List<String> deniedList) {
                    // Settings-mode dialogs never set the flag on OK, so they do not reset it here
                    // either.
                    if(!isCanceledOnTouchOutside) {
                        BackStatusHelper.isRequestPermission = false;
                    }

                    if(null != permissionCallback) {
                        permissionCallback.onPermissionFailure(deniedList);
                    }

                    sendLocationStatistic(key, "0");
                }

                @Override
                public void onPermissionFailureWithAskNeverAgain(List<String> deniedList) {
                    if(!isCanceledOnTouchOutside) {
                        BackStatusHelper.isRequestPermission = false;
                    }

                    // The never-ask mark is written even when this dialog was reached from a plain
                    // denial, so the next request for the key opens in settings mode.
                    recordPermissionNeverAsk(key);

                    if(null != permissionCallback) {
                        permissionCallback.onPermissionFailureWithAskNeverAgain(deniedList);
                    }

                    sendLocationStatistic(key, "0");
                }

                @Override
                public void onPermissionSuccess() {
                    if(!isCanceledOnTouchOutside) {
                        BackStatusHelper.isRequestPermission = false;
                    }

                    if(null != permissionCallback) {
                        permissionCallback.onPermissionSuccess();
                    }

                    sendLocationStatistic(key, "1");
                }

                // The first two status reports only increment checkCount; from the third on, a
                // two-entry list records success for the key and reports success, while a
                // one-entry list records success but tells the caller nothing.
                @Override
                public void onPermissionStatus(List<String> deniedList) {
                    // 前两次状态回调忽略
                    if(this.checkCount < 2) {
                        this.checkCount ++;
                        return;
                    } else {
                        // A null or empty list is reported as a failure. A non-empty list stores
                        // success for the key when it has permissions, and success is sent to the
                        // caller only when the list holds more than one entry.
                        if (deniedList == null || deniedList.isEmpty()) {
                            if (null != permissionCallback) {
                                // Failure is reported with a null list here, so callers of
                                // onPermissionFailure have to accept null.
                                permissionCallback.onPermissionFailure(null);
                            }

                            sendLocationStatistic(key, "0");
                        } else {
                            // 更新授权状态
                            if (null != config.permissions) {
                                // Only permission dialogs record success; logout dialogs have null
                                // permissions and store nothing.
                                recordPermissionSuccess(key);
                            }

                            if (deniedList.size() > 1) {
                                if (null != permissionCallback) {
                                    permissionCallback.onPermissionSuccess();
                                }

                                sendLocationStatistic(key, "1");
                            }
                        }
                    }
                }
        });
    }

    /**
     * Dialog统一处理
     *
     * @param key                   申请权限类型
     * @param isCanceledOnTouchOutside   按钮显示风格
     * @param permissionCallback      Callback
     * @return
     */
    public Dialog buildPermissionDialogDefault(FragmentActivity activity, String key,
                                                boolean isCanceledOnTouchOutside, final PermissionCallback3 permissionCallback) {
        // Icon 0 makes buildPermissionDialog build the title from the permission name and
        // highlight it.
        return buildPermissionDialog(activity, key, isCanceledOnTouchOutside, 0, permissionCallback);
    }

    /**
     * Adapter for callers needing a single hook: the never click, both failure kinds and success
     * all call handlePermissionResult, while OK clicks are ignored.
     */
    public static abstract class SimplePermissionCallback implements PermissionCallback3 {
        @Override
        public void onOkClick(View okBtnView) {
        }

        public abstract void handlePermissionResult();

        @Override
        public void onNeverClick(View neverBtnView) {
            handlePermissionResult();
        }

        @Override
        public void onPermissionFailureWithAskNeverAgain(List<String> deniedList) {
            handlePermissionResult();
        }

        @Override
        public void onPermissionFailure(List<String> deniedList) {
            handlePermissionResult();
        }

        @Override
        public void onPermissionSuccess() {
            handlePermissionResult();
        }
    }
}
