package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide messages by key (e.g. "msg_update_notification", "msg_request_realtime_weather"),
 * delivered to the registered listeners on the main thread.
 */
public class MessageBus {
    public static final MessageBus instance = new MessageBus();

    public final List<MessageListener> listeners = new ArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static MessageBus getInstance() {
        return instance;
    }

    public synchronized void register(MessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void unregister(MessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * Delivers at once when called on the main thread, otherwise as post does.
     */
    public void send(String key, Object obj) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(key, obj);
        } else {
            post(key, obj);
        }
    }

    /**
     * Delivers on a later turn of the main thread.
     */
    public void post(String key, Object obj) {
        mainHandler.post(() -> deliver(key, obj));
    }

    private void deliver(String key, Object obj) {
        List<MessageListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (MessageListener listener : copy) {
            listener.onMessage(key, obj);
        }
    }
}
