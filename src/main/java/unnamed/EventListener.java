package unnamed;

/**
 * An event listener as EventHandlers takes it.
 */
public interface EventListener {
}
