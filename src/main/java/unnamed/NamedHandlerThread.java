package unnamed;

import android.os.HandlerThread;

/**
 * HandlerThread named after its owner (see ThreadHelper.makeThreadName).
 */
public class NamedHandlerThread extends HandlerThread {

    public NamedHandlerThread(String name, String tag) {
        super(ThreadHelper.makeThreadName(name, tag));
    }
}
