package unnamed;

/** Handed to WeatherMainService.checkUpgrade by the main screen, told of the check's dialog. */
public interface UpgradeCheckCallback extends ShowNewDialogCallback {
}
