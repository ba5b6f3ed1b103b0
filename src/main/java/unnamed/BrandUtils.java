/*
 * Identifies the device maker and model from android.os.Build. Every brand check goes through
 * isBrand, which compares Build.BRAND with a lowercase constant, ignoring case, and returns false
 * when Build.BRAND is empty or null. The combined checks accept either of two brand names.
 * isSpecificModel compares Build.MODEL against two fixed model strings in the same
 * case-insensitive way.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

public class BrandUtils {

    public static final String BRAND_XIAOMI = "xiaomi";
    public static final String BRAND_REDMI = "redmi";
    public static final String BRAND_HUAWEI = "huawei";
    public static final String BRAND_HONOR = "honor";
    public static final String BRAND_MEIZU = "meizu";
    public static final String BRAND_SONY = "sony";
    public static final String BRAND_SAMSUNG = "samsung";
    public static final String BRAND_HTC = "htc";
    public static final String BRAND_OPPO = "oppo";
    public static final String BRAND_REALME = "realme";
    public static final String BRAND_VIVO = "vivo";
    public static final String BRAND_LEMOBILE = "lemobile";
    public static final String BRAND_LETV = "letv";
    public static final String BRAND_LENOVO = "lenovo";
    public static final String BRAND_NOKIA = "nokia";
    public static final String BRAND_ONEPLUS = "oneplus";

    public static boolean isBrand(String brand) {
        // The emptiness check comes first, so a null Build.BRAND gives false instead of throwing.
        // Because the compare ignores case, a BRAND in capitals still matches its lowercase
        // constant.
        return !TextUtils.isEmpty(Build.BRAND) && Build.BRAND.equalsIgnoreCase(brand);
    }

    public static boolean isXiaomiOrRedmi() {
        return isBrand(BRAND_XIAOMI) || isBrand(BRAND_REDMI);
    }

    public static boolean isHuaweiOrHonor() {
        return isBrand(BRAND_HUAWEI) || isBrand(BRAND_HONOR);
    }

    public static boolean isHtc() {
        return isBrand(BRAND_HTC);
    }

    public static boolean isLenovo() {
        return isBrand(BRAND_LENOVO);
    }

    public static boolean isVivo() {
        return isBrand(BRAND_VIVO);
    }

    public static boolean isOppoOrRealme() {
        return isBrand(BRAND_OPPO) || isBrand(BRAND_REALME);
    }

    public static boolean isNokia() {
        return isBrand(BRAND_NOKIA);
    }

    public static boolean isSony() {
        return isBrand(BRAND_SONY);
    }

    public static boolean isMeizu() {
        return isBrand(BRAND_MEIZU);
    }

    public static boolean isOneplus() {
        return isBrand(BRAND_ONEPLUS);
    }

    public static boolean isSamsung() {
        return isBrand(BRAND_SAMSUNG);
    }

    public static boolean isSpecificModel() {
        // Unlike isBrand, Build.MODEL is not checked for empty first. A match on either string
        // returns true.
        if (Build.MODEL.equalsIgnoreCase("ALP-L29") || Build.MODEL.equalsIgnoreCase("IN2020")) {
            return true;
        }
        return false;
    }
}
