/*
 * Typed ad event callback covering a loaded ad, a click, an exposure and a close.
 */
package unnamed;

public interface AdCallback<T> {

    void onAdLoaded(T ad);

    void onAdClick();

    void onAdExposure();

    void onAdClosed();
}
