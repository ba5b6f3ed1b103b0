/*
 * Full-screen dialog that hosts one given ad view in its fl_ads_layout container and cannot be
 * closed by the user on its own.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.galnenix.weather.R;

public class InteractionAdDialog extends Dialog {
    public static final String TAG = "InteractionDialogFragme";
    public final View adView;
    public final AdResponseData ad;
    public FrameLayout adContainer;

    public InteractionAdDialog(@NonNull Activity mActivity, View view, AdResponseData ad) {
        super(mActivity, R.style.MyDialogTheme);
        adView = view;

        // The no-title feature has to be requested before setContentView, which runs later in
        // onCreate.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.ad = ad;
    }


    private void initAdViews() {
        adContainer = findViewById(R.id.fl_ads_layout);
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置点击外部是否消失
        setContentView(R.layout.fortyfive_dialog_home_interaction);
        // Neither an outside touch nor back closes it, so closing depends on a caller invoking
        // dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initAdViews();
    }

    @Override
    public void onStart() {
        // Stretches the window to fill the screen in both directions each time the dialog starts.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void show() {
        // With a null ad view the dialog is shown and then dismissed at once.
        super.show();
        // 当出现异常的时候
        if (adView == null) {
            dismiss();
        }
    }
}
