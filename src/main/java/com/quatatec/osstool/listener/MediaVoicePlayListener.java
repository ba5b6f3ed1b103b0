/*
 * Callbacks for voice playback on a MediaPlayer. Every method has an empty default body, so an
 * implementer overrides only the events it cares about.
 */
package com.quatatec.osstool.listener;

import android.media.MediaPlayer;

/**
 * 语音播报播放状态，按需覆写
 */
public interface MediaVoicePlayListener {
    default void onVoicePrepared(MediaPlayer mediaPlayer) {
    }

    default void onVoiceCompletion(MediaPlayer mediaPlayer) {
    }

    default void onVoiceError(MediaPlayer mediaPlayer, int what, int extra) {
    }

    /** 停止播报时背景音乐还在播放 */
    default void onStopIsPlayingBackMusic(MediaPlayer mediaPlayer) {
    }

    default void stopPlay() {
    }
}
