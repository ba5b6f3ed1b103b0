package unnamed;

/**
 * Area codes as the weather caches key them.
 */
public class CityCodeUtils {

    /**
     * The code without surrounding blanks; "" for none.
     */
    public static String convertAreaCode(String areaCode) {
        return areaCode == null ? "" : areaCode.trim();
    }
}
