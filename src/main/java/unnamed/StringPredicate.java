package unnamed;

/**
 * Single-method test on a string; callers define what true means.
 */
public interface StringPredicate {

    /**
     * Returns the result of applying this predicate to {@code name}.
     */
    boolean apply(String name);
}
