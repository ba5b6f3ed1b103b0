package unnamed;

/**
 * Told whether a version check showed the "new version" dialog, or showed none / it went away.
 */
public interface ShowNewDialogCallback {
    void onShowNew();

    void onDialogNotShowOrDismiss();
}
