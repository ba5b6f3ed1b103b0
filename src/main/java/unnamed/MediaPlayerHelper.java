/*
 * Plays a voice clip from a URL together with looping background music, using two static
 * MediaPlayer instances and shared volume state. play first stops any previous playback through
 * stopVoice3, then prepares the voice asynchronously and the music synchronously, and raises the
 * system music volume when it is low. The voice's prepared callback takes transient audio focus
 * and starts both players. Completion, errors and stopVoice3 call restoreMusicVolume, which puts
 * back the saved volume and gives up focus. A per-call MediaVoicePlayListener and the global
 * VoicePlaybackCallback are both told when playback starts and ends.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnenix.weather.R;
import com.pelvivel.main.weather.app.MainApp;
import com.pelvivel.galnenix.weather.main.bean.SpeechAudioEntity;
import com.pelvivel.main.weather.modules.oss.OssService;
import com.quatatec.osstool.listener.MediaVoicePlayListener;

import java.io.IOException;

public class MediaPlayerHelper {
    public static final String TAG = "MediaPlayerHelper";
    /**
     * Each player is created lazily in play and set to null when released, so later code checks
     * for null first.
     */
    public static volatile MediaPlayer voicePlayer = null;
    public static volatile MediaPlayer bgMusicPlayer = null;
    //播放前的系统音乐音量，播放结束后用于恢复
    public static int currentMusicStreamVolume;
    //最大系统音乐音量
    public static int currentMaxMusicStreamVolume;
    /**
     * Global listener set through setPlayCallback. It gets onPlayStart when the voice starts, and
     * onPlayEnd on error, completion, stop and release.
     */
    public static VoicePlaybackCallback playCallback;
    //是否调整过音量
    public static boolean volumeLowered;
    //调整后的预期音量
    public static int songVolume = -1;


    /**
     * Reports on the voice player only and ignores the background music.
     */
    public static boolean isPlaying2() {
        boolean result;
        result = voicePlayer != null && voicePlayer.isPlaying();
        Logger.debug(TAG, "MediaPlayerHelper->isPlaying()->result:" + result);
        return result;
    }

    /**
     * A missing audio entity or merge URL shows a downloading hint while the OSS service reports
     * audio still downloading, and the generic failure toast otherwise.
     */
    public static void play(@NonNull SpeechAudioEntity audioEntity, @Nullable final MediaVoicePlayListener listener, AssetFileDescriptor assetFileDescriptor) {
        Logger.debug(TAG, "MediaPlayerHelper->voicePlay()");
        if (audioEntity == null || TextUtils.isEmpty(audioEntity.getMergeUrl())) {
            if (OssService.INSTANCE.isAudioDownloadState()) {
                String fileDownloadHint = MainApp.getContext().getResources().getString(R.string.speech_file_downloading_hint);
                ToastUtils.showWithGravity(fileDownloadHint, Gravity.CENTER);
            } else {
                showPlayFailure(null);
            }
            return;
        }
        // Players are recreated here because the completion path releases them and sets them to
        // null.
        if (voicePlayer == null) {
            voicePlayer = new MediaPlayer();
        }
        if (bgMusicPlayer == null) {
            bgMusicPlayer = new MediaPlayer();
        }
        // Stopping first notifies listeners that the previous clip ended and restores any volume
        // it raised, so the volume read below is normally the user's own setting.
        stopVoice3(listener);
        try {
            voicePlayer.reset();
            voicePlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            voicePlayer.setDataSource(audioEntity.getMergeUrl());
            voicePlayer.prepareAsync();

            // Music setup has its own try, so a failure only drops the background player through
            // handleBgPlayerError and the voice still plays.
            try {
                String filePathName = OssService.INSTANCE.getBgFilePathName();
                // When there is neither a local path nor an asset descriptor, no data source is
                // set, so prepare throws IllegalStateException and the music is dropped.
                bgMusicPlayer.reset();
                bgMusicPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

                //优先使用本地已有的背景音乐，没有时才使用assets中的
                if (!TextUtils.isEmpty(filePathName)) {
                    bgMusicPlayer.setDataSource(filePathName);
                } else if (assetFileDescriptor != null) {
                    // 使用assets中的
                    bgMusicPlayer.setDataSource(
                            assetFileDescriptor.getFileDescriptor(),
                            assetFileDescriptor.getStartOffset(),
                            assetFileDescriptor.getLength()
                    );
                }

                // A local file, prepared here: the voice's onPrepared starts it.
                bgMusicPlayer.prepare();

                // The music loops for the whole voice clip at half of the stream volume, and the
                // voice's completion releases it.
                bgMusicPlayer.setLooping(true);
                bgMusicPlayer.setVolume(0.5f, 0.5f);
            } catch (IOException e) {
                handleBgPlayerError(e);
            } catch (IllegalArgumentException e) {
                handleBgPlayerError(e);
            } catch (IllegalStateException e) {
                handleBgPlayerError(e);
            } catch (SecurityException e) {
                handleBgPlayerError(e);
            } catch (Exception e) {
                handleBgPlayerError(e);
            }

            //当前系统音量
            volumeLowered = false;
            currentMusicStreamVolume = VolumeUtils.getMusicVolume(MainApp.getContext());
            //最大系统音量
            currentMaxMusicStreamVolume = VolumeUtils.getMaxMusicVolume(MainApp.getContext());
            //预期音量为最大音量的50%
            songVolume = (int) (0.5f * currentMaxMusicStreamVolume);
            Logger.debug(TAG, "MediaPlayerHelper->currentMusicStreamVolume:"
                    + currentMusicStreamVolume
                    + ",currentMaxMusicStreamVolume:"
                    + currentMaxMusicStreamVolume
                    + ",expectVolume:"
                    + songVolume
            );
            //如果系统音量不足最大音量的30%，调到预期音量
            if (currentMusicStreamVolume < currentMaxMusicStreamVolume * 0.3f) {
                // With a maximum of 15, songVolume is 7 and the threshold is 4.5. A current volume
                // of 4 is therefore raised to 7 while 5 is left alone, and the flag tells
                // restoreMusicVolume that a change was made.
                volumeLowered = true;
                VolumeUtils.setMusicVolume(MainApp.getContext(), songVolume);
            }

            // Starts the voice before the music once the remote clip is ready. A background player
            // dropped during setup is skipped.
            voicePlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    Logger.info("snow", "==========mediaPlayer===onPrepared====");
                    requestAudioFocus2(MainApp.getContext());
                    mediaPlayer.start();

                    if (bgMusicPlayer != null) {
                        bgMusicPlayer.start();
                    }

                    if (listener != null) {
                        listener.onVoicePrepared(mediaPlayer);
                    }
                    if (getPlayCallback() != null) {
                        getPlayCallback().onPlayStart();
                    }
                }
            });

            // Returning false makes MediaPlayer also call the completion listener, which then
            // releases both players.
            voicePlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    // 语音播放出错
                    ToastUtils.showWithGravity("语音播放失败~", Gravity.CENTER);
                    resetVolume();
                    if (listener != null) {
                        listener.onVoiceError(mediaPlayer, i, i1);
                    }
                    if (getPlayCallback() != null) {
                        getPlayCallback().onPlayEnd();
                    }
                    return false;
                }
            });

            voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    Logger.info("snow", "==========mediaPlayer===onCompletion====");
                    Logger.debug(TAG, "MediaPlayerHelper->onCompletion()");
                    try {
                        // The player is reset before listeners are notified and the players
                        // released. Any failure in this block only shows the playback-failed
                        // toast.
                        mediaPlayer.reset();
                        if (listener != null) {
                            listener.onVoiceCompletion(mediaPlayer);
                        }
                        if (getPlayCallback() != null) {
                            getPlayCallback().onPlayEnd();
                        }

                        //重置大小
                        resetVolume();
                        // Clearing both fields makes the next play create fresh players.
                        if (voicePlayer != null) {
                            voicePlayer.release();
                            voicePlayer = null;
                        }
                        if (bgMusicPlayer != null) {
                            bgMusicPlayer.release();
                            bgMusicPlayer = null;
                        }
                    } catch (IllegalArgumentException e) {
                        showPlayFailure(e);
                    } catch (IllegalStateException e) {
                        showPlayFailure(e);
                    } catch (SecurityException e) {
                        showPlayFailure(e);
                    } catch (Exception e) {
                        showPlayFailure(e);
                    }
                }
            });
        } catch (Exception e) {
            showPlayFailure(e);
        }
    }

    //重置声音大小
    public static void resetVolume() {
        restoreMusicVolume();
    }


    /**
     * Unlike stopVoice3, this neither restores the volume nor abandons audio focus. It also
     * notifies the global callback even when nothing is playing.
     */
    public static void release() {
        if (playCallback != null) {
            playCallback.onPlayEnd();
        }

        if (voicePlayer != null) {
            voicePlayer.stop();
            voicePlayer.release();
            voicePlayer = null;
        }

        if (bgMusicPlayer != null) {
            bgMusicPlayer.stop();
            bgMusicPlayer.release();
            bgMusicPlayer = null;
        }
    }

    /**
     * Clearing the field after release lets onPrepared skip the music and lets the next play
     * recreate it.
     */
    public static void handleBgPlayerError(@Nullable Exception e) {
        if (bgMusicPlayer != null) {
            bgMusicPlayer.release();
        }
        bgMusicPlayer = null;
        if (e != null) {
            Logger.debug(TAG, "MediaPlayerHelper->resetMusicMediaPrintLog()->:" + e.getMessage());
            e.printStackTrace();
        }
    }

    //恢复原来系统音量
    public static void restoreMusicVolume() {
        // Restores the volume only when this helper raised it and it still equals songVolume, so a
        // volume the user changed during playback is kept. Focus is abandoned in every case.
        int currentMusicStreamVolume4 = VolumeUtils.getMusicVolume(MainApp.getContext());
        if (volumeLowered && currentMusicStreamVolume4 == songVolume) {
            //恢复
            VolumeUtils.setMusicVolume(MainApp.getContext(), currentMusicStreamVolume);
        }

        abandonAudioFocus3(MainApp.getContext());
    }

    /**
     * Focus changes are ignored. The same instance must be passed to abandonAudioFocus as to
     * requestAudioFocus so that the request is matched.
     */
    public static AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {

        @Override
        public void onAudioFocusChange(int focusChange) {

        }
    };

    //请求短时音频焦点
    public static void requestAudioFocus2(Context context) {
        // The result of the focus request is not checked, so playback starts even if focus is
        // refused.
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        am.requestAudioFocus(
                audioFocusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
        );
    }

    public static void abandonAudioFocus3(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(audioFocusListener);
    }

    public static void setPlayCallback(VoicePlaybackCallback playCallback) {
        MediaPlayerHelper.playCallback = playCallback;
    }

    public static VoicePlaybackCallback getPlayCallback() {
        return playCallback;
    }

    public static void showPlayFailure(@Nullable Exception e) {
        // Shows the playback-failed string centered and logs the exception only when one is given.
        String playFail = MainApp.getContext().getResources().getString(R.string.speech_play_fail_hint);
        ToastUtils.showWithGravity(playFail, Gravity.CENTER);
        if (e != null) {
            Logger.debug(TAG, "MediaPlayerHelper->speechPlayFailHintPrintLog()->:" + e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * Order matters: listeners hear stopPlay and onPlayEnd, the volume is restored, and then music
     * and voice are each stopped only if playing. Returns true only when the voice was playing, in
     * which case the listener also gets onVoiceCompletion. Stopped players are not reset here,
     * since play resets them next.
     */
    public static boolean stopVoice3(@Nullable MediaVoicePlayListener listener) {
        Logger.info("snow", "==========mediaPlayer===========" + "停止播放" + "======stopVoice====");
        if (listener != null) {
            listener.stopPlay();
        }
        if (playCallback != null) {
            playCallback.onPlayEnd();
        }

        //重置声音大小
        resetVolume();
        if (bgMusicPlayer != null && bgMusicPlayer.isPlaying()) {
            if (listener != null) {
                listener.onStopIsPlayingBackMusic(bgMusicPlayer);
            }
            bgMusicPlayer.stop();

        }

        boolean isStopVoice = false;

        if (voicePlayer != null && voicePlayer.isPlaying()) {
            Logger.debug(TAG, "MediaPlayerHelper->stopVoice()->已经在播放中，先停止，再返回啦！");

            voicePlayer.stop();
            isStopVoice = true;
            if (listener != null) {
                listener.onVoiceCompletion(voicePlayer);
            }
        }

        return isStopVoice;
    }
}
