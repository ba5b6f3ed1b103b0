/*
 * Keeps at most one loading dialog in a static field. showLoading dismisses the previous dialog,
 * builds a new spinner-and-text dialog and stores it for dismissLoading.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * One "loading" dialog at a time, e.g. while a screen refreshes.
 */
public class LoadingDialogHelper {
    public static Dialog sDialog;

    public static void showLoading(Activity activity, String message) {
        // Dismissing comes before the activity check, so a call with a null or finishing activity
        // still closes the old dialog but shows nothing new.
        dismissLoading();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp in pixels, used for the padding and the gap left of the text; at density 3.0 it is
        // 48 px.
        int padding = (int) (activity.getResources().getDisplayMetrics().density * 16);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText(message);
        text.setPadding(padding, 0, 0, 0);
        content.addView(text);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(content);
        dialog.setCancelable(true);
        dialog.show();
        sDialog = dialog;
    }

    public static void dismissLoading() {
        if (sDialog != null) {
            try {
                sDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            sDialog = null;
        }
    }
}
