package unnamed;

/**
 * Set when the app has asked the launcher to add a widget; the widget settings then know the
 * request is under way.
 */
public class WidgetPinState {
    public static boolean isRequested = false;
}
