// Stand-in for QSVideoPlayer (org.song.videoplayer, not served by Maven Central): the decoder on
// Android's MediaPlayer: prepares a URL asynchronously, plays, pauses, reports completion and errors.
package org.song.videoplayer.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

/**
 * Wraps one MediaPlayer per prepare(), which releases any previous player first. Prepared,
 * completion and error events go to the callback, and a failing setup reports MEDIA_ERROR_UNKNOWN
 * and returns false.
 */
public class AndroidMedia {
    public interface Callback {
        void onPrepared();

        void onCompletion();

        void onError(int what, int extra);
    }

    private final Callback callback;
    private MediaPlayer player;

    public AndroidMedia(Callback callback) {
        this.callback = callback;
    }

    public boolean prepare(Context context, String url, Surface surface) {
        release();
        try {
            player = new MediaPlayer();
            player.setOnPreparedListener(mp -> callback.onPrepared());
            player.setOnCompletionListener(mp -> callback.onCompletion());
            player.setOnErrorListener((mp, what, extra) -> {
                callback.onError(what, extra);
                return true;
            });
            player.setDataSource(context, Uri.parse(url));
            if (surface != null) {
                player.setSurface(surface);
            }
            player.prepareAsync();
            return true;
        } catch (Exception e) {
            release();
            callback.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            return false;
        }
    }

    public void setSurface(Surface surface) {
        if (player != null) {
            player.setSurface(surface);
        }
    }

    public void start() {
        if (player != null) {
            player.start();
        }
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
