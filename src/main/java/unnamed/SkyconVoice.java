package unnamed;

import java.util.Locale;

/**
 * Voice segment of a weather type, e.g. "LIGHT_RAIN" speaks from light_rain.mp3.
 */
public class SkyconVoice {
    private final String fileName;

    private SkyconVoice(String fileName) {
        this.fileName = fileName;
    }

    public static SkyconVoice fromSkycon(String skycon) {
        return new SkyconVoice(skycon.trim().toLowerCase(Locale.ROOT));
    }

    public String getFileName() {
        return fileName;
    }
}
