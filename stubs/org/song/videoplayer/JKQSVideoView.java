// Stand-in for QSVideoPlayer (org.song.videoplayer, not served by Maven Central): the list player: a
// QSVideoView with a default cover behind the video cover, automatic play/pause for list scrolling,
// a pending play for a URL that is still being fetched, and state set from outside.
package org.song.videoplayer;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

public class JKQSVideoView extends QSVideoView {
    /** How a tap enters full screen; this player stays in its window whatever the value. */
    public int enterFullMode;
    private final ImageView defaultCoverImageView;
    private boolean waitPreparing;

    public JKQSVideoView(Context context) {
        this(context, null);
    }

    public JKQSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultCoverImageView = new ImageView(context);
        defaultCoverImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(defaultCoverImageView, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getDefaultCoverImageView() {
        return defaultCoverImageView;
    }

    /** Without operation views a tap no longer toggles play and pause. */
    public void setIsShowOperationViews(boolean show) {
        setClickable(show);
    }

    /** True while play was asked for before the video had a URL. */
    public boolean isWaitPreparing() {
        return waitPreparing;
    }

    @Override
    public void play() {
        waitPreparing = TextUtils.isEmpty(url);
        super.play();
    }

    public void playAuto() {
        play();
    }

    public void pauseAuto() {
        waitPreparing = false;
        pause();
    }

    /** Sets the state shown to the listener, as when the list knows better than the player. */
    public void handSetCurrentPlayState(int state) {
        setState(state);
    }

    @Override
    protected void setState(int state) {
        super.setState(state);
        defaultCoverImageView.setVisibility(coverImageView.getVisibility());
    }
}
