package unnamed;

/**
 * App-wide flags of the home tab: whether this run started cold, and whether the forecast video
 * list still has to be fetched (until one fetch succeeds).
 */
public class AppInstance {
    private static final AppInstance sInstance = new AppInstance();

    public boolean codeStart;
    public boolean videoRequestFlag = true;

    public static AppInstance getInstance() {
        return sInstance;
    }

    public void setCodeStart(boolean codeStart) {
        this.codeStart = codeStart;
    }

    public void setVideoRequestFlag(boolean videoRequestFlag) {
        this.videoRequestFlag = videoRequestFlag;
    }

    public boolean shouldReload() {
        return videoRequestFlag;
    }
}
