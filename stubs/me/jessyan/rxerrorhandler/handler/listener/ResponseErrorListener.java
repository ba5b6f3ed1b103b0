// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler, not served by Maven Central): the app's
// handling of a stream error, given to RxErrorHandler's builder.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
