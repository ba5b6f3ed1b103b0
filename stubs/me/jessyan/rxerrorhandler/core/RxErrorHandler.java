// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler, not served by Maven Central): the handler that
// ErrorHandleSubscriber hands every stream error to; it passes the error to the ResponseErrorListener
// given to its builder, or writes it to the log when none was given.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;
import android.util.Log;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class RxErrorHandler {
    private final Context mContext;
    private final ResponseErrorListener mListener;

    private RxErrorHandler(Builder builder) {
        this.mContext = builder.context;
        this.mListener = builder.listener != null ? builder.listener
                : (context, t) -> Log.w("RxErrorHandler", String.valueOf(t), t);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void handleError(Throwable t) {
        mListener.handleResponseError(mContext, t);
    }

    public static final class Builder {
        private Context context;
        private ResponseErrorListener listener;

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.listener = listener;
            return this;
        }

        public RxErrorHandler build() {
            if (context == null) {
                throw new IllegalStateException("RxErrorHandler needs a context (with)");
            }
            return new RxErrorHandler(this);
        }
    }
}
