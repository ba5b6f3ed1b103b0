/*
 * Builds one RxErrorHandler in the constructor, bound to the given context and reporting through
 * ResponseErrorListenerImpl, and returns that same handler from every getErrorHandler call.
 */
package unnamed;

import android.content.Context;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class RxErrorHandlerHolder {
    public RxErrorHandler errorHandler;

    /**
     * 初始化RxError
     */
    public RxErrorHandlerHolder(Context context) {
        errorHandler = RxErrorHandler
                .builder()
                .with(context)
                .responseErrorListener(new ResponseErrorListenerImpl())
                .build();
    }

    public RxErrorHandler getErrorHandler() {
        return errorHandler;
    }

}
