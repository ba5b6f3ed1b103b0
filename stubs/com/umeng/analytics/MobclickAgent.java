// Stand-in for Umeng analytics (MobclickAgent): page statistics are an outside service, so the page
// calls are only logged; nothing is uploaded. See UMConfigure for why the served SDK cannot run here.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public enum PageMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }

    private static PageMode pageMode = PageMode.AUTO;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onResume(Context context) {
        Log.d(TAG, "resume " + (context == null ? "" : context.getClass().getSimpleName()) + " " + pageMode);
    }

    public static void onPause(Context context) {
        Log.d(TAG, "pause " + (context == null ? "" : context.getClass().getSimpleName()));
    }
}
