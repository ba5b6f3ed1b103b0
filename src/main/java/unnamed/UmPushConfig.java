package unnamed;

/**
 * Result of the Umeng push registration: the device token, or the error code and description.
 */
public interface UmPushConfig {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
