package unnamed;

import android.content.Context;

import com.comm.common_res.entity.D45WeatherX;
import com.pelvivel.galnenix.weather.main.bean.SpeechAudioEntity;
import com.pelvivel.main.weather.modules.oss.OssService;
import com.quatatec.osstool.data.SpeechTransformModel;
import com.quatatec.osstool.listener.MediaVoicePlayListener;
import com.quatatec.osstool.listener.VoiceDownListener;
import com.quatatec.sgreendb.entity.AttentionCityEntity;

import java.util.List;

/**
 * The weather voice of a city: assembled from today's forecast by the OSS voice tool, then played
 * over the background music (MediaPlayerHelper).
 */
public class VoicePlayManager {
    private static final VoicePlayManager sInstance = new VoicePlayManager();

    public static VoicePlayManager getInstance() {
        return sInstance;
    }

    /**
     * Asks for the voice of today's weather (first day of days); the listener gets the audio.
     */
    public void assembleVoice(AttentionCityEntity city, List<D45WeatherX> days, VoiceDownListener listener) {
        if (city == null || days == null || days.isEmpty() || days.get(0) == null) {
            return;
        }
        D45WeatherX today = days.get(0);
        boolean isNight = city.isNight();
        // The wind text is "-" when unknown; only a text with a level number has a voice segment.
        String windLevel = today.getWindValue();
        if (windLevel == null || !windLevel.matches(".*[0-9].*")) {
            windLevel = "";
        }
        SpeechTransformModel model = new SpeechTransformModel(city.getAreaCode(), isNight,
                isNight ? today.getSkyNightValue() : today.getSkyDayValue(), today.getMinTemp(), today.getMaxTemp(),
                today.getWindDirection(), windLevel, String.valueOf(today.getAqiValue()));
        OssService.INSTANCE.assembleVoiceInformation(model, listener);
    }

    public void play(Context context, SpeechAudioEntity entity, MediaVoicePlayListener listener) {
        MediaPlayerHelper.play(entity, listener, OssService.INSTANCE.openAssetFileDescriptor(context));
    }

    public boolean stop(MediaVoicePlayListener listener) {
        return MediaPlayerHelper.stopVoice3(listener);
    }
}
