/*
 * Runs the wrapped handler's handleMessage, discards any RuntimeException, and returns true so the
 * Handler using this callback skips its own handleMessage.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class SafeHandlerCallback2 implements Handler.Callback {

    public final Handler target;

    public SafeHandlerCallback2(Handler target) {
        this.target = target;
    }

    @Override
    public boolean handleMessage(Message msg) {
        try {
            target.handleMessage(msg);
        } catch (RuntimeException e) {
        }

        return true;
    }
}
