/*
 * Adds, updates or removes one tagged text label on an activity's decor view, naming the current
 * ChannelType, and records the switch in the shared singleton's public showing flag. Because the
 * label is found again by its tag, repeated calls reuse a single label.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The debug label of the server environment (Dev, Test, Uat, Product), shown over a screen's top
 * right corner while switched on.
 */
public class DebugFloatManager {
    public static final Object LABEL_TAG = "debug_environment_label";

    public static final DebugFloatManager instance = new DebugFloatManager();

    public boolean showing = false;

    public static DebugFloatManager getInstance() {
        return instance;
    }

    public void setShowing(boolean show, Activity activity) {
        // The flag is stored before the null check, so a call without an activity still records
        // the choice.
        showing = show;
        if (activity == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Finding the label by LABEL_TAG means switching on twice keeps one label and only
        // refreshes its text.
        TextView label = decor.findViewWithTag(LABEL_TAG);
        if (!show) {
            if (label != null) {
                decor.removeView(label);
            }
            return;
        }
        if (label == null) {
            label = new TextView(activity);
            label.setTag(LABEL_TAG);
            label.setBackgroundColor(Color.argb(200, 229, 57, 53));
            label.setTextColor(Color.WHITE);
            label.setPadding(16, 8, 16, 8);
            decor.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        // The text is set on every show, even for an existing label, so it follows a channel
        // change.
        label.setText(ChannelType.getCurrent().name());
    }
}
