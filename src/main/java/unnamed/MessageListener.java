package unnamed;

/**
 * Receives the app-wide messages of MessageBus.
 */
public interface MessageListener {
    void onMessage(String msgKey, Object msgObj);
}
