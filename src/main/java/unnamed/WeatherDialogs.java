/*
 * Static helpers that build, configure and show the app's dialogs, mostly BaseDialog2 instances
 * inflated from a layout resource. Most helpers follow one sequence: create the dialog, hand it
 * the host Activity's window when one is available, fill text views by id, and bind button
 * listeners that route to the caller's callback. Those listeners often also dismiss the dialog and
 * record the click through NPStatisticHelper.dialogClick with a button label and a dialog name.
 * The helper then sets the cancel behavior, shows the dialog and returns it. The
 * location-permission helper differs: it skips the dialog entirely when permission is already
 * granted, and otherwise delegates to PermissionDialogManager through an adapter callback.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.galnenix.weather.R;
import com.pelvivel.main.weather.app.MainApp;
import com.pelvivel.galnenix.weather.main.banner.LivingEntity;
import com.pelvivel.galnenix.weather.modules.bean.HealthAdviceBean;
import com.quatatec.statistic.xnplus.NPStatisticHelper;

import java.util.List;

/**
 * 对话框快速创建工具类
 */
public class WeatherDialogs {


    //设置TextView的跑马灯效果
    public static void enableMarquee(TextView textView) {
        // Marquee text in a TextView scrolls only while it is single-line and selected or focused,
        // so all these flags are set together.
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setSingleLine(true);
        textView.setSelected(true);
        textView.setFocusable(true);
        textView.setFocusableInTouchMode(true);
    }

    /**
     * 弹窗 健康生活指数
     */
    public static Dialog showHealthAdviceDialog(Context context, HealthAdviceBean item) {
        // The dialog is inflated from this layout, and the ids used below must exist in it.
        BaseDialog2 dialog = new BaseDialog2(context, R.layout.jk_air_quatily_item_dialog);
        // The Activity's window is passed to the dialog only for an Activity context; other
        // contexts still get a dialog that is shown.
        if (context instanceof Activity) {
            dialog.onWindowAttached(((Activity) context).getWindow());
        }
        ((ImageView) dialog.findCustomViewById(R.id.image_icon)).setImageResource(getHealthIconRes(item.getType()));
        dialog.setText2(R.id.dialog_name, item.getName());
        dialog.setText2(R.id.dialog_brief, item.getBrief());
        dialog.setText2(R.id.dialog_tips, item.getDetails());
        // The OK button only dismisses the dialog; no callback is involved.
        dialog.setViewClickListener(R.id.dialog_ok, view -> {
            dialog.dismiss();
        });
        dialog.show();
        return dialog;
    }

    /**
     * 弹窗 定位城市
     */
    public static BaseDialog2 showLocationDialog(Activity activity, String currentCity, String secondArea, final DialogCallback2 callback) {
        // Returns null without showing anything when no activity is supplied, so callers must
        // handle a null dialog.
        if (activity == null) {
            return null;
        }

        BaseDialog2 dialog = new BaseDialog2(activity, R.layout.zx_dialog_current_location);
        // An empty or null city or area leaves the layout's own text in place.
        if (!TextUtils.isEmpty(currentCity))
            dialog.setText2(R.id.text_location_city, currentCity);
        if (!TextUtils.isEmpty(secondArea))
            dialog.setText2(R.id.text_location_second_area, secondArea);

        // Without a callback the buttons get no listeners at all.
        if (callback != null) {
            // Neither listener calls dismiss() here, unlike the ones in showCurrentWeatherDialog.
            dialog.setViewClickListener(R.id.yes, view -> {
                callback.onConfirm("");
                NPStatisticHelper.dialogClick("确定", "您当前定位");
            });

            dialog.setViewClickListener(R.id.no, view -> {
                callback.clickCancel();
                NPStatisticHelper.dialogClick("重新定位", "您当前定位");
            });
        }
        // The window is handed over only when the activity's layout contains layout_root and the
        // activity is not finishing; the dialog is shown either way.
        if (activity.findViewById(R.id.layout_root) != null && !activity.isFinishing()) {
            dialog.onWindowAttached(activity.getWindow());
        }
        dialog.show();
        return dialog;
    }

    /**
     * 弹窗 当前天气：引导开启定位
     */
    public static BaseDialog2 showCurrentWeatherDialog(Context context, final DialogCallback2 callback) {
        BaseDialog2 dialog = new BaseDialog2(context, R.layout.zx_dialog_current_weather);
        TextView txtTips = (TextView) dialog.findCustomViewById(R.id.text_tips);
        if (context instanceof Activity) {
            dialog.onWindowAttached(((Activity) context).getWindow());
        }
        if (callback != null) {
            dialog.setViewClickListener(R.id.yes, view -> {
                dialog.dismiss();
                callback.onConfirm("");
                NPStatisticHelper.dialogClick("自动定位", "定位专享功能");
            });

            dialog.setViewClickListener(R.id.no, view -> {
                dialog.dismiss();
                callback.clickCancel();
                NPStatisticHelper.dialogClick("暂时放弃", "定位专享功能");
            });
        }
        // Both cancel settings are false. The only dismiss calls in this method are in the button
        // listeners, which exist only when callback is non-null.
        dialog.setCancelableFlag(false);
        dialog.setTouchOutsideCancel(false);
        dialog.show();
        return dialog;
    }

    /**
     * 意见反馈弹窗
     */
    public static FeedbackDialog showFeedbackDialog(Context context, final DialogCallback2 callback) {
        // Same confirm and cancel flow as the other helpers, but built on FeedbackDialog, with
        // each button dismissing first and no click statistics recorded.
        FeedbackDialog dialog = new FeedbackDialog(context, R.layout.jk_dialog_feedback);
        if (context instanceof Activity) {
            dialog.onWindowAttached(((Activity) context).getWindow());
        }
        if (callback != null) {
            dialog.setViewClickListener(R.id.yes, view -> {
                dialog.dismiss();
                callback.onConfirm("");
            });

            dialog.setViewClickListener(R.id.no, view -> {
                dialog.dismiss();
                callback.clickCancel();
            });
        }
        dialog.show();
        return dialog;
    }

    /**
     * 弹窗 生活指数
     */
    public static BaseDialog2 showLivingDialog(Context context, LivingEntity item, String currentWeather, String temperature, boolean show_current_location, String currentWeatherIcon) {
        BaseDialog2 dialog = new BaseDialog2(context, R.layout.jk_living_item_dialog);
        if (context instanceof Activity) {
            dialog.onWindowAttached(((Activity) context).getWindow());
        }
        // The name is followed by a full-width colon to form the label.
        dialog.setText2(R.id.living_item_dialog_name, item.name + "：");
        dialog.setText2(R.id.living_item_dialog_brief, item.brief);
        dialog.setText2(R.id.living_item_dialog_tips, item.details);
        dialog.setText2(R.id.text_temperature_tips, temperature);
        ImageLoaderUtils.loadIcon(currentWeatherIcon, (ImageView) dialog.findCustomViewById(R.id.icon_living));
        // The weather line becomes a scrolling marquee and gets a leading location icon when
        // show_current_location is true, and only then is its text set.
        enableMarquee((TextView) dialog.findCustomViewById(R.id.living_item_dialog_weather));
        setLocationIcon((TextView) dialog.findCustomViewById(R.id.living_item_dialog_weather), show_current_location);
        dialog.setText2(R.id.living_item_dialog_weather, currentWeather);
        dialog.setFullyVisible(false);
        dialog.setViewClickListener(R.id.living_item_dialog_ok, view -> {
            dialog.dismiss();
        });
        dialog.show();
        return dialog;
    }

    /**
     * 一键定位中的Loading框
     */
    public static BaseDialog2 showLocationLoadingDialog(Context context) {
        BaseDialog2 dialog = null;
        if ((Activity) context != null) {
            dialog = new BaseDialog2(context, R.layout.zx_dialog_location_loading);
        }
        LottieAnimationView lottieView = (LottieAnimationView) dialog.findCustomViewById(R.id.lottie_view_location);
        // A repeat count of -1 makes the Lottie animation loop indefinitely.
        lottieView.setRepeatCount(-1);
        LottieLoader loader = new LottieLoader(lottieView);
        loader.setCacheKey("locationloading");
        loader.loadAnimation(context, null, "location_loading.json");
        // This loader has no buttons, its cancel settings are false and nothing here dismisses it,
        // so the caller must keep the returned dialog and close it.
        dialog.setFullyVisible(false);
        dialog.setTouchOutsideCancel(false);
        dialog.setCancelableFlag(false);
        dialog.show();
        return dialog;
    }

    /**
     * 定位失败，重新定位
     */
    public static BaseDialog2 showLocationErrorDialog(Context context, final LocationErrorCallback callback) {
        final BaseDialog2 dialog = new BaseDialog2(context, R.layout.zx_dialog_location_error);
        if (context instanceof Activity) {
            dialog.onWindowAttached(((Activity) context).getWindow());
        }

        // The text and the yes action depend on connectivity at creation time. With a network, the
        // yes button retries location through clickRetry; without one, it offers to open settings
        // through clickOpenSetting. The choice is not re-evaluated if connectivity changes while
        // the dialog is open.
        if (NetworkUtils.isNetworkAvailable(context)) {
            dialog.setText2(R.id.text_tips, context.getResources().getString(R.string.location_error_tips));
            dialog.setText2(R.id.yes, context.getResources().getString(R.string.location_retry_tips));


            // Each listener in this method dismisses before it calls the callback, so the buttons
            // still close the dialog when callback is null.
            dialog.setViewClickListener(R.id.yes, view -> {
                dialog.dismiss();
                if (callback != null) callback.clickRetry();
                // The statistic label is the same string shown on the button.
                NPStatisticHelper.dialogClick(context.getResources().getString(R.string.location_retry_tips), "定位失败");
            });
        } else {
            dialog.setText2(R.id.text_tips, context.getResources().getString(R.string.location_error_network_tips));
            dialog.setText2(R.id.yes, context.getResources().getString(R.string.location_opensetting_tips));


            dialog.setViewClickListener(R.id.yes, view -> {
                dialog.dismiss();
                if (callback != null) callback.clickOpenSetting();
                NPStatisticHelper.dialogClick(context.getResources().getString(R.string.location_opensetting_tips), "定位失败");
            });
        }

        dialog.setViewClickListener(R.id.no, view -> {
            dialog.dismiss();
            if (callback != null) callback.clickCancel();
            NPStatisticHelper.dialogClick("知道了", "定位失败");
        });
        dialog.show();

        return dialog;
    }

    /**
     * 设置-注销账号
     */
    public static BaseDialog2 showLogoffDialog(Context context, final ConfirmListener listener) {
        // listener is called without a null check, so it must be non-null by the time either
        // button is tapped.
        BaseDialog2 dialog = new BaseDialog2(context, R.layout.zx_dialog_personal_logoff, false, false);
        if (context instanceof Activity) {
            dialog.onWindowAttached(((Activity) context).getWindow());
        }
        dialog.setTouchOutsideCancel(false);

        dialog.setViewClickListener(R.id.yes, view -> {
            dialog.dismiss();
            listener.confirm();
        });

        dialog.setViewClickListener(R.id.no, view -> {
            dialog.dismiss();
            listener.clickCancel();
        });
        dialog.show();
        return dialog;
    }

    /**
     * 设置-退出登录
     */
    public static BaseDialog2 showLogoutDialog(Context context, final ConfirmListener listener) {
        // Same structure as showLogoffDialog with the logout layout, and listener must likewise be
        // non-null.
        BaseDialog2 dialog = new BaseDialog2(context, R.layout.zx_dialog_personal_logout, false, false);
        if (context instanceof Activity) {
            dialog.onWindowAttached(((Activity) context).getWindow());
        }
        dialog.setTouchOutsideCancel(false);

        dialog.setViewClickListener(R.id.yes, view -> {
            dialog.dismiss();
            listener.confirm();
        });

        dialog.setViewClickListener(R.id.no, view -> {
            dialog.dismiss();
            listener.clickCancel();
        });
        dialog.show();
        return dialog;
    }

    /**
     * Description: 申请定位坐标权限
     */
    public static Dialog showLocationPermissionDialog(Context context, Fragment fragment, String rejectMode, final DialogCallback2 callback) {
        // The permission is checked first. If ACCESS_COARSE_LOCATION is already granted,
        // onPermissionSuccess fires and null is returned with no dialog. A fragment takes
        // precedence over the context for this check. An exception during the check is printed and
        // treated as not granted.
        if (fragment != null) {
            boolean permissionGranted = false;
            try {
                permissionGranted = PermissionManager.getInstance().isPermissionGranted(fragment, Manifest.permission.ACCESS_COARSE_LOCATION);
            } catch (Exception e) {
                e.printStackTrace();
             }
            if (permissionGranted) {
                if (callback != null) callback.onPermissionSuccess();
                return null;
            }
        } else if (context instanceof FragmentActivity) {
            boolean permissionGranted = false;
            try {
                permissionGranted = PermissionManager.getInstance().isPermissionGranted((FragmentActivity) context, Manifest.permission.ACCESS_COARSE_LOCATION);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (permissionGranted) {
                if (callback != null) callback.onPermissionSuccess();
                return null;
            }
        }
        // Adapter that forwards permission results to the caller's DialogCallback2 and passes
        // rationale events, together with itself, to PermissionCallbackHelper.
        PermissionCallback3 callback3 = new PermissionCallback3() {
            @Override
            public void onRationaleShown() {
                PermissionCallbackHelper.onRationaleShown(this);
            }

            @Override
            public void onPermissionSuccess() {
                if (callback != null) callback.onPermissionSuccess();
            }

            @Override
            public void onPermissionFailure(List<String> deniedList) {
                if (callback != null) callback.onPermissionFailure(deniedList);
            }

            // The never-ask-again mark is recorded under REGULAR_PERMISSION_LOCATION even when
            // callback is null.
            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> deniedList) {
                // 标记"永不询问"
                PermissionDialogManager.getInstance().markPermissionNeverAskAgain(
                        "REGULAR_PERMISSION_LOCATION");
                if (callback != null) {
                    callback.onPermissionFailureWithAskNeverAgain(deniedList);
                }
            }

            @Override
            public void onPermissionStatus(List<String> list) {
                // A non-empty status list counts as success; a null or empty list is reported as a
                // cancel.
                if (callback != null) {
                    if (list != null && !list.isEmpty()) {
                        callback.onPermissionSuccess();
                    } else {
                        callback.clickCancel();
                    }
                }
            }

            @Override
            public void onOkClick(View view) {
                // For rejectMode refuse, the statistic label comes from the location_open string
                // and onSettingsClick is not called. Any other mode calls onSettingsClick and uses
                // a fixed label. With a null callback the label stays empty.
                String str = "";
                if (callback != null) {
                    if ("refuse".equals(rejectMode)) {
                        str = context.getResources().getString(R.string.location_open);
                    } else {
                        callback.onSettingsClick(rejectMode);
                        str = "去设置";
                    }
                }
                NPStatisticHelper.dialogClick(str, "开启定位服务");
            }

            @Override
            public void onRationaleResult(boolean accepted) {
                PermissionCallbackHelper.onRationaleResult(this, accepted);
            }

            @Override
            public void onRationaleDismissed() {
                PermissionCallbackHelper.onRationaleDismissed(this);
            }

            // The secondary button reports a cancel and records the give-up label under the same
            // dialog name as onOkClick.
            @Override
            public void onNeverClick(View view) {
                if (callback != null) {
                    callback.clickCancel();
                }
                NPStatisticHelper.dialogClick("暂时放弃", "开启定位服务");
            }
        };

        // Only two rejectMode values produce a dialog. refuse shows the settings dialog, through
        // the fragment if one is given and otherwise directly on a FragmentActivity context.
        // nerver shows the default permission dialog on a FragmentActivity. Any other mode, or a
        // context that fits neither branch, returns null after the granted check.
        if ("refuse".equals(rejectMode)) {
            if (fragment != null) {
                // The context is cast to FragmentActivity here, so a caller passing a fragment
                // must still pass a FragmentActivity context.
                return PermissionDialogManager.getInstance().showPermissionSettingDialog((FragmentActivity) context, fragment, true,
                        "REGULAR_PERMISSION_LOCATION",
                        context.getResources().getString(R.string.dialog_permission_location_title),R.mipmap.icon_regular_dialog_location,
                        callback3);
            }
            else if (context instanceof FragmentActivity) {
                return PermissionDialogManager.getInstance().showPermissionDialogWithoutFragment((FragmentActivity) context,
                        "REGULAR_PERMISSION_LOCATION",
                        context.getResources().getString(R.string.dialog_permission_location_title),R.mipmap.icon_regular_dialog_location,
                        callback3);
            }
        } else if ("nerver".equals(rejectMode)) {
            if (context instanceof FragmentActivity)
                return PermissionDialogManager.getInstance().showPermissionDialogDefault((FragmentActivity) context, "REGULAR_PERMISSION_LOCATION", true,
                        callback3);
            else return null;
        } else {
            return null;
        }
        return null;
    }

    public static BaseDialog2 showPermissionFailedDialog(Context context, String title, String promptText, String cancelText, boolean touchOutsideCancel, DialogCallback2 callback) {
        BaseDialog2 dialog = new BaseDialog2(context, R.layout.zx_dialog_permission_failed, touchOutsideCancel);
        if (context instanceof Activity) {
            dialog.onWindowAttached(((Activity) context).getWindow());
        }
        dialog.setTouchOutsideCancel(false);
        dialog.setCancelableFlag(false);
        dialog.setText2(R.id.dialog_title, title);
        dialog.setHtmlText(R.id.dialog_content, promptText);
        // An empty cancelText keeps the layout's default label on the no button.
        if (!TextUtils.isEmpty(cancelText)) {
            dialog.setText2(R.id.no, cancelText);
        }

        if (callback != null) {
            // Statistics use fixed labels for both buttons and the title as the dialog name;
            // neither listener dismisses the dialog.
            dialog.setViewClickListener(R.id.yes, (view) -> {
                callback.onConfirm("");
                NPStatisticHelper.dialogClick("立即开启", title);
            });

            dialog.setViewClickListener(R.id.no, (view) -> {
                callback.clickCancel();
                NPStatisticHelper.dialogClick("以后再说", title);
            });
        }
        dialog.show();
        return dialog;
    }

    public static BaseDialog2 showPermissionDialog(Context context, String title, boolean touchOutsideCancel, DialogCallback2 callback) {
        // Wraps showPermissionFailedDialog with a fixed title. The title argument here becomes the
        // prompt text, and the empty cancelText keeps the default no label.
        return showPermissionFailedDialog(context, "权限申请", title, "", touchOutsideCancel, callback);
    }

    public static BaseDialog2 showStableRunHintDialog(Context context, String title, DialogCallback2 callback) {
        // The stable-run hint string becomes the title, and the caller's title becomes the prompt
        // text of showPermissionNeverDialog.
        return showPermissionNeverDialog(context, context.getResources().getString(R.string.app_can_not_stable_run_hint), title, callback);
    }

    public static BaseDialog2 showPermissionNeverDialog(Context context, String title, String promptText, DialogCallback2 callback) {
        BaseDialog2 dialog = new BaseDialog2(context, R.layout.zx_dialog_permission_never, false);
        if (context instanceof Activity) {
            dialog.onWindowAttached(((Activity) context).getWindow());
        }
        dialog.setTouchOutsideCancel(false);
        dialog.setCancelableFlag(false);
        dialog.setHtmlText(R.id.dialog_title, title);
        dialog.setHtmlText(R.id.dialog_content, promptText);
        // yes calls onSettingsClick with an empty mode and no calls clickCancel; neither one
        // dismisses the dialog.
        if (callback != null) {
            dialog.setViewClickListener(R.id.yes, (view) -> {
                callback.onSettingsClick("");
            });

            dialog.setViewClickListener(R.id.no, (view) -> {
                callback.clickCancel();
            });
        }
        dialog.show();
        return dialog;
    }

    /**
     * @param context          上下文
     * @param withHtmlContent  提示语
     * @param okText           确定
     * @param noText           取消
     * @param touchOutsideFlag 点击空白处是否取消
     */
    public static BaseDialog2 showPermissionNeverDetailDialog(Context context, @NonNull String withHtmlContent,
                                                              @Nullable String okText, @Nullable String noText, boolean touchOutsideFlag, DialogCallback2 callback) {
        // Unlike showPermissionNeverDialog, touchOutsideFlag also controls outside-touch cancel
        // here, and no title is set.
        BaseDialog2 dialog = new BaseDialog2(context, R.layout.zx_dialog_permission_never, touchOutsideFlag);
        if (context instanceof Activity) {
            dialog.onWindowAttached(((Activity) context).getWindow());
        }
        dialog.setCancelableFlag(false);
        dialog.setTouchOutsideCancel(touchOutsideFlag);
        dialog.setHtmlText(R.id.dialog_content, withHtmlContent);
        // A null or empty okText or noText keeps the layout's label for that button.
        if (!TextUtils.isEmpty(okText)) {
            dialog.setText2(R.id.yes, okText);
        }
        if (!TextUtils.isEmpty(noText)) {
            dialog.setText2(R.id.no, noText);
        }
        if (callback != null) {
            dialog.setViewClickListener(R.id.yes, (view) -> {
                callback.onSettingsClick("");
            });

            dialog.setViewClickListener(R.id.no, (view) -> {
                callback.clickCancel();
            });
        }
        dialog.show();
        return dialog;
    }


    /**
     * 拨打电话
     */
    public static void showCallPhoneDialog(FragmentActivity activity, String phone) {
        // CALL_PHONE is requested before anything is shown. The dialog is built only when the
        // permission is granted; otherwise a toast asks the user to allow it. The method returns
        // nothing, so the caller gets no handle on the dialog.
        String[] permissions = new String[]{Manifest.permission.CALL_PHONE};
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions
                .request(permissions)
                .subscribe(isGranted -> {
                    if (isGranted) {
                        BaseDialog2 callPhoneDialog = new BaseDialog2(activity, R.layout.zx_dialog_phone_call);
                        if (!activity.isFinishing()) {
                            callPhoneDialog.onWindowAttached(activity.getWindow());
                        }
                        callPhoneDialog.setText2(R.id.text_phone, phone);
                        callPhoneDialog.setViewClickListener(R.id.yes, (view) -> {
                            // The yes button starts an ACTION_CALL intent with a tel: URI, which
                            // places the call directly, and leaves the dialog open.
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_CALL);
                            intent.setData(Uri.parse("tel:" + phone));
                            activity.startActivity(intent);
                        });
                        callPhoneDialog.setViewClickListener(R.id.no, (view) -> {
                            callPhoneDialog.dismiss();
                        });
                        callPhoneDialog.show();
                    } else {
                        ToastUtils.showToast("请允许拨号权限");
                    }
                });
    }


    public static BaseDialog2 showUserProtocolDialog(Activity activity, ActionCallback callback) {
        // This helper needs a non-null activity, whose window is handed to the dialog
        // unconditionally. callback must be non-null by the time a button is tapped.
        BaseDialog2 dialog = new BaseDialog2(activity, R.layout.dialog_user_protocol, true);
        dialog.setCancelableFlag(false);
        dialog.onWindowAttached(activity.getWindow());
        dialog.setTouchOutsideCancel(false);
        dialog.setViewClickListener(R.id.yes, (v) -> {
            // Agreement is persisted under user_click_protocol before the dialog closes and
            // onAgree runs; refusing stores nothing.
            SharedPrefs.getInstance().putBoolean("user_click_protocol", true);
            dialog.dismiss();
            callback.onAgree();
        });
        dialog.setViewClickListener(R.id.no, (v) -> {
            dialog.dismiss();
            callback.onRefuse();
        });
        // The two protocol links open their pages without closing the dialog.
        dialog.setViewClickListener(R.id.tv_user_protocol, (v) -> {
            ProtocolLinks.openUserProtocol(activity);
        });
        dialog.setViewClickListener(R.id.tv_user_privacy_protocol, (v) -> {
            ProtocolLinks.openPrivacyProtocol(activity);
        });
        // show is skipped while the activity is finishing, but the unshown dialog is still
        // returned.
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * 弹窗 推送授权弹窗
     */

    public static BaseDialog2 showPushPermissionDialog(Context context, final DialogCallback2 callback) {
        BaseDialog2 dialog = new BaseDialog2(context, R.layout.zx_dialog_push_permission);
        if (context instanceof Activity) {
            dialog.onWindowAttached(((Activity) context).getWindow());
        }
        if (callback != null) {
            // Neither button listener dismisses the dialog here, and both cancel settings are
            // false.
            dialog.setViewClickListener(R.id.yes, view -> {
                callback.onConfirm("");
            });

            dialog.setViewClickListener(R.id.no, view -> {
                callback.clickCancel();
            });
        }
        dialog.setCancelableFlag(false);
        dialog.setTouchOutsideCancel(false);
        dialog.show();
        return dialog;
    }

    /**
     * 健康生活指数item要显示的图标
     */
    public static int getHealthIconRes(String type) {
        // Unrecognized types map to the default icon. A null type throws NullPointerException,
        // because a switch on a String calls hashCode.
        switch (type) {
            case "ac": // 空调使用
                return R.mipmap.jk_air_quality_kongtiao;
            case "morning_sport": // 晨练指数
                return R.mipmap.jk_air_quality_chenlian;
            case "air_pollution": // 气象要素扩散条件
                return R.mipmap.jk_air_quality_kongqi;
            default:
                return R.mipmap.jk_air_quality_guomin;
        }
    }

    /**
     * 用户协议弹窗 消极
     */
    public static BaseDialog2 showProtocolSorryDialog(Activity activity, ActionCallback callback) {
        // Same structure as showUserProtocolDialog with the sorry layout, but agreeing here stores
        // no preference.
        BaseDialog2 dialog = new BaseDialog2(activity, R.layout.jk_dialog_protocol_sorry, true);
        dialog.setCancelableFlag(false);
        dialog.onWindowAttached(activity.getWindow());
        dialog.setTouchOutsideCancel(false);
        dialog.setViewClickListener(R.id.yes, (v) -> {
            dialog.dismiss();
            callback.onAgree();
        });
        dialog.setViewClickListener(R.id.no, (v) -> {
            dialog.dismiss();
            callback.onRefuse();
        });
        // As in showUserProtocolDialog, a finishing activity gets no show, but the dialog is
        // returned either way.
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }


    /**
     * 设置定位的图标
     */

    public static void setLocationIcon(TextView textView, boolean showFlag) {
        if (showFlag) {
            Drawable drawable = MainApp.getContext().getResources().getDrawable(R.mipmap.jk_title_location_normal);
            // setCompoundDrawables draws nothing unless bounds are set.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//显示图标
            textView.setCompoundDrawables(drawable, null, null, null);//设置图标在TextView的左边显示
        } else {
            // Clearing all four compound drawables removes any icon that an earlier call set on
            // this view.
            textView.setCompoundDrawables(null, null, null, null);

        }

    }
}
