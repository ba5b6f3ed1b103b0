/*
 * Single-method listener that receives two boolean flags when a state change is reported.
 */
package unnamed;

public interface OnStateChangeListener {
    void onStateChanged(boolean first, boolean second);
}
