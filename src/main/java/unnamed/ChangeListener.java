/*
 * Callback that reports a change at a list position, with a flag that tells whether the change was
 * an addition.
 */
package unnamed;

public interface ChangeListener {
    public void onStateChanged(boolean added, int position);
}
