package unnamed;

/**
 * Whether the background animation files are being downloaded or extracted.
 */
public class BackgroundDownloadState {
    private static final BackgroundDownloadState INSTANCE = new BackgroundDownloadState();
    private volatile boolean downloading;

    public static BackgroundDownloadState getInstance() {
        return INSTANCE;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }
}
