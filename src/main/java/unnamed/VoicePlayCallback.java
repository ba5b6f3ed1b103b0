/*
 * Plays speech once its audio has downloaded. When the download listener reports completion,
 * onComplete packs the merged URL and the list of speech part URLs into a SpeechAudioEntity and
 * hands it to the VoicePlayManager singleton, together with a playback listener.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

import com.pelvivel.galnenix.weather.main.bean.SpeechAudioEntity;
import com.quatatec.osstool.listener.MediaVoicePlayListener;
import com.quatatec.osstool.listener.VoiceDownListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class VoicePlayCallback implements VoiceDownListener {

    public final VoicePlayManager playManager;
    public final Context context;

    public VoicePlayCallback(VoicePlayManager manager, Context context) {
        this.playManager = manager;
        this.context = context;
    }

    @Override
    public void onComplete(@Nullable String mergeUrl, @NotNull List<String> speechContentUrls) {
        // 语音下载完成后播放语音和背景音乐
        SpeechAudioEntity entity = new SpeechAudioEntity();
        // mergeUrl may be null and is stored as given; the list is annotated as non-null.
        entity.setMergeUrl(mergeUrl);
        entity.setSpeechContentUrls(speechContentUrls);
        // The singleton from getInstance() does the playing, while the context is the one passed
        // to this callback's constructor.
        VoicePlayManager.getInstance().play(context, entity, new MediaVoicePlayListener() {
            @Override
            public void onVoiceCompletion(MediaPlayer mp) {
                // Completion, error and stop only write debug log lines, so playback results are
                // not passed on to any caller.
                Logger.debug("YuYinPlayManager", "YuYinPlayManager->playVoiceAndBgMusic()->onVoiceCompletion()");
            }

            @Override
            public void onVoicePrepared(MediaPlayer mp) {

            }

            @Override
            public void onVoiceError(MediaPlayer mp, int what, int extra) {
                Logger.debug("YuYinPlayManager", "YuYinPlayManager->playVoiceAndBgMusic()->onVoiceError()");
            }

            @Override
            public void stopPlay() {
                Logger.debug("YuYinPlayManager", "YuYinPlayManager->playVoiceAndBgMusic()->stopPlay()");
            }
        });
    }
}
