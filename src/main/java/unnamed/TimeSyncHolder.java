package unnamed;

/**
 * Server time of the last response that carried one (0 until then); the home page compares the
 * device clock with it.
 */
public class TimeSyncHolder {
    public static volatile long lastSyncTime = 0L;
}
