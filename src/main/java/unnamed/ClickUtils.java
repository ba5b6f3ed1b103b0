package unnamed;

import android.text.TextUtils;

public class ClickUtils {

    /**
     * Same 800 ms window as ClickThrottle, whose state it shares.
     */
    public static boolean isFastClick() {
        return ClickThrottle.isFastClick();
    }

    /**
     * An area code that is missing or blank cannot name a city.
     */
    public static boolean isInvalidAreaCode(String areaCode) {
        return TextUtils.isEmpty(areaCode) || TextUtils.isEmpty(areaCode.trim());
    }
}
