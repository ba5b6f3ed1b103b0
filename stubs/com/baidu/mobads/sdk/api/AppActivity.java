// Stand-in for the Baidu ad/content SDK (com.baidu.mobads, not served by Maven Central): an ad service, not rebuilt; the ad
// landing-page screen; the app says whether it may show over the lock screen.
package com.baidu.mobads.sdk.api;

public class AppActivity {
    private static boolean showWhenLocked;

    public static void canLpShowWhenLocked(boolean show) {
        showWhenLocked = show;
    }
}
