/*
 * Reads and sets the volume of the music stream through the system AudioManager.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

/**
 * The media (music stream) volume, which the weather voice plays at.
 */
public class VolumeUtils {

    /**
     * Looks up the service again on every call; nothing is cached.
     */
    private static AudioManager audioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static int getMusicVolume(Context context) {
        return audioManager(context).getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public static int getMaxMusicVolume(Context context) {
        return audioManager(context).getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public static void setMusicVolume(Context context, int volume) {
        // Flags of 0 change the level silently, with no volume panel and no sound. Valid levels
        // run from 0 to getMaxMusicVolume.
        audioManager(context).setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }
}
