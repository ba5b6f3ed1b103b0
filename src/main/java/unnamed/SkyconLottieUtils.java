package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;

/**
 * Where the weather (skycon) and voice animations sit in the app's assets: lottie/&lt;name&gt;.json
 * with its images in lottie/&lt;name&gt;_images.
 */
public class SkyconLottieUtils {
    public static final String DIR = "lottie";
    public static final String VOICE = "voice_playing";

    /**
     * The skycon in lower case, with the night form (_night) at night and the day form otherwise,
     * e.g. CLEAR_DAY at night gives clear_night.
     */
    public static String getLowerSkycon(String skycon, boolean isNight) {
        String lower = TextUtils.isEmpty(skycon) ? "" : skycon.toLowerCase(Locale.ROOT);
        if (isNight && lower.endsWith("_day")) {
            return lower.substring(0, lower.length() - 4) + "_night";
        }
        if (!isNight && lower.endsWith("_night")) {
            return lower.substring(0, lower.length() - 6) + "_day";
        }
        return lower;
    }

    public static String getAssetsName(String lowerSkycon) {
        return DIR + "/" + lowerSkycon + ".json";
    }

    public static String getLottiePath(String lowerSkycon) {
        return DIR + "/" + lowerSkycon + "_images";
    }

    public static String getVoiceAssetsName() {
        return getAssetsName(VOICE);
    }

    public static String getVoicePath() {
        return getLottiePath(VOICE);
    }

    /**
     * Tells whether the skycon's animation is among the assets.
     */
    public static void checkLottieExists(Context context, String lowerSkycon, ExistCallback callback) {
        boolean exist = false;
        try {
            String[] files = context.getAssets().list(DIR);
            exist = files != null && Arrays.asList(files).contains(lowerSkycon + ".json");
        } catch (IOException e) {
            e.printStackTrace();
        }
        callback.onResult(exist);
    }

    public interface ExistCallback {
        void onResult(boolean exist);
    }
}
