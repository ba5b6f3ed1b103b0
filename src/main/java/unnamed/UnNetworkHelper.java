/*
 * Connects a StatusView's retry button to a NetworkRetryListener that can be set or replaced at
 * any time.
 */
package unnamed;

import android.content.Context;

import com.quatatec.statusview.StatusView;

/**
 * Wires a page's network error view: its retry button calls the page's NetworkRetryListener.
 */
public class UnNetworkHelper {
    public final Context mContext;
    public final StatusView mStatusView;
    /**
     * May be null. A retry tap is ignored until setRetryListener supplies a listener.
     */
    public NetworkRetryListener mRetryListener;

    public UnNetworkHelper(Context context, StatusView statusView) {
        this.mContext = context;
        this.mStatusView = statusView;
        // The click handler reads mRetryListener when the tap happens, not when it is registered.
        // A listener set or replaced later is therefore the one that gets called.
        statusView.setOnRetryClickListener(v -> {
            if (mRetryListener != null) {
                mRetryListener.retry();
            }
        });
    }

    public void setRetryListener(NetworkRetryListener listener) {
        this.mRetryListener = listener;
    }
}
