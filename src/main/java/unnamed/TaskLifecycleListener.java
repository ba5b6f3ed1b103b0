package unnamed;

/**
 * An ad loader of one source. AdRequestHelper calls the method that matches the ad's platform:
 * onResume for splash, onStop for interstitial, onPause for reward video, onDestroy for draw
 * video, onStart for everything else.
 */
public interface TaskLifecycleListener {
    void onStart(AdResponseData adData, AdEventListener2 listener);

    void onPause(AdResponseData adData, AdEventListener2 listener);

    void onResume(AdResponseData adData, AdEventListener2 listener);

    void onStop(AdResponseData adData, AdEventListener2 listener);

    void onDestroy(AdResponseData adData, AdEventListener2 listener);
}
