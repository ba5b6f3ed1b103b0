package unnamed;

/** The answer of the "open or install the downloaded app" dialog of the ad SDK. */
public interface OpenOrInstallListener {
    void NoAppInstall(int type);

    void showOpenOrInstallApp();
}
