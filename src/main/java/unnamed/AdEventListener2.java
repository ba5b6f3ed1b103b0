package unnamed;

/**
 * The events of one ad load, from the request to the close. Every event has an empty default, so
 * a listener overrides what it handles. Some events go by more than one name: the start of a
 * request (onAdStart, onAdRequest, onLoadStart are onAdRequestStart) and the end of loading
 * (onAdLoadFinished, onLoadEnd are onAdReady); EventReporter holds the defaults of the splash
 * events.
 */
public interface AdEventListener2 {

    default void onAdRequestStart(AdResponseData data) {
    }

    default void onAdStart(AdResponseData data) {
        onAdRequestStart(data);
    }

    default void onAdRequest(AdResponseData data) {
        onAdRequestStart(data);
    }

    default void onLoadStart(AdResponseData data) {
        onAdRequestStart(data);
    }

    /** Loading has ended, with or without an ad: the request is no longer waiting. */
    default void onAdReady(AdResponseData data) {
    }

    default void onAdLoadFinished(AdResponseData data) {
        onAdReady(data);
    }

    default void onLoadEnd(AdResponseData data) {
        onAdReady(data);
    }

    default void onAdSuccess(AdResponseData data) {
    }

    default void onAdError(AdResponseData data, int errorCode, String errorMsg) {
    }

    default void onAdConfigFailed(AdResponseData data, int errorCode, String errorMsg) {
        onAdError(data, errorCode, errorMsg);
    }

    default void onAdShow(AdResponseData data) {
    }

    default void onAdExposed(AdResponseData data) {
    }

    default void onAdClicked(AdResponseData data) {
    }

    default void onAdVideoComplete(AdResponseData data) {
    }

    default void onAdClose(AdResponseData data) {
    }

    default void onAdDismiss(AdResponseData data) {
    }

    default void onAdExit(AdResponseData data) {
    }

    default void onAdSkipped(AdResponseData data) {
    }

    default void onAdForwarded(AdResponseData data) {
    }

    default void onAdStatusChanged(AdResponseData data) {
    }

    default void onAdReport(AdResponseData data, int code, String msg) {
    }

    default void onAdEventReport(AdResponseData data, int code, String msg) {
    }
}
