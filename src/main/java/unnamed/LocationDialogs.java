/*
 * UI helpers for the location flow. They provide marquee text, a loading dialog with a looping
 * Lottie animation, and an error dialog whose message and main button depend on network
 * availability. Each error-dialog button dismisses the dialog, then calls the
 * LocationErrorCallback if one was given, then reports the click through NPStatisticHelper. Both
 * dialog methods return the shown dialog so the caller can close it later.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.galnenix.weather.R;
import com.quatatec.statistic.xnplus.NPStatisticHelper;

public class LocationDialogs {
    /**
     * A TextView marquee only scrolls when the text is single-line and the view is selected and
     * focusable, so all of these are set together.
     */
    public static void applyMarquee(TextView textView) {
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setSingleLine(true);
        textView.setSelected(true);
        textView.setFocusable(true);
        textView.setFocusableInTouchMode(true);
    }

    public static BaseDialog2 showLocationLoading(Context context) {
        BaseDialog2 baseDialog = null;
        // The cast means the context must be an Activity; any other Context type throws
        // ClassCastException here.
        Activity activity = (Activity) context;
        if (activity != null) {
            baseDialog = new BaseDialog2(context, R.layout.zx_dialog_location_loading);
        }
        LottieAnimationView guideLottie = (LottieAnimationView) baseDialog.findCustomViewById(R.id.lottie_view_location);
        // The animation loops until the dialog goes away.
        guideLottie.setRepeatCount(LottieDrawable.INFINITE);
        LottieLoader gudieLottieLoader = new LottieLoader(guideLottie);
        gudieLottieLoader.setCacheKey("locationloading");
        gudieLottieLoader.playFromAssets(context, null, "location_loading.json");
        baseDialog.setFullyVisible(false);
        //点击外部不关闭
        baseDialog.setTouchOutsideCancel(false);
        // Both outside touch and back-key cancellation are off, so only code can close this
        // dialog; the caller must keep the returned dialog and dismiss it.
        baseDialog.setCancelableFlag(false);
        baseDialog.show();
        return baseDialog;
    }


    public static BaseDialog2 showLocationError(Context context, LocationErrorCallback callback) {
        BaseDialog2 baseDialog = new BaseDialog2(context, R.layout.zx_dialog_location_error);
        // The dialog is attached to the activity's window only when the context is an Activity;
        // other contexts show it without that step.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            baseDialog.onWindowAttached(activity.getWindow());
        }
        //当前有网络情况
        if (NetworkUtils.isActiveNetworkAvailable(context)) {
            baseDialog.setText2(R.id.text_tips, context.getResources().getString(R.string.location_error_tips));
            baseDialog.setText2(R.id.yes, context.getResources().getString(R.string.location_retry_tips));

            baseDialog.setViewClickListener(R.id.yes, v -> {
                // The dialog closes before the callback runs, and the click is reported after the
                // callback returns.
                baseDialog.dismiss();
                //回调
                if (callback != null) {
                    callback.clickRetry();
                }

                //埋点-弹窗点击事件上报
                NPStatisticHelper.dialogClick(context.getResources().getString(R.string.location_retry_tips), "定位失败");
            });
        } else {
            baseDialog.setText2(R.id.text_tips, context.getResources().getString(R.string.location_error_network_tips));
            baseDialog.setText2(R.id.yes, context.getResources().getString(R.string.location_opensetting_tips));

            baseDialog.setViewClickListener(R.id.yes, v -> {
                baseDialog.dismiss();
                //回调
                if (callback != null) {
                    callback.clickOpenSetting();
                }
                //埋点-弹窗点击事件上报
                NPStatisticHelper.dialogClick(context.getResources().getString(R.string.location_opensetting_tips), "定位失败");
            });
        }
        // The "no" button behaves the same in both network cases and reports a fixed label.
        baseDialog.setViewClickListener(R.id.no, v -> {
            baseDialog.dismiss();
            //回调
            if (callback != null) {
                callback.clickCancel();
            }

            //埋点-弹窗点击事件上报
            NPStatisticHelper.dialogClick("知道了", "定位失败");
        });

        baseDialog.show();

        return baseDialog;
    }
}
