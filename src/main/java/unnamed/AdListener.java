package unnamed;

/**
 * Events of one ad request, as the ad loaders report them: loaded (onAdSuccess), failed, exposed,
 * clicked, closed. The other events have empty defaults; a listener overrides the ones it uses.
 */
public interface AdListener {
    void onAdSuccess(AdResponseData adData);

    void onAdError(AdResponseData adData, int errorCode, String errorMsg);

    void onAdExposed(AdResponseData adData);

    void onAdClicked(AdResponseData adData);

    void onAdClose(AdResponseData adData);

    default void onAdVideoComplete(AdResponseData adData) {
    }

    default void onAdStart(AdResponseData adData) {
    }

    default void onAdStop(AdResponseData adData) {
    }

    default void onStart(AdResponseData adData) {
    }

    default void onStop(AdResponseData adData) {
    }

    default void onAdLoaded(AdResponseData adData) {
    }

    default void onAdShowed(AdResponseData adData) {
    }

    default void onAdShow(AdResponseData adData) {
    }

    default void onAdRendered(AdResponseData adData) {
    }

    default void onAdFinish(AdResponseData adData) {
    }
}
