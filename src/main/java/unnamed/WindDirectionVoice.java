package unnamed;

/**
 * Voice segment of a wind direction, named by the direction text, e.g. "东北风".
 */
public class WindDirectionVoice {
    private final String fileName;

    private WindDirectionVoice(String fileName) {
        this.fileName = fileName;
    }

    public static WindDirectionVoice fromDirection(String direction) {
        return new WindDirectionVoice(direction.trim());
    }

    public String getFileName() {
        return fileName;
    }
}
