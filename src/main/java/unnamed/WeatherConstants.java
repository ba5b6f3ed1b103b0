/*
 * Groups string constants by purpose in nested interfaces: keys for stored config data, permission
 * and charge switch flags, and weather condition codes. Interface fields are implicitly public,
 * static and final, so their values are inlined into the code that uses them.
 */
package unnamed;

public class WeatherConstants {
    public interface ConfigKeys {
        /**
         * ConfigCacheUtils stores and reads its config data under this key.
         */
        String ZX_CONFIG_DATA_KEY = "Zx_ConfigData";
        String CONFIG_DATA_KEY = "Config_Data";
        String LOCAL_PRE_INSTALL_TIME = "local_pre_install_time";
    }

    /**
     * 权限常量
     */
    public interface PermissionConstants {
        //定位权限
        String LOCATION_PERMISSION = "zx_permsssion_location";

        /**
         * Nested inside PermissionConstants, so it is reached as
         * WeatherConstants.PermissionConstants.ChargeConstants.
         */
        public interface ChargeConstants {
            String CHARGE_SWITCH_FLAG = "charge_switch_flag";
        }

    }


    /**
     * Each value equals its own field name, and only the clear and partly cloudy codes come in day
     * and night variants.
     */
    public interface WeatherIconTypes {
        /**
         * 晴天
         */
        public final static String CLEAR_DAY = "CLEAR_DAY";
        /**
         * 晴夜
         */
        public final static String CLEAR_NIGHT = "CLEAR_NIGHT";
        /**
         * 多云（白天）
         */
        public final static String PARTLY_CLOUDY_DAY = "PARTLY_CLOUDY_DAY";
        /**
         * 多云（夜晚）
         */
        public final static String PARTLY_CLOUDY_NIGHT = "PARTLY_CLOUDY_NIGHT";
        /**
         * 浮尘
         */
        public final static String DUST = "DUST";
        /**
         * 扬沙
         */
        public final static String SAND = "SAND";
        /**
         * 大部多云
         */
        public final static String CLOUDY = "CLOUDY";
        /**
         * 轻度雾霾
         */
        public final static String LIGHT_HAZE = "LIGHT_HAZE";
        /**
         * 中度雾霾
         */
        public final static String MODERATE_HAZE = "MODERATE_HAZE";
        /**
         * 重度雾霾
         */
        public final static String HEAVY_HAZE = "HEAVY_HAZE";
        public final static String PARTLY_RAIN = "PARTLY_RAIN";
        /**
         * 阵雨
         */
        public final static String RAIN = "RAIN";
        /**
         * 小雨
         */
        public final static String LIGHT_RAIN = "LIGHT_RAIN";
        /**
         * 中雨
         */
        public final static String MODERATE_RAIN = "MODERATE_RAIN";
        /**
         * 大雨
         */
        public final static String HEAVY_RAIN = "HEAVY_RAIN";
        /**
         * 暴雨
         */
        public final static String STORM_RAIN = "STORM_RAIN";
        /**
         * 雾
         */
        public final static String FOG = "FOG";
        /**
         * 阵雪
         */
        public final static String SNOW = "SNOW";
        /**
         * 小雪
         */
        public final static String LIGHT_SNOW = "LIGHT_SNOW";
        /**
         * 中雪
         */
        public final static String MODERATE_SNOW = "MODERATE_SNOW";
        /**
         * 大雪
         */
        public final static String HEAVY_SNOW = "HEAVY_SNOW";
        /**
         * 暴雪
         */
        public final static String STORM_SNOW = "STORM_SNOW";
        /**
         * 大风
         */
        public final static String WIND = "WIND";
        /**
         * 雷阵雨
         */
        public final static String THUNDER_SHOWER = "THUNDER_SHOWER";
        /**
         * 冰雹
         */
        public final static String HAIL = "HAIL";
        /**
         * 雨夹雪
         */
        public final static String SLEET = "SLEET";
    }
}
