/*
 * Builds the content of the interaction-ad dialog: the ad view centred at full width, with a close
 * label in the top-end corner. The AdResponseData of the ad is kept on the view.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galnenix.weather.R;

/**
 * Content of the home's interaction-ad dialog: the ad's view with a close button above it.
 */
public class AdDialogView extends FrameLayout {
    public final AdResponseData adResponseData;

    public AdDialogView(Activity activity, View adView, AdResponseData adResponseData) {
        super(activity);
        this.adResponseData = adResponseData;
        // A view can have only one parent, and adding one that already has a parent throws, so the
        // ad view is detached first.
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        addView(adView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(activity);
        close.setText(R.string.btn_close);
        close.setTextColor(Color.WHITE);
        // ARGB colour: black with alpha 0x99, about 60 percent opaque. The padding values are in
        // pixels.
        close.setBackgroundColor(0x99000000);
        close.setPadding(24, 12, 24, 12);
        // Closing goes through AdDialogManager.reset, which dismisses the static dialog and clears
        // isShowingInteraction.
        close.setOnClickListener(v -> AdDialogManager.reset());
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }
}
