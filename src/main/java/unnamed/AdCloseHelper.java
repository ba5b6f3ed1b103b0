package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ads.config.CallbackAppService;

/**
 * The ads the user closed: a position whose ad may be closed (CallbackAppService.isSupportClose)
 * shows nothing more on the day it was closed, until the close is reset.
 */
public class AdCloseHelper {
    private static final String KEY_CLOSE_TIME = "ad_close_time_";

    public static void addCloseAd(String adPosition) {
        CallbackAppService appService = ARouter.getInstance().navigation(CallbackAppService.class);
        if (appService == null || appService.isSupportClose(adPosition)) {
            AdMmkvStore.getInstance().putLong(KEY_CLOSE_TIME + adPosition, System.currentTimeMillis());
        }
    }

    public static void resetCloseAd(String adPosition) {
        AdMmkvStore.getInstance().putLong(KEY_CLOSE_TIME + adPosition, 0L);
    }

    public static boolean isClosedToday(String adPosition) {
        long closeTime = AdMmkvStore.getInstance().getLongWithDefault(KEY_CLOSE_TIME + adPosition, 0L);
        return AdShowLimiter.isSameDay(closeTime, System.currentTimeMillis());
    }
}
