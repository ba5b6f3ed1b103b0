package unnamed;

/**
 * The voice segment that opens the forecast part: at night it speaks of tonight and tomorrow, by
 * day of today and tonight.
 */
public enum DayNightTransition {
    NIGHT_TO_DAY("night_to_day"),
    DAY_TO_NIGHT("day_to_night");

    private final String fileName;

    DayNightTransition(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }
}
