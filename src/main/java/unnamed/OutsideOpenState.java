/*
 * Process-wide in-memory holder for an open-outside flag, created lazily with double-checked
 * locking; the flag is not persisted.
 */
package unnamed;

public class OutsideOpenState {

    /**
     * volatile makes the instance written inside the lock visible to threads that read it outside.
     */
    public volatile static OutsideOpenState instance;

    public final static String KEY_IS_OPEN_OUTSIDE = "isOpenOutSide";

    public boolean openOutside;

    public static OutsideOpenState getInstance() {
        if (instance == null) {
            synchronized (OutsideOpenState.class) {
                if (instance == null) {
                    instance = new OutsideOpenState();
                }
            }
        }
        return instance;
    }


    public boolean isOpenOutside() {
        return openOutside;
    }

    public void setOpenOutside(boolean openOutside) {
        this.openOutside = openOutside;
    }
}
