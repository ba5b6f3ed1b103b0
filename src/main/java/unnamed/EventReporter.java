package unnamed;

/**
 * The default bodies of AdEventListener2's splash events, for listeners that hand an event back
 * to the default. None of them does anything.
 */
public class EventReporter {
    public static void onShow(AdEventListener2 listener, AdResponseData data) {
    }

    public static void onHide(AdEventListener2 listener, AdResponseData data) {
    }

    public static void onEnter(AdEventListener2 listener, AdResponseData data) {
    }

    public static void onExit(AdEventListener2 listener, AdResponseData data) {
    }

    public static void onEventReport(AdEventListener2 listener, AdResponseData data, int code, String msg) {
    }
}
