package unnamed;

/**
 * Result of a config request (ad config, yyw config).
 */
public interface ConfigCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
