package unnamed;

/**
 * Voice segment of a wind level: the number in the text, e.g. "3级" speaks from level_3.mp3.
 * Text without a number throws NumberFormatException.
 */
public class WindLevelVoice {
    private final String fileName;

    private WindLevelVoice(String fileName) {
        this.fileName = fileName;
    }

    public static WindLevelVoice fromLevel(String level) {
        return new WindLevelVoice("level_" + Integer.parseInt(level.replaceAll("[^0-9]", "")));
    }

    public String getFileName() {
        return fileName;
    }
}
