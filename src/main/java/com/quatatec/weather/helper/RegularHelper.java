/*
 * Decides whether to show a location-permission prompt, builds its dialog settings, and turns the
 * dialog's permission results into caller callbacks, cached status and statistics events. A status
 * string saved in PermissionCacheUtils is read back on the next request. When it marks the
 * permission as refused for good, the first dialog opens in never-ask mode with a settings button.
 * If the request from that first dialog fails, the flow moves on to a second, "keep permission"
 * dialog. That second dialog is the one that reports the failure to the caller. Both dialogs set
 * the shared BackStatusHelper.isRequestPermission flag while a request is running and clear it
 * when a result arrives.
 */
package com.quatatec.weather.helper;

import android.Manifest;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.comm.common_res.helper.BackStatusHelper;
import com.galnenix.weather.R;
import com.quatatec.statistic.xnplus.NPStatistic;
import com.quatatec.statistic.xnplus.NPStatisticHelper;
import com.quatatec.weather.constant.PermissionStatus;
import com.quatatec.weather.permission.PermissionCacheUtils;

import java.util.List;

import unnamed.DialogConfig;
import unnamed.DialogHelper;
import unnamed.PermissionCallback3;
import unnamed.PermissionCallbackHelper;
import unnamed.PermissionManager;

//常规权限请求帮助类
public class RegularHelper {

    public static final String PERMISSION_LOCATION = "REGULAR_PERMISSION_LOCATION";
    /**
     * Shared instance created when the class loads; the public constructor still allows other
     * instances, each with its own currentDialog.
     */
    public static RegularHelper mHelper = new RegularHelper();
    /**
     * Holds only the most recently shown dialog, because each show method overwrites it.
     */
    public Dialog currentDialog;

    public RegularHelper() {
    }

    public static RegularHelper getInstance(){
        return mHelper;
    }

    /**
     * Only the location flag has its own cache key; any other flag falls through to one shared
     * fallback key, so their cached statuses would overwrite each other.
     */
    private String getPermissionKey(String permissionFlag){
        if(TextUtils.equals(permissionFlag,PERMISSION_LOCATION)){
            return "zx_permsssion_location";
        }

        return  "";
    }

    /**
     * Statistics are sent only for the location flag, with status "1" for granted and "0" for
     * refused; other flags record nothing.
     */
    private void onPermissionStatistic(String permissionFlag,String status){

        if(TextUtils.equals(permissionFlag,PERMISSION_LOCATION)){

            NPStatistic.grand("location",status);

        }

    }

    //弹框点击统计
    private void dialogClick(String button,String element){
        NPStatisticHelper.dialogClick(button,element);
    }

    //该权限是否已秘曾禁止
    public boolean isPermissionNeverTips(String permissionFlag){
        String permissionTips = PermissionCacheUtils.getString(getPermissionKey(permissionFlag));
        if(PermissionStatus.PermissionFailureWithAskNeverAgain.getName().equals(permissionTips)){
            return true;
        }
        return false;
    }

    /**
     * 权限不被允许提示框动作（Never Ask Again）
     */
    public void setPermissionNeverTips(String permissionFlag) {
        PermissionCacheUtils.saveString(getPermissionKey(permissionFlag), PermissionStatus.PermissionFailureWithAskNeverAgain.getName());
    }

    /**
     * 权限授权成功
     */
    public void setPermissionGrantTips(String permissionFlag) {
        PermissionCacheUtils.saveString(getPermissionKey(permissionFlag), PermissionStatus.PermissionSuccess.getName());
    }

    //基础弹窗样式设置
    public void setCommonStyle(DialogConfig dialogConfig) {
        dialogConfig.titleColor = R.color.color_black_a60;
        dialogConfig.backgroundResId = R.drawable.common_bg_white_corner_10;
        dialogConfig.textColorFirst = R.color.color_first_level;
        dialogConfig.textColorSecond = R.color.color_second_level;
        dialogConfig.textColorThird = R.color.color_third_level;
        dialogConfig.cancelable = false;
        dialogConfig.dividerColor = R.color.color_f0f0f0;
    }

    //通用权限弹窗
    public Dialog showPermissionDialog(final FragmentActivity activity, String permissionFlag, String title, int imageId, PermissionCallback3 dialogCallback) {
        return showPermissionDialog(activity,null,permissionFlag,title,imageId,dialogCallback);
    }

    /**
     * Short-circuits when coarse location is already held: the caller gets onPermissionSuccess
     * without a dialog or statistic. Any exception while checking or showing is printed and
     * swallowed, so the caller then gets no callback.
     */
    public void showLocationPermissionDialog(FragmentActivity activity, PermissionCallback3 dialogCallback) {
        try {
            if (PermissionManager.getInstance().hasPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                dialogCallback.onPermissionSuccess();
                return;
            }

            RegularHelper.getInstance().showPermissionDialog(activity,PERMISSION_LOCATION,activity.getResources().getString(R.string.dialog_permission_location_title),R.mipmap.icon_regular_dialog_location,dialogCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The cached never-ask state is read before the config is built, because it decides the button
     * text and mode.
     */
    public Dialog showPermissionDialog(final FragmentActivity activity, Fragment fragment, String permissionFlag, String title, int imageId, PermissionCallback3 dialogCallback) {

        boolean neverShow = isPermissionNeverTips(permissionFlag);
        final DialogConfig dialogBean = new DialogConfig();
        setCommonStyle(dialogBean);
        dialogBean.negativeText = activity.getResources().getString(R.string.str_regular_negative_use);
        dialogBean.positiveText = activity.getResources().getString(R.string.str_regular_positive_use);
        String permissionStr = "";
        String[] permissions = null;
        String setTips = "";


        // For any other flag, permissions stays null and the strings stay empty, so the dialog has
        // nothing to request.
        if(TextUtils.equals(permissionFlag,PERMISSION_LOCATION)){
            permissionStr = "定位";
            permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
            setTips = activity.getResources().getString(R.string.dialog_permission_location_setting_tips,activity.getString(R.string.app_name));
        }

        dialogBean.message = activity.getResources().getString(R.string.dialog_permission_location_content,permissionStr);
        dialogBean.title = title;
        dialogBean.imageResId = imageId;
        dialogBean.titleArgs = new String[]{permissionStr};

        dialogBean.permissions = permissions;

        // In never-ask mode the positive button is relabelled to the settings text, replacing the
        // default chosen above.
        if (neverShow) {
            dialogBean.neverTipsText = setTips;
            dialogBean.neverAskMode = true;

            dialogBean.positiveText = activity.getResources().getString(R.string.regular_permission_setting);

        }


        currentDialog = DialogHelper.showDialog(activity, fragment, dialogBean, new PermissionCallback3() {

            @Override
            public void onOkClick(View view) {
                // Set before forwarding the click, so the flag is already raised while the caller
                // handles the click and the request runs; each result callback below lowers it
                // again.
                BackStatusHelper.isRequestPermission = true;
                if (dialogCallback != null) {
                    dialogCallback.onOkClick(view);
                }

                dialogClick(dialogBean.positiveText,title);
            }

            @Override
            public void onNeverClick(View view) {
                if (dialogCallback != null) {
                    dialogCallback.onNeverClick(view);
                }

                dialogClick(dialogBean.negativeText,title);


            }

            @Override
            public void onPermissionSuccess() {
                BackStatusHelper.isRequestPermission = false;
                if (dialogCallback != null) {
                    dialogCallback.onPermissionSuccess();
                }

                onPermissionStatistic(permissionFlag,"1");
            }

            // A plain refusal is not forwarded to the caller here. Instead the keep dialog is
            // shown in normal mode with the caller's callback, and that dialog reports the final
            // outcome.
            @Override
            public void onPermissionFailure(List<String> permissions) {
                BackStatusHelper.isRequestPermission = false;
                showKeepPermissionDialog(activity,permissionFlag,false,dialogCallback);

                onPermissionStatistic(permissionFlag,"0");
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> permissions) {
                BackStatusHelper.isRequestPermission = false;
                // The never-ask state is saved before the keep dialog opens, so the next call to
                // showPermissionDialog starts in never-ask mode.
                setPermissionNeverTips(permissionFlag);
                showKeepPermissionDialog(activity,permissionFlag,true,dialogCallback);

                onPermissionStatistic(permissionFlag,"0");

            }

            @Override
            public void onDismissed() {
                PermissionCallbackHelper.dismissed(this);
            }

            @Override
            public void onCancelled() {
                PermissionCallbackHelper.cancelled(this);
            }

            @Override
            public void onPermissionStatus(List<String> permissions) {
                PermissionCallbackHelper.permissionStatus(this, permissions);
            }

            @Override
            public void onRequestFinished(boolean isShown) {
                PermissionCallbackHelper.requestFinished(this, isShown);
            }

        });

        return currentDialog;
    }


    //保持权限
    public Dialog showKeepPermissionDialog(final FragmentActivity activity,final String permissionFlag,final boolean isNever, PermissionCallback3 dialogCallback) {
        // Passing imageId 0 makes the keep dialog use a formatted text title instead of an image.
        return showKeepPermissionDialog(activity,permissionFlag,isNever,0,dialogCallback);
    }

    public Dialog showKeepPermissionDialog(final FragmentActivity activity,final String permissionFlag,final boolean isNever, int imageId,PermissionCallback3 dialogCallback) {

        final DialogConfig dialogBean = new DialogConfig();
        setCommonStyle(dialogBean);

        dialogBean.negativeText = activity.getResources().getString(R.string.regular_permission_cancel);

        // isNever picks the settings label over the plain confirm label, and the
        // neverTipsText/neverAskMode settings below follow it too.
        if(isNever) {
            dialogBean.positiveText = activity.getResources().getString(R.string.regular_permission_setting);
        }else{
            dialogBean.positiveText = activity.getResources().getString(R.string.regular_permission_ok);
        }

        String permissionStr = "";
        String[] permissions = null;
        String setTips = "";
        String message = "";

        if(TextUtils.equals(permissionFlag,PERMISSION_LOCATION)){
            permissionStr = "定位";
            message = activity.getResources().getString(R.string.dialog_permission_keep_location_content);
            permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
            setTips = activity.getResources().getString(R.string.dialog_permission_location_setting_tips,activity.getString(R.string.app_name));
        }

        dialogBean.message = message;
        dialogBean.permissions = permissions;

        if (isNever) {
            dialogBean.neverTipsText = setTips;
            dialogBean.neverAskMode = true;
        }

        // Image and text title are exclusive: a non-zero imageId turns on the resource image and
        // leaves the title unset, while 0 builds the title from permissionStr.
        if(imageId != 0){
            dialogBean.useResourceImage = true;
            dialogBean.imageResId  = imageId;
        }else {
            dialogBean.title = activity.getResources().getString(R.string.dialog_permission_keep_title,permissionStr);
            dialogBean.titleArgs = new String[]{permissionStr};
        }

        currentDialog = DialogHelper.showPermissionDialog(activity, dialogBean, new PermissionCallback3() {
            // Counts the permission-status reports ignored so far; it belongs to this one callback
            // object, so every dialog starts again at 0.
            int count = 0;
            @Override
            public void onOkClick(View view) {
                // In never-ask mode the shared request flag is left alone on click and on every
                // result below.
                if (!isNever){
                    BackStatusHelper.isRequestPermission = true;
                }
                if (dialogCallback != null) {
                    dialogCallback.onOkClick(view);
                }

                dialogClick(dialogBean.positiveText,dialogBean.title);

            }

            @Override
            public void onNeverClick(View view) {
                if (dialogCallback != null) {
                    dialogCallback.onNeverClick(view);
                }

                dialogClick(dialogBean.negativeText,dialogBean.title);

            }

            @Override
            public void onPermissionStatus(List<String> permissions) {
                // The first two status reports are skipped. Only the third and later ones are
                // acted on: count goes 0→1, then 1→2, and from then on the check fails.
                if(count < 2){
                    count++;
                    return;
                }

               // A null or empty list counts as refusal, and the caller gets onPermissionFailure
               // with a null list.
               if(permissions == null || permissions.isEmpty()){
                   if (dialogCallback != null) {
                       dialogCallback.onPermissionFailure(null);
                   }

                   onPermissionStatistic(permissionFlag,"0");

               }else{

                   //权限请求成功，设置缓存
                   setPermissionGrantTips(permissionFlag);

                   //全部允许下才调用成功回调
                   if(permissions.size() > 1){
                       if (dialogCallback != null) {
                           dialogCallback.onPermissionSuccess();
                       }

                       onPermissionStatistic(permissionFlag,"1");
                   }

               }

            }

            @Override
            public void onPermissionSuccess() {
                if (!isNever){
                    BackStatusHelper.isRequestPermission = false;
                }
                if (dialogCallback != null) {
                    dialogCallback.onPermissionSuccess();
                }

                onPermissionStatistic(permissionFlag,"1");

            }

            @Override
            public void onPermissionFailure(List<String> permissions) {
                if (!isNever){
                    BackStatusHelper.isRequestPermission = false;
                }
                if (dialogCallback != null) {
                    dialogCallback.onPermissionFailure(permissions);
                }

                onPermissionStatistic(permissionFlag,"0");

            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> permissions) {
                if (!isNever){
                    BackStatusHelper.isRequestPermission = false;
                }
                    // Saves the never-ask state even when this dialog was already in never-ask
                    // mode.
                    setPermissionNeverTips(permissionFlag);

                if (dialogCallback != null) {
                    dialogCallback.onPermissionFailureWithAskNeverAgain(permissions);
                }

                onPermissionStatistic(permissionFlag,"0");
            }

            @Override
            public void onDismissed() {
                PermissionCallbackHelper.dismissed(this);
            }

            @Override
            public void onCancelled() {
                PermissionCallbackHelper.cancelled(this);
            }

            @Override
            public void onRequestFinished(boolean isShown) {
                PermissionCallbackHelper.requestFinished(this, isShown);
            }

        });

        return currentDialog;
    }

}
