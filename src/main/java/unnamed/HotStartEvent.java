package unnamed;

/**
 * Posted when the app comes back to the foreground; the home tab scrolls its page to the top.
 */
public class HotStartEvent {
}
