/*
 * Handler.Callback that hands each message to the wrapped handler's handleMessage and reports
 * every message as handled, so a RuntimeException thrown there does not reach the looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class SafeHandlerCallback implements Handler.Callback {
    public final Handler handler;

    public SafeHandlerCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public boolean handleMessage(Message msg) {
        try {
            handler.handleMessage(msg);
        } catch (RuntimeException e) {
            // Exceptions thrown by the wrapped handler are swallowed.
        }
        // Returning true stops the owning Handler from calling its own handleMessage as well.
        return true;
    }
}
