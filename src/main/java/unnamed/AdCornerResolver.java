/*
 * Picks the mipmap resource id for an ad's corner badge. resolveDarkCornerDrawable fixes the
 * corner name to the dark variant and delegates to resolveCornerDrawable. That method checks the
 * ad's source and the operations bean before handing off to resolveYywCornerDrawable. Every method
 * is static and no state is kept.
 */
package unnamed;

import android.text.TextUtils;

import com.comm.ads.core.commbean.CommYywBean;
import com.galnenix.weather.R;

public class AdCornerResolver {

    /**
     * String names of corner variants; only DARK_CORNER_4 is referenced in this class.
     */
    public interface CornerKeys {
        String DARK_CORNER_1 = "dark_coner_1";
        String DARK_CORNER_2 = "dark_coner_2";
        String DARK_CORNER_1_CLOSE = "dark_coner_1_close";
        String DARK_CORNER_2_CLOSE = "dark_coner_2_close";
        String DARK_CORNER_4 = "dark_coner_4";
        String LIGHT_CORNER_4 = "light_coner_4";
        String WHITE_CORNER_4 = "white_coner_4";
        String LIGHT_CORNER_4_CLOSE = "light_coner_4_close";
        String LIGHT_VIDEO_CLOSE = "light_video_close";
        String LAUNCH_LOCK = "launch_lock";
    }

    public static int resolveDarkCornerDrawable(AdResponseData bean, CommYywBean commYywBean) {
        // 读取的广告标识未被使用
        if (bean != null && !TextUtils.isEmpty(bean.getAdId())) {
            bean.getAdId();
        }
        if (bean != null) {
            bean.getKey();
        }

        String cornerName = CornerKeys.DARK_CORNER_4;

        return resolveCornerDrawable(bean, cornerName, commYywBean);
    }

    /**
     * Returns -1 for a null bean. The source test is written as literal.equals(source), so a null
     * source falls through to the transparent image instead of throwing.
     */
    public static int resolveCornerDrawable(AdResponseData bean, String cornerName, CommYywBean commYywBean) {
        if (bean == null) {
            return -1;
        }
        String source = bean.getSource();
        if ("ziyunying".equals(source) && commYywBean != null && commYywBean.isShowAdTips()) {
            return resolveYywCornerDrawable(cornerName);
        }
        return R.mipmap.transparent;
    }

    public static int resolveYywCornerDrawable(String cornerName) {
        return R.mipmap.ad_yyw_dark_coner_1;
    }
}
