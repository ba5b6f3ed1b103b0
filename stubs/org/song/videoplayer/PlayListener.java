// Stand-in for QSVideoPlayer (org.song.videoplayer, not served by Maven Central): told of the player's
// state (QSVideoView.STATE_*), window mode and events.
package org.song.videoplayer;

public interface PlayListener {
    void onStatus(int status);

    void onMode(int mode);

    void onEvent(int what, Integer... extra);
}
