package unnamed;

/**
 * Whether the voice broadcast files are being downloaded or extracted.
 */
public class AudioDownloadState {
    private static final AudioDownloadState INSTANCE = new AudioDownloadState();
    private volatile boolean downloading;

    public static AudioDownloadState getInstance() {
        return INSTANCE;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }
}
