/*
 * Takes a click listener and discards it without any effect.
 */
package unnamed;

public final class NoOpHelper {

    public static void ignore(ClickListener clickListener) {
    }
}
