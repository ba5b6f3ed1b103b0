package unnamed;

/**
 * Callback of NetworkBroadcastReceiver.
 */
public interface NetworkCallback {
    void onNetworkChanged(boolean isNetworkOn);
}
