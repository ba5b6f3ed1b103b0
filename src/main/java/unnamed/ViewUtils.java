/*
 * Dims a view while it is pressed and restores it on release. This is done with a touch listener
 * that lets the touch events pass on to the view's other handlers.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public class ViewUtils {
    /**
     * Opacity of the view while a finger is down: 60% opaque.
     */
    private static final float PRESSED_ALPHA = 0.6f;

    /**
     * Dims the view while a finger is down on it, so a tap shows.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void applyClickEffect(View view) {
        if (view == null) {
            return;
        }
        // Replaces any touch listener that was already set on the view.
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    v.setAlpha(PRESSED_ALPHA);
                    break;
                // CANCEL also restores full opacity, so a gesture taken over by a parent does not
                // leave the view dimmed.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.setAlpha(1f);
                    break;
                default:
                    break;
            }
            // Returning false leaves the event unconsumed, so the view's own touch and click
            // handling still runs.
            return false;
        });
    }
}
