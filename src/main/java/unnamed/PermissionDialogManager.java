/*
 * Builds and shows the app's runtime-permission, overlay and privacy-protocol dialogs by filling a
 * DialogConfig and passing it to DialogHelper, usually with a wrapping PermissionCallback3 that
 * forwards each outcome to the caller's callback and reports statistics. A request key (location,
 * storage, camera, phone or one of the two logout keys) selects the texts, highlighted words and
 * Android permission strings. toPermissionTag maps a key to the tag under which
 * PermissionCacheUtils remembers a granted or never-ask-again result. showPermissionSettingDialog
 * reads that cache to decide whether to offer a settings button, and on denial opens
 * showPermissionDialog as a follow-up. The shared singleton keeps the latest permission dialog in
 * currentDialog, and SharedPrefs dates limit how often the phone request and the recheck can fire.
 */
package unnamed;

import android.Manifest;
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
import com.quatatec.statistic.xnplus.NPStatistic;
import com.quatatec.statistic.xnplus.NPStatisticHelper;
import com.quatatec.weather.permission.PermissionCacheUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限管理弹窗
 *
 */
public class PermissionDialogManager {

    /**
     * 隐私政策挽留弹窗
     */
    private void showProtocolDialog(final FragmentActivity activity, boolean isShowUpdate, ActionCallback callback) {
        // Detain dialog shown when the user refuses the update dialog; the cancelable flag is
        // already false from applyDefaultStyle and is set again here, so the user has to press one
        // of the two buttons.
        DialogConfig config = new DialogConfig();
        applyDefaultStyle(config);
        config.cancelable = false;
        config.detainStyle = true;
        config.neverText = activity.getResources().getString(R.string.regular_protocal_naver);
        config.okText = activity.getResources().getString(R.string.regular_protocal_detain_back);
        config.content = activity.getResources().getString(R.string.regular_protocal_detain_content);
        config.title = activity.getResources().getString(R.string.regular_protocal_detain_title);

        // The ok button reopens the update dialog only when isShowUpdate is true, which is what
        // the one shown caller passes, so refusing and returning can loop until the user agrees or
        // disagrees. The never button ends the flow through onDisagree.
        DialogHelper.showPermissionDialog(activity, config, new PermissionCallback3() {
            @Override
            public void onOkClick(View view) {
                if (isShowUpdate) {
                    showUpdateDialog(activity, callback);
                }
            }

            @Override
            public void onNeverClick(View view) {
                if (callback != null) {
                    callback.onDisagree();
                }
            }
        });
    }


    /**
     * 默认弹窗的配置
     */
    public void applyDefaultStyle(DialogConfig config) {
        // All values are resource ids, not resolved colors or drawables. Callers apply this first
        // and then override single fields, so anything set before this call would be replaced.
        config.maskColor = R.color.black_60;
        config.backgroundRes = R.drawable.common_bg_white_corner_10;
        config.firstLevelColor = R.color.color_first_level;
        config.secondLevelColor = R.color.color_second_level;
        config.thirdLevelColor = R.color.color_third_level;
        config.cancelable = false;
        config.dividerColor = R.color.color_f0f0f0;
    }

    public void showRefuseDialogOncePerDay(FragmentActivity activity, Fragment fragment) {

        // Stores the last date the request ran. An absent value reads as the empty default and
        // never equals the current date, so the first call always goes ahead.
        final String key = "zx_refuse_cur_date";
        final String value = SharedPrefs.getInstance().getString(key, "");
        final String curDate = DateUtils2.getCurrentDate();
        //不同天的时候，弹出
        if (!curDate.equals(value)) {
            // The date is written after the request whatever happens, even when the phone
            // permission is already granted and no dialog appears, so at most one attempt is made
            // per calendar day. A null callback is passed, and requestPhonePermissionNews checks
            // for null on its granted path.
            getInstance().requestPhonePermissionNews(activity, fragment, null);
            SharedPrefs.getInstance().putString(key, curDate);
        }
    }

    /**
     * 悬浮窗权限弹窗
     */
    public Dialog showSuspensionPermissionDialog(FragmentActivity activity,
                                                 PermissionCallback3 callback) {

        // Three feature rows (icon in code, tint in level, text in label) that the dialog shows
        // above the content; all three use the same tint.
        ArrayList<ValueBean> tabList = new ArrayList<>();
        ValueBean valueBean = new ValueBean();
        valueBean.code = R.mipmap.icon_suspension_yubao_01;
        valueBean.level = R.color.color_16ACFF;
        valueBean.label = "天气预警";
        tabList.add(valueBean);
        ValueBean valueBean2 = new ValueBean();
        valueBean2.level = R.color.color_16ACFF;
        valueBean2.code = R.mipmap.icon_suspension_yubao_02;
        valueBean2.label = "降雨提醒";
        tabList.add(valueBean2);
        ValueBean valueBean3 = new ValueBean();
        valueBean3.level = R.color.color_16ACFF;
        valueBean3.code = R.mipmap.icon_suspension_yubao_03;
        valueBean3.label = "早晚播报";
        tabList.add(valueBean3);
        DialogConfig config = new DialogConfig();
        applyDefaultStyle(config);
        config.items = tabList;
        config.title = "天气变化早知道";
        config.itemBackgroundRes = R.drawable.bg_shape_suspend_small;
        String content = "";
        String[] regularEventStr = null;
        // On Xiaomi/Redmi and Vivo devices the text also asks for the background pop-up
        // permission, and both names are highlighted. On all other devices only the overlay name
        // is highlighted.
        if (BrandUtils.isXiaomiOrRedmi() || BrandUtils.isVivo()) {
            content = "获取以上服务，需要开启悬浮窗及后台弹出界面权限";
            regularEventStr = new String[]{"悬浮窗", "后台弹出界面"};
        } else {
            content = "获取以上服务，需要开启悬浮窗权限";
            regularEventStr = new String[]{"悬浮窗"};
        }
        config.content = content;
        config.okText = activity.getResources().getString(R.string.regular_permission_ok);
        config.neverText = activity.getResources().getString(R.string.str_regular_negative_use);
        config.highlights = regularEventStr;
        // overlayPermission marks SYSTEM_ALERT_WINDOW as a settings-granted overlay permission for
        // DialogHelper. The dialog is returned to the caller but is not stored in currentDialog.
        config.overlayPermission = true;
        config.permissions = new String[]{Manifest.permission.SYSTEM_ALERT_WINDOW};
        Dialog dialog = DialogHelper.showActivityDialog(activity, config, callback);
        return dialog;
    }


    /**
     * SharedPrefs keys read and written by shouldCheckPermissionAgain and
     * recordPermissionCheckTime: the date of the last check and how many checks have been counted.
     */
    public static final String CHECK_TIME_KEY = "PERMISSION_CHECK_TIME";
    public static final String CHECK_LIMIT_KEY = "PERMISSION_CHECK_LIMIT";

    public static final int STATE_IDLE = 0;
    public static final int STATE_CHECKING = 1;
    public static final int STATE_DONE = 2;
    /**
     * Request keys that select a dialog variant in the builders below. Of these, only location,
     * storage, camera and phone map to a cache tag in toPermissionTag.
     */
    public static final String LOCATION_PERMISSION_KEY = "REGULAR_PERMISSION_LOCATION";
    public static final String STORAGE_PERMISSION_KEY = "REGULAR_PERMISSION_STORAGE";
    public static final String SUSPEND_PERMISSION_KEY = "REGULAR_PERMISSION_SUSPEND";
    public static final String CAMERA_PERMISSION_KEY = "REGULAR_PERMISSION_CAMERA";
    public static final String PHONE_PERMISSION_KEY = "REGULAR_PERMISSION_PHONE";

    public static final String LOGOUT_PERMISSION_KEY = "REGULAR_PERMISSION_LOGOUT";
    public static final String CONFIRM_LOGOUT_PERMISSION_KEY = "REGULAR_PERMISSION_CONFIRM_LOGOUT";

    /**
     * Single shared instance returned by getInstance. currentDialog lives on it, so every caller
     * sees the latest dialog.
     */
    public static PermissionDialogManager INSTANCE = new PermissionDialogManager();

    public static PermissionDialogManager getInstance() {
        return INSTANCE;
    }

    /**
     * Set by showPermissionDialog and showPermissionSettingDialog to the dialog they just opened,
     * or to null when the activity was finishing.
     */
    public Dialog currentDialog; // 当前弹窗
    public Dialog shownDialog;

    /**
     * Acts on shownDialog only; currentDialog is not dismissed or cleared here.
     */
    public void dismissDialog() {
        if (shownDialog != null) {
            shownDialog.dismiss();
        }
    }

    public Dialog getCurrentDialog() {
        return currentDialog;
    }


    /**
     * True only when the cached status for the key's tag equals the never-ask-again result name.
     * Any other stored value, including a later success written by markPermissionGranted, gives
     * false.
     */
    public boolean isPermissionNeverAskAgain(String requestKey) {
        final String permNameText = toPermissionTag(requestKey);
        final String permissionStatus = PermissionCacheUtils.getString(permNameText);
        return PermissionResult.PermissionFailureWithAskNeverAgain.getName().equals(permissionStatus);
    }

    /**
     * Suspend, logout and any unknown key fall through to the empty tag, so they share a single
     * cache entry instead of each getting its own.
     */
    private String toPermissionTag(String requestKey) {
        String permissionTag = "";
        if (TextUtils.equals(requestKey, LOCATION_PERMISSION_KEY)) {
            permissionTag = "zx_permsssion_location";
        } else if (TextUtils.equals(requestKey, STORAGE_PERMISSION_KEY)) {
            permissionTag = "zx_permsssion_writestorage";
        } else if (TextUtils.equals(requestKey, CAMERA_PERMISSION_KEY)) {
            // 摄像头权限直接使用请求的key
            permissionTag = requestKey;
        } else if (TextUtils.equals(requestKey, PHONE_PERMISSION_KEY)) {
            permissionTag = "zx_permsssion_readphonestate";
        }
        return permissionTag;
    }

    /**
     * 是否需要再次校验权限
     */
    public boolean shouldCheckPermissionAgain() {
        // With no stored time, the default is the current date, so the method returns false and
        // writes nothing until a time has been stored, for example by recordPermissionCheckTime.
        // The count starts at 1 when absent.
        String timeStr = SharedPrefs.getInstance().getString(CHECK_TIME_KEY, DateUtils2.getCurrentDate());
        int limitTime = SharedPrefs.getInstance().getInt(CHECK_LIMIT_KEY, 1);
        // 非当天且校验次数未达到配置的上限时，才需要校验
        if (!DateUtils2.isToday(timeStr) && limitTime < AppConfigMgr.getStartPermissionNum()) {
            SharedPrefs.getInstance().putString(CHECK_TIME_KEY, DateUtils2.getCurrentDate());
            SharedPrefs.getInstance().putInt(CHECK_LIMIT_KEY, limitTime + 1);
            return true;
        } else {
            return false;
        }
    }


    /**
     * 天气视频预报的存储权限校验
     */
    public void requestStoragePermissionForVideo(final FragmentActivity activity, FinishCallback callback) {
        // When already granted, the callback finishes at once and no dialog is shown. The callback
        // is not null-checked here. A FinishCallback reaches onFinishListener on every outcome
        // except the ok click, on denial through the follow-up dialog.
        if (PermissionManager.getInstance().isGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            callback.onFinishListener();
            return;
        }

        showPermissionDialogWithoutFragment(activity, STORAGE_PERMISSION_KEY, "天气视频预报",
                R.mipmap.icon_regular_dialog_video, callback);
    }


    /**
     * Same flow as the video request; only the title and icon differ.
     */
    public void requestStoragePermissionForVoice(final FragmentActivity activity, FinishCallback callback) {

        if (PermissionManager.getInstance().isGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            callback.onFinishListener();
            return;
        }
        showPermissionDialogWithoutFragment(activity, STORAGE_PERMISSION_KEY, "天气语音播报", R.mipmap.icon_regular_dialog_voice,
                callback);

    }



    /**
     * 记录权限校验的时间
     */
    public void recordPermissionCheckTime() {
        // Updates only the date; the check count stays as it is, so this does not use up one of
        // the allowed rechecks.
        SharedPrefs.getInstance().putString(CHECK_TIME_KEY, DateUtils2.getCurrentDate());
    }


    /**
     * 记录当前的权限已授予
     */
    public void markPermissionGranted(String requestKey) {
        // Overwrites any earlier never-ask-again mark for the same tag, so
        // showPermissionSettingDialog stops offering the settings button for that key.
        String permNameText = toPermissionTag(requestKey);
        PermissionCacheUtils.saveString(permNameText, PermissionResult.PermissionSuccess.getName());
    }

    public void markPermissionNeverAskAgain(String requestKey) {
        final String permNameText = toPermissionTag(requestKey);
        PermissionCacheUtils.saveString(permNameText, PermissionResult.PermissionFailureWithAskNeverAgain.getName());
    }

    /**
     * 自定义权限弹窗，可以自定义主标题、图标
     */
    public Dialog showPermissionDialog(FragmentActivity activity, String requestKey, boolean isShowSetting,
                                       int iconRes, PermissionCallback3 callback) {
        DialogConfig config = new DialogConfig();
        // Captured so the anonymous callback below can pass this instance to the static dispatch
        // helpers.
        final PermissionDialogManager manager = this;

        applyDefaultStyle(config);

        // Default button texts. The two logout branches below replace both texts, and the ok text
        // depends on whether the settings variant is shown.
        config.neverText = activity.getResources().getString(R.string.regular_permission_cancel);

        if (isShowSetting) {
            config.okText = activity.getResources().getString(R.string.regular_permission_setting);
        } else {
            config.okText = activity.getResources().getString(R.string.regular_permission_ok);
        }

        String title = "";
        String permistr = "";
        String settingTips = "";
        String[] regularEventStr = null;
        // For the four permission keys the branch sets the content, the permission word used for
        // the title and the runtime permissions to request. The logout keys instead set the title,
        // highlights and buttons directly and leave permissions null, so those dialogs request
        // nothing.
        if (TextUtils.equals(requestKey, LOCATION_PERMISSION_KEY)) {
            permistr = activity.getResources().getString(R.string.dialog_permission_keep_location_content);
            title = "定位";
            regularEventStr = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
            settingTips =
                    activity.getResources().getString(R.string.dialog_permission_location_setting_tips,
                            activity.getString(R.string.app_name));

        } else if (TextUtils.equals(requestKey, STORAGE_PERMISSION_KEY)) {
            permistr = activity.getResources().getString(R.string.dialog_permission_keep_storage_content);
            title = "存储";
            regularEventStr = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            settingTips =
                    activity.getResources().getString(R.string.dialog_permission_storage_setting_tips,
                            activity.getString(R.string.app_name));
        } else if (TextUtils.equals(requestKey, CAMERA_PERMISSION_KEY)) {
            permistr = activity.getResources().getString(R.string.dialog_permission_keep_camera_content);
            title = "摄像头";
            regularEventStr = new String[]{Manifest.permission.CAMERA};
            settingTips =
                    activity.getResources().getString(R.string.dialog_permission_camera_setting_tips,
                            activity.getString(R.string.app_name));
        } else if (TextUtils.equals(requestKey, PHONE_PERMISSION_KEY)) {
            title = "电话";
            permistr = activity.getResources().getString(R.string.dialog_permission_keep_phone_content);
            regularEventStr = new String[]{Manifest.permission.READ_PHONE_STATE};
            settingTips =
                    activity.getResources().getString(R.string.dialog_permission_phone_setting_tips,
                            activity.getString(R.string.app_name));
        } else if (TextUtils.equals(requestKey, LOGOUT_PERMISSION_KEY)) {
            permistr = activity.getResources().getString(R.string.dialog_permission_logout_content);
            config.title = "注销帐户";
            config.highlights = new String[]{"不可恢复的操作"};
            config.neverText = "继续注销";
            config.okText = "返回";
        } else if (TextUtils.equals(requestKey, CONFIRM_LOGOUT_PERMISSION_KEY)) {
            permistr = activity.getResources().getString(R.string.dialog_permission_confirm_logout_content);
            config.title = "确认注销";
            config.highlights = new String[]{"彻底删除你的帐户信息"};
            config.neverText = "确认注销";
            config.okText = "取消";
        }


        config.content = permistr;
        config.permissions = regularEventStr;
        // The settings tips and button are attached only in the settings variant. For other calls
        // settingTips is computed but not used.
        if (isShowSetting) {
            config.settingTips = settingTips;
            config.showSetting = true;
        }

        // With no icon (iconRes 0), the title is built from the keep-title format around the
        // permission word, which also replaces a title and highlights set by a logout branch. With
        // an icon, the title stays as the branch left it.
        if (iconRes != 0) {
            config.showIcon = true;
            config.iconRes = iconRes;
        } else {
            config.title = activity.getResources().getString(R.string.dialog_permission_keep_title, title);
            config.highlights = new String[]{title};
        }

        // Checked after the config is built but before anything is shown; in this case null is
        // returned and currentDialog keeps its earlier value.
        if (activity.isFinishing()) {
            return null;
        }


        currentDialog = DialogHelper.showPermissionDialog(activity, config, new PermissionCallback3() {

            // Per-dialog counter used to ignore the first two status reports.
            int checkCount = 0;

            @Override
            public void onOkClick(View view) {
                // The request flag is set and cleared only when no settings button is shown. With
                // isShowSetting, or with no permissions to request, it is not set in this dialog.
                if (!isShowSetting && config.permissions != null) {
                    BackStatusHelper.isRequestPermission = true;
                }
                if (callback != null) {
                    callback.onOkClick(view);
                }
                // Reports the click with the button text as type and the dialog title as event
                // name.
                dispatchDialogClick(manager, config.okText, config.title);

            }

            @Override
            public void onPermissionSuccess() {
                if (!isShowSetting) {
                    BackStatusHelper.isRequestPermission = false;
                }
                if (callback != null) {
                    callback.onPermissionSuccess();
                }
                // Result "1" for success and "0" for failure; only the location key produces a
                // statistic.
                dispatchLocationGrant(manager, requestKey, "1");
            }

            @Override
            public void onNeverClick(View view) {
                if (callback != null) {
                    callback.onNeverClick(view);
                }
                dispatchDialogClick(manager, config.neverText, config.title);
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> permissionList) {
                if (!isShowSetting) {
                    BackStatusHelper.isRequestPermission = false;
                }
                // The never-ask-again mark is cached before the callback runs, so a callback that
                // calls isPermissionNeverAskAgain already sees true.
                manager.markPermissionNeverAskAgain(requestKey);

                if (callback != null) {
                    callback.onPermissionFailureWithAskNeverAgain(permissionList);
                }
                dispatchLocationGrant(manager, requestKey, "0");
            }

            @Override
            public void onPermissionFailure(List<String> permissionList) {
                if (!isShowSetting) {
                    BackStatusHelper.isRequestPermission = false;
                }
                if (callback != null) {
                    callback.onPermissionFailure(permissionList);
                }
                dispatchLocationGrant(manager, requestKey, "0");
            }

            @Override
            public void onPermissionStatus(List<String> statusList) {
                // Calls 1 and 2 only raise checkCount to 1 and 2 and return; from the third call
                // on, each report is handled.
                if (checkCount < 2) {
                    checkCount++;
                    return;
                }

                // A non-empty list marks the key granted; the loop repeats the same write once per
                // requested permission. Success is forwarded only for more than one entry, for
                // example the two location permissions, so a one-entry list is cached but not
                // reported.
                if (statusList != null && !statusList.isEmpty()) {
                    String[] permiArr = config.permissions;
                    for (String item : permiArr) {
                        manager.markPermissionGranted(requestKey);
                    }

                    if (statusList.size() > 1) {
                        if (callback != null) {
                            callback.onPermissionSuccess();
                        }
                        dispatchLocationGrant(manager, requestKey, "1");
                    }
                } else {
                    if (callback != null) {
                        callback.onPermissionFailure(null);
                    }
                    dispatchLocationGrant(manager, requestKey, "0");

                }
            }

        });
        // Same dialog that was stored in currentDialog, or the value DialogHelper returned.
        return currentDialog;
    }

    /**
     * 默认显示，不带图标
     */
    public Dialog showPermissionDialogDefault(FragmentActivity activity, String requestKey, boolean isShowSetting,
                                              PermissionCallback3 callback) {
        // Icon 0 selects the title built from the permission word in showPermissionDialog.
        return showPermissionDialog(activity, requestKey, isShowSetting, 0, callback);
    }

    /**
     * 带标题和图标的权限申请弹窗，拒绝后再弹出设置提示
     */
    public Dialog showPermissionSettingDialog(FragmentActivity activity, Fragment fragment, boolean useFragment,
                                              String requestKey, String title, int iconRes,
                                              PermissionCallback3 callback) {
        // Read before the config is built, so a key marked never-ask-again by an earlier denial
        // gets the settings variant this time.
        boolean isNeverAskAgain = isPermissionNeverAskAgain(requestKey);
        final PermissionDialogManager manager = this;
        DialogConfig config = new DialogConfig();
        applyDefaultStyle(config);
        // Texts here come from the application context, not from the activity passed in.
        config.neverText = MainApp.getContext().getResources().getString(R.string.str_regular_negative_use);
        config.okText = MainApp.getContext().getResources().getString(R.string.str_regular_positive_use);
        String permistr = "";
        String title2 = "";
        String[] regularEventStr = null;

        // permistr holds the settings tips and is used only in the never-ask-again case. An
        // unknown key leaves the word empty and permissions null.
        if (TextUtils.equals(requestKey, LOCATION_PERMISSION_KEY)) {
            title2 = "定位";
            regularEventStr = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
            permistr =
                    MainApp.getContext().getResources().getString(R.string.dialog_permission_location_setting_tips,
                            MainApp.getContext().getString(R.string.app_name));
        } else if (TextUtils.equals(requestKey, STORAGE_PERMISSION_KEY)) {
            title2 = "存储";
            regularEventStr = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            permistr =
                    MainApp.getContext().getResources().getString(R.string.dialog_permission_storage_setting_tips
                            , MainApp.getContext().getString(R.string.app_name));
        } else if (TextUtils.equals(requestKey, PHONE_PERMISSION_KEY)) {
            title2 = "电话";
            regularEventStr = new String[]{Manifest.permission.READ_PHONE_STATE};
            permistr =
                    MainApp.getContext().getResources().getString(R.string.dialog_permission_phone_setting_tips,
                            MainApp.getContext().getString(R.string.app_name));
        } else if (TextUtils.equals(requestKey, CAMERA_PERMISSION_KEY)) {
            title2 = "摄像头";
            regularEventStr = new String[]{Manifest.permission.CAMERA};
            permistr =
                    MainApp.getContext().getResources().getString(R.string.dialog_permission_camera_setting_tips,
                            MainApp.getContext().getString(R.string.app_name));
        }
        // Every key uses the location content format, filled with the permission word. The title
        // and icon come from the caller and are used without a check.
        config.content = MainApp.getContext().getResources().getString(R.string.dialog_permission_location_content,
                title2);
        config.title = title;
        config.iconRes = iconRes;
        config.highlights = new String[]{title2};
        config.permissions = regularEventStr;

        // 永久拒绝时展示去设置
        if (isNeverAskAgain) {
            config.settingTips = permistr;
            config.showSetting = true;
            config.okText = MainApp.getContext().getResources().getString(R.string.regular_permission_setting);
        }

        PermissionCallback3 proxyCallback = new PermissionCallback3() {
            @Override
            public void onOkClick(View view) {
                // Unlike showPermissionDialog, the request flag is set on every ok click,
                // including when the ok button leads to settings.
                BackStatusHelper.isRequestPermission = true;
                if (callback != null) {
                    callback.onOkClick(view);
                }
                dispatchDialogClick(manager, config.okText, title);

            }

            @Override
            public void onNeverClick(View view) {
                if (callback != null) {
                    callback.onNeverClick(view);
                }
                dispatchDialogClick(manager, config.neverText, title);
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> permiss) {
                BackStatusHelper.isRequestPermission = false;
                // Marks the key, then opens the default dialog with the settings button for the
                // same key and callback. The caller's callback is not called here; it gets the
                // outcome from that follow-up dialog.
                manager.markPermissionNeverAskAgain(requestKey);

                manager.showPermissionDialogDefault(activity, requestKey, true, callback);

                dispatchLocationGrant(manager, requestKey, "0");
            }

            @Override
            public void onPermissionFailure(List<String> permiss) {
                BackStatusHelper.isRequestPermission = false;
                // An ordinary denial opens the default dialog without settings, so the user can
                // allow the permission again. currentDialog is then replaced by that dialog.
                manager.showPermissionDialogDefault(activity, requestKey, false, callback);

                dispatchLocationGrant(manager, requestKey, "0");
            }

            @Override
            public void onPermissionSuccess() {
                BackStatusHelper.isRequestPermission = false;
                if (callback != null) {
                    callback.onPermissionSuccess();
                }
                dispatchLocationGrant(manager, requestKey, "1");
            }
        };
        // With useFragment, a null activity is passed so DialogHelper works from the fragment.
        // Otherwise the activity is passed, and the fragment may be null, as it is from
        // showPermissionDialogWithoutFragment.
        if (useFragment) {
            currentDialog = DialogHelper.showDialog(null, fragment, config, proxyCallback);
        } else {
            currentDialog = DialogHelper.showDialog(activity, fragment, config, proxyCallback);
        }

        return currentDialog;

    }

    /**
     * The first argument is the button text and becomes the click type; the second is the dialog
     * title.
     */
    private static void dispatchDialogClick(PermissionDialogManager instance, String testLeft, String title) {
        instance.reportDialogClick(testLeft, title);
    }

    /**
     * 申请定位权限
     */
    public void requestLocationPermission(final FragmentActivity activity, PermissionCallback3 callback) {
        try {

            // Only coarse location is checked. If it is granted, the callback gets success
            // directly, without a dialog or statistic. The callback is not null-checked on this
            // path.
            if (PermissionManager.getInstance().isGranted(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                callback.onPermissionSuccess();
                return;
            }

            getInstance().showPermissionDialogWithoutFragment(activity, LOCATION_PERMISSION_KEY,
                    activity.getResources().getString(R.string.dialog_permission_location_title),
                    R.mipmap.icon_regular_dialog_location, callback);

        } catch (Exception err) {
            err.printStackTrace();
        }

    }


    /**
     * 分钟级降水申请读取电话权限
     */
    public void requestPhonePermissionDaily(final FragmentActivity activity, Fragment fragment, FinishCallback callback) {
        // Checks the permission through the fragment and shows the dialog through the fragment.
        // The callback must not be null when the permission is already granted.
        if (PermissionManager.getInstance().isGrantedInFragment(fragment, Manifest.permission.READ_PHONE_STATE)) {
            callback.onFinishListener();
            return;
        }

        showPermissionSettingDialog(activity, fragment, true, PHONE_PERMISSION_KEY, "分钟级降水数据",
                R.mipmap.icon_regular_dialog_rain, callback);

    }

    /**
     * 个性化天气资讯申请读取电话权限
     */
    public void requestPhonePermissionNews(final FragmentActivity activity, Fragment fragment, FinishCallback callback) {
        // Checks through the activity, and the null check allows the null callback from
        // showRefuseDialogOncePerDay. The dialog is still shown through the fragment.
        if (PermissionManager.getInstance().isGranted(activity, Manifest.permission.READ_PHONE_STATE)) {
            if (callback != null) {
                callback.onFinishListener();
            }
            return;
        }

        showPermissionSettingDialog(activity, fragment, true, PHONE_PERMISSION_KEY, "个性化天气资讯",
                R.mipmap.icon_regular_dialog_news, callback);

    }


    public Dialog showPermissionDialogWithoutFragment(FragmentActivity activity, String requestKey, String permiTitle,
                                                      int resMipmap, PermissionCallback3 callback) {
        // Passes a null fragment and useFragment false, so DialogHelper gets the activity.
        return showPermissionSettingDialog(activity, null, false, requestKey, permiTitle, resMipmap, callback);
    }


    public void showUpdateDialog(final FragmentActivity activity, ActionCallback callback) {

        // applyDefaultStyle is not called, so mask, background, colors and cancelable keep
        // whatever DialogConfig starts with.
        DialogConfig config = new DialogConfig();
        config.neverText = MainApp.getContext().getResources().getString(R.string.regular_protocal_disagree);
        config.okText = MainApp.getContext().getResources().getString(R.string.regular_protocal_agree);
        config.content = AppContext.getInstance().getString(R.string.regular_protocal_update_content);
        config.title = AppContext.getInstance().getString(R.string.regular_protocal_update);


        DialogHelper.showSimpleDialogNoAgain(activity, config, new PermissionCallback3() {
            @Override
            public void onOkClick(View view) {

                if (callback != null) {
                    callback.onAgree();
                }
            }

            @Override
            public void onNeverClick(View view) {
                // Refusing does not reject yet: it opens the detain dialog with isShowUpdate true,
                // which can return here.
                showProtocolDialog(activity, true, callback);
            }

            @Override
            public void onFirstLinkClick() {
                // The protocol link opens only with a network connection; otherwise a toast
                // explains why nothing opened. The second link follows the same pattern.
                boolean isConnectNetWork = XNNetworkUtils.isConnected(activity);
                if (isConnectNetWork) {
                    ProtocolLinks.openFirstLink(activity);
                } else {
                    ToastUtils.showToast(activity.getResources().getString(R.string.share_no_network_hint));
                }
            }

            @Override
            public void onSecondLinkClick() {
                boolean isConnectNetWork = XNNetworkUtils.isConnected(activity);
                if (isConnectNetWork) {
                    ProtocolLinks.openSecondLink(activity);
                } else {
                    ToastUtils.showToast(activity.getResources().getString(R.string.share_no_network_hint));
                }
            }
        });

    }


    /**
     * 判断申请分享权限
     */
    public void requestSharePermission(final FragmentActivity activity, FinishCallback callback) {

        // Same pattern as the video and voice requests, with share title and icon.
        if (PermissionManager.getInstance().isGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            callback.onFinishListener();
            return;
        }

        showPermissionDialogWithoutFragment(activity, STORAGE_PERMISSION_KEY, "天气分享",
                R.mipmap.icon_regular_dialog_share, callback);
    }

    private void reportDialogClick(String typeName, String eventName) {
        // 通用弹窗点击
        NPStatisticHelper.dialogClick(typeName, eventName);
    }

    /**
     * Argument order: the first value is the request key and the second is the result "1" or "0",
     * despite the parameter names.
     */
    private static void dispatchLocationGrant(PermissionDialogManager instance, String testLeft, String title) {
        instance.reportLocationGrant(testLeft, title);
    }


    /**
     * 不同的权限授权结果触发的统计事件
     *
     * @param requestKey 请求的权限key
     * @param title      授权结果，"1"成功，"0"失败
     */
    private void reportLocationGrant(String requestKey, String title) {

        // Only location results are reported, as event "location" with the result string; every
        // other key is ignored.
        if (TextUtils.equals(requestKey, LOCATION_PERMISSION_KEY)) {
            NPStatistic.grand("location", title);

        }
    }

    /**
     * 权限弹框4个处理的回调监听，基础封装
     */
    public static abstract class FinishCallback implements PermissionCallback3 {

        /**
         * Adapter that turns success, both kinds of failure and the refuse button into one
         * onFinishListener call. onOkClick does nothing, because the ok click only starts the
         * request and the outcome arrives through the other methods.
         */
        public abstract void onFinishListener();

        @Override
        public void onPermissionSuccess() {
            onFinishListener();
        }

        @Override
        public void onPermissionFailureWithAskNeverAgain(List<String> permiss) {
            onFinishListener();
        }

        @Override
        public void onPermissionFailure(List<String> permiss) {
            onFinishListener();
        }

        @Override
        public void onNeverClick(View view) {
            onFinishListener();
        }

        @Override
        public void onOkClick(View view) {
        }
    }
}
