package unnamed;

/**
 * A click listener as NoOpHelper takes it.
 */
public interface ClickListener {
}
