package unnamed;

/** Called when a flow started from a screen (such as locating) is done and the screen may go. */
public interface FinishActivityListener {
    void finishActivity();
}
