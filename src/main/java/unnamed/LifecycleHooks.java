/*
 * Offers a fixed set of static ad and page lifecycle hooks, each taking a listener and the ad
 * response data. Every method body is empty, so calling any of them has no effect and neither
 * argument is read or checked for null.
 */
package unnamed;

/**
 * 空实现的生命周期钩子
 */
public final class LifecycleHooks {

    public static void onStart(AdListener listener, AdResponseData adData) {
    }

    public static void onStop(AdListener listener, AdResponseData adResponseData) {
    }

    public static void onDestroy(AdListener listener, AdResponseData adData) {
    }

    public static void onAdStart(AdListener listener, AdResponseData adData) {
    }

    public static void onAdFinish(AdListener listener, AdResponseData adData) {
    }

    public static void onAdVideoComplete(AdListener listener, AdResponseData adData) {
    }

    public static void onAdLoaded(AdListener listener, AdResponseData adData) {
    }

    public static void onAdShowed(AdListener listener, AdResponseData adData) {
    }

    public static void onAdRendered(AdListener listener, AdResponseData adData) {
    }
}
