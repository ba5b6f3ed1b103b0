package unnamed;

import android.view.MotionEvent;

/**
 * Window state of an ad container (AdRelativeLayoutContainer) for the holder that loads its ad.
 */
public interface WindowListener {
    void onAttachToWindow();

    void onDetachFromWindow();

    void onWindowFocusChanged(boolean hasWindowFocus);

    void onWindowVisibilityChanged(int visibility);

    void onDispatchTouchEvent(MotionEvent event);
}
