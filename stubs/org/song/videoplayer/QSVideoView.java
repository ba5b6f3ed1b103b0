// Stand-in for QSVideoPlayer (org.song.videoplayer, not served by Maven Central): a video view that
// plays a URL through its decoder (AndroidMedia) on a TextureView under a cover image, and reports its
// states to a PlayListener. A tap toggles play and pause. It never leaves its window (no full screen).
package org.song.videoplayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.song.videoplayer.media.AndroidMedia;

/**
 * Plays a URL through a decoder made by reflection, rendering on a TextureView under a cover image
 * and reporting every state change to the listener. play() creates the decoder and enters
 * PREPARING. The decoder's onPrepared starts it and moves the view to PLAYING. After that, pause
 * and a second play switch between PAUSE and PLAYING, and setUp releases the old decoder first.
 * The surface may arrive before or after the decoder, so both paths hand it over. The cover hides
 * only while playing or paused.
 */
public class QSVideoView extends FrameLayout implements AndroidMedia.Callback, TextureView.SurfaceTextureListener {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSE = 4;
    public static final int STATE_AUTO_COMPLETE = 5;
    public static final int STATE_ERROR = 6;
    public static final int MODE_WINDOW_NORMAL = 100;

    protected String url;
    protected int currentState = STATE_NORMAL;
    protected final ImageView coverImageView;
    private final TextureView textureView;
    private Surface surface;
    private Class<? extends AndroidMedia> decodeMedia = AndroidMedia.class;
    private AndroidMedia media;
    private PlayListener playListener;

    public QSVideoView(Context context) {
        this(context, null);
    }

    public QSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        coverImageView = new ImageView(context);
        coverImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            if (isPlaying()) {
                pause();
            } else {
                play();
            }
        });
    }

    public void setDecodeMedia(Class<? extends AndroidMedia> decodeMedia) {
        this.decodeMedia = decodeMedia;
    }

    public void setPlayListener(PlayListener playListener) {
        this.playListener = playListener;
    }

    public void setUp(String url, Object... objects) {
        release();
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public ImageView getCoverImageView() {
        return coverImageView;
    }

    public boolean isPlaying() {
        return currentState == STATE_PLAYING;
    }

    public void play() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (currentState == STATE_PAUSE) {
            media.start();
            setState(STATE_PLAYING);
        } else if (currentState != STATE_PLAYING && currentState != STATE_PREPARING) {
            try {
                media = decodeMedia.getConstructor(AndroidMedia.Callback.class).newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("decoder " + decodeMedia, e);
            }
            setState(STATE_PREPARING);
            media.prepare(getContext(), url, surface);
        }
    }

    public void pause() {
        if (currentState == STATE_PLAYING) {
            media.pause();
            setState(STATE_PAUSE);
        }
    }

    public void release() {
        if (media != null) {
            media.release();
            media = null;
        }
        if (currentState != STATE_NORMAL) {
            setState(STATE_NORMAL);
        }
    }

    public void destroy() {
        release();
        playListener = null;
    }

    /** Leaves full screen if the view is in it; this player always plays in its window. */
    public boolean quitWindowFullscreen() {
        return false;
    }

    /** Consumes the back key only to leave full screen. */
    public boolean onBackPressed() {
        return quitWindowFullscreen();
    }

    protected void setState(int state) {
        currentState = state;
        coverImageView.setVisibility(state == STATE_PLAYING || state == STATE_PAUSE ? GONE : VISIBLE);
        if (playListener != null) {
            playListener.onStatus(state);
        }
    }

    @Override
    public void onPrepared() {
        if (media != null && currentState == STATE_PREPARING) {
            media.start();
            setState(STATE_PLAYING);
        }
    }

    @Override
    public void onCompletion() {
        setState(STATE_AUTO_COMPLETE);
    }

    @Override
    public void onError(int what, int extra) {
        setState(STATE_ERROR);
        if (playListener != null) {
            playListener.onEvent(what, extra);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (media != null) {
            media.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (media != null) {
            media.setSurface(null);
        }
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
