package unnamed;

/**
 * Told when an in-feed ad has been placed (with its scene id or tag label).
 */
public interface InfoStreamAdCallback {
    void onAdReady(String sceneId);
}
