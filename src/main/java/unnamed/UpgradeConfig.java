package unnamed;

import android.content.Context;

/**
 * State shared by the update check and the background package download: the application context
 * set when the update module starts, and whether a download is running (only one at a time).
 */
public class UpgradeConfig {
    public static volatile Context context;
    public static volatile boolean isDownloading = false;
}
