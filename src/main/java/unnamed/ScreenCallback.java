package unnamed;

/**
 * Callback of ScreenBroadcastReceiver. isOpen is true when the screen went off.
 */
public interface ScreenCallback {
    void onUserPresent();

    void onScreenChanged(boolean isOpen);
}
