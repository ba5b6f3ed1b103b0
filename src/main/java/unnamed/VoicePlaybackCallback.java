package unnamed;

/**
 * Told when the weather voice starts and stops playing (MediaPlayerHelper).
 */
public interface VoicePlaybackCallback {
    default void onPlayStart() {
    }

    void onPlayEnd();
}
