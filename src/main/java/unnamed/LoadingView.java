package unnamed;

/**
 * Loading state holder of the home presenter (kept as a field, no member is used).
 */
public class LoadingView {
}
