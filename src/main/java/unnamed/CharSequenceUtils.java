/*
 * Null-tolerant emptiness check for any CharSequence, true for null or zero length.
 */
package unnamed;

public final class CharSequenceUtils {
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }
}
