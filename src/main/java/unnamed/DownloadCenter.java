package unnamed;

import com.quatatec.download.DownloadManager;

/**
 * Downloads an ad's file (an app package) through the system download manager; the callback, if
 * any, hears the start or the error.
 */
public class DownloadCenter {
    private static final DownloadCenter sInstance = new DownloadCenter();

    public static DownloadCenter getInstance() {
        return sInstance;
    }

    public void startDownload(ContextConfig config, DownloadCallback callback) {
        if (config == null || config.context == null) {
            return;
        }
        long id = new DownloadManager(config.context).downloadFile(config.url);
        if (callback != null) {
            if (id == -1) {
                callback.onError(new IllegalArgumentException("no url"));
            } else {
                callback.onStart();
            }
        }
    }
}
