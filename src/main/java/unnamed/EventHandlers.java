/*
 * Offers a static handleEvent entry point that takes no action on the given listener.
 */
package unnamed;

public final class EventHandlers {

  public static void handleEvent(EventListener listener) {
  }
}
