package unnamed;

/**
 * Where each kind of voice segment lives, relative to the OSS local path prefix. The same path is
 * the object key prefix on OSS, and the audio template archive extracts into these folders.
 */
public class SpeechSegmentType {
    public static class Folder {
        /** Opening words with the app's name */
        public static final String TYPE = "audio/template/brand/";
        /** Area names, by area code */
        public static final String FOLDER = "audio/template/area/";
        public static final String DAY_NIGHT_TYPE = "audio/template/day_night/";
        public static final String SKYCON_TYPE = "audio/template/skycon/";
        public static final String TEMPER_TYPE = "audio/template/temperature/";
        public static final String TEMPER_DIRECTION_TYPE = "audio/template/wind_direction/";
        public static final String TEMPER_LEVEL_TYPE = "audio/template/wind_level/";
        public static final String DALLY_QUALIFY_TYPE = "audio/template/air_quality/";
    }
}
