package unnamed;

import android.content.Context;

import com.quatatec.statistic.xnplus.NPStatisticHelper;

/**
 * Reports an ad event of the XiaoMan ads (section, ad sid, source) to the statistics.
 */
public class XmUploader {
    public static final String EVENT_CODE = "xm_ad_data";
    private static final XmUploader sInstance = new XmUploader();

    public static XmUploader getInstance() {
        return sInstance;
    }

    public void upload(Context context, int section, String sid, String source) {
        NPStatisticHelper.clickEvent(EVENT_CODE, String.valueOf(section), sid + "|" + source);
    }
}
