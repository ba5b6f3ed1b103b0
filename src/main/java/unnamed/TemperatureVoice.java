package unnamed;

/**
 * Voice segments of the temperature part: the "lowest"/"highest" labels and the degrees, e.g. -3
 * speaks from minus_3.mp3 and 25 from 25.mp3.
 */
public class TemperatureVoice {
    public static final TemperatureVoice MIN_TEMPERATURE = new TemperatureVoice("min_temperature");
    public static final TemperatureVoice MAX_TEMPERATURE = new TemperatureVoice("max_temperature");

    private final String fileName;

    private TemperatureVoice(String fileName) {
        this.fileName = fileName;
    }

    public static TemperatureVoice fromTemperature(int temperature) {
        return new TemperatureVoice(temperature < 0 ? "minus_" + (-temperature) : String.valueOf(temperature));
    }

    public String getFileName() {
        return fileName;
    }
}
