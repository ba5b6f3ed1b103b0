package unnamed;

/**
 * Result of a logout (SplashManager.logout).
 */
public interface ClearCallback {
    void onSuccess();

    void onFailed();
}
