package unnamed;

import android.view.View;

import me.majiajie.pagerbottomtabstrip.NavigationController;

/**
 * Slides the main screen's bottom tab bar in (show) or down out of sight (hide). While hidden the
 * bar takes no taps.
 */
public class TabAnimHelper {
    public static final long DURATION = 300;

    public static void animate(View bar, boolean show, NavigationController navigationController) {
        if (bar == null) {
            return;
        }
        bar.animate().cancel();
        bar.setEnabled(show);
        bar.animate()
                .translationY(show ? 0 : bar.getHeight())
                .setDuration(DURATION)
                .start();
    }
}
