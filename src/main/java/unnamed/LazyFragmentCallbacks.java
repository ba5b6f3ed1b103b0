/*
 * Lifecycle hooks an implementer supplies for lazy setup, visibility changes and resource release.
 */
package unnamed;

public interface LazyFragmentCallbacks {

    void onLazyBeforeView();

    void onLazyAfterView();

    void onInvisible();

    void onVisible();

    boolean immersionBarEnabled();

    void onReleaseResources();
}
