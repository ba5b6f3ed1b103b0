package unnamed;

/**
 * The buttons of the location error dialog.
 */
public interface LocationErrorCallback {
    void clickRetry();

    void clickOpenSetting();

    void clickCancel();
}
