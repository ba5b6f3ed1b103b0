/*
 * Builds and shows two fixed-layout city dialogs on BaseDialog2 and returns each one already
 * showing, so callers keep a handle to it. When the context is an Activity, its window is handed
 * to the dialog first. Confirm and cancel taps close the dialog before any callback runs.
 */
package com.component.editcity.dialog;

import android.app.Activity;
import android.content.Context;

import com.component.editcity.callbacks.ChooseCallback;
import com.galnenix.weather.R;

import unnamed.BaseDialog2;

public class CityDialogHelper {

    public static BaseDialog2 showAddCityDialog(Context context) {
        BaseDialog2 baseDialog2 = new BaseDialog2(context, R.layout.zx_dialog_add_city);
        if (context instanceof Activity) {
            baseDialog2.onWindowAttached(((Activity) context).getWindow());
        }
        // The add-city notice can be closed only through its yes button.
        baseDialog2.setTouchOutsideCancel(false);
        baseDialog2.setViewClickListener(R.id.yes, v -> baseDialog2.dismiss());
        baseDialog2.show();
        return baseDialog2;
    }

    /**
     * 删除默认的城市确认dialog
     */
    public static BaseDialog2 showDeleteDefaultCityConfirmDialog(Context context, ChooseCallback callback) {
        BaseDialog2 baseDialog2 = new BaseDialog2(context, R.layout.zx_delete_default_city_confirm_dialog);
        if (context instanceof Activity) {
            baseDialog2.onWindowAttached(((Activity) context).getWindow());
        }
        // With a null callback, neither button gets a listener here.
        if (callback != null) {
            baseDialog2.setViewClickListener(R.id.yes, v -> {
                baseDialog2.dismiss();
                callback.clickConfirm();
            });
            baseDialog2.setViewClickListener(R.id.no, v -> {
                baseDialog2.dismiss();
                callback.clickCancel();
            });
        }
        baseDialog2.show();
        return baseDialog2;
    }
}
