/*
 * Requests one ad for a placement from AdManager2 and translates its callbacks into
 * VideoAdListener events tagged with that placement id. Each load builds a separate AdListener,
 * which tracks whether that ad's video played to the end. The close event reports whether the ad
 * was closed early.
 */
package unnamed;

import android.app.Activity;

/**
 * Loads and shows a video ad for a web page through the app's ads (AdManager2), reporting to a
 * VideoAdListener.
 */
public class VideoAdLoader {
    public final Activity activity;
    public final String bridgeConfig;
    public final VideoAdListener listener;

    public VideoAdLoader(Activity activity, String bridgeConfig, VideoAdListener listener) {
        this.activity = activity;
        this.bridgeConfig = bridgeConfig;
        this.listener = listener;
    }

    /**
     * Each call registers a new anonymous listener, so the video-completion flag of one load never
     * leaks into another.
     */
    public void load(final String placementId) {
        AdManager2.getInstance().loadAd(new AdRequest2().setActivity(activity).setAdPosition(placementId), new AdListener() {
            // Starts false and is set only by onAdVideoComplete.
            private boolean videoComplete;

            @Override
            public void onAdSuccess(AdResponseData adData) {
                listener.onLoaded(placementId);
            }

            @Override
            public void onAdError(AdResponseData adData, int errorCode, String errorMsg) {
                // The error code and message are dropped; the listener only learns that the load
                // failed.
                listener.onFail();
            }

            @Override
            public void onAdExposed(AdResponseData adData) {
                listener.onExpose(placementId);
            }

            @Override
            public void onAdClicked(AdResponseData adData) {
                listener.onClick(placementId);
            }

            @Override
            public void onAdVideoComplete(AdResponseData adData) {
                videoComplete = true;
            }

            @Override
            public void onAdClose(AdResponseData adData) {
                // Passes the inverse of the completion flag. If the video completed and the ad was
                // then closed, isCloss is false; if the ad was closed with no completion event, it
                // is true.
                listener.onClose(placementId, !videoComplete);
            }
        });
    }
}
