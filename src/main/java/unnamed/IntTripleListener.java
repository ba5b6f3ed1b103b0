/*
 * Single-method callback that receives three int values in one call.
 */
package unnamed;

public interface IntTripleListener {

    void onIntsChanged(int first, int second, int third);
}
