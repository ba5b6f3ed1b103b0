/*
 * Reports the outcome of a config load: success, or failure with an integer code.
 */
package unnamed;

public interface ConfigCallback2 {
    public void onConfigSuccess();
    public void onConfigFailed(int code);
}
