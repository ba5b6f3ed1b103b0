// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler, not served by Maven Central): the app-wide
// handler that ErrorHandleSubscriber hands every stream error to; it reports the error to the log.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;
import android.util.Log;

public final class RxErrorHandler {
    private static final String TAG = "RxErrorHandler";
    private final Context mContext;

    public RxErrorHandler(Context context) {
        this.mContext = context;
    }

    public void handleError(Throwable t) {
        Log.w(TAG, mContext.getPackageName() + ": " + t, t);
    }
}
