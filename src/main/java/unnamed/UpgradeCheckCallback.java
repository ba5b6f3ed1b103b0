package unnamed;

/** Handed to WeatherMainService.checkUpgrade by the main screen; no caller reads it back yet. */
public interface UpgradeCheckCallback {
}
