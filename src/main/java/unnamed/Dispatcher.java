package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Main-thread Handler that hands each message to its HandlerCallback. The callback is held weakly,
 * so a pending message does not keep a finished activity alive.
 */
public class Dispatcher extends Handler {
    public final WeakReference<HandlerCallback> callbackRef;

    public Dispatcher(HandlerCallback callback) {
        super(Looper.getMainLooper());
        this.callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        HandlerCallback callback = callbackRef.get();
        if (callback != null) {
            callback.handleMsg(msg);
        }
    }

    public interface HandlerCallback {
        void handleMsg(Message msg);
    }
}
