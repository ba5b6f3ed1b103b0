package unnamed;

import com.pelvivel.galnenix.weather.main.bean.SpeechAudioEntity;

/**
 * Voice and pull-down actions of a home city page.
 */
public interface WeatherPageListener {
    void updateAudioUrls(SpeechAudioEntity speechAudioEntity);

    void playVoice(SpeechAudioEntity speechAudioEntity);

    boolean stopVoice();

    void onFloorComplete(int rebuttonStyle);
}
