package unnamed;

/**
 * Told when the weather voice stops playing (MediaPlayerHelper).
 */
public interface VoicePlaybackCallback {
    void onPlayEnd();
}
