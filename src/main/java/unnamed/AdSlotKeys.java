/*
 * Fixed string keys that name advertising slots; every value begins with the PREFIX string, and
 * each key is compared exactly, so the mixed capitals in keys such as the AD, 24H and 2F ones must
 * be kept as written. The interface holds only constants, so any class can read them by name or by
 * implementing it, and nothing here changes at run time.
 */
package unnamed;

/**
 * 广告位 key
 */
public interface AdSlotKeys {

    /**
     * Fields of an interface are implicitly public, static and final, so the modifiers written on
     * each constant change nothing; a constant added without them behaves the same.
     */
    public static final String ADDCITY_TOP_BANNER="yixin_addcity_topbanner";
    /**
     * The numbered HOT_NEWS_AD keys are spread out of order across this list, with 3 and 4 here
     * and 1 and 2 near the end, so search the whole interface before adding another number.
     */
    public static final String HOT_NEWS_AD3 = "yixin_hot_news_AD3";
    public static final String APPLY_TITLE = "yixin_apply_title";
    public static final String HOT_NEWS_AD4 = "yixin_hot_news_AD4";
    public static final String AIR_HEALTHY = "yixin_air_healthy";
    public static final String HOT_NEWSDETAILS_AD1 = "yixin_hot_newsdetails_AD1";
    public static final String AIR_24H = "yixin_air_24H";
    public static final String HOT_NEWSDETAILS_AD2 = "yixin_hot_newsdetails_AD2";
    public static final String WEATHER_TODAY = "yixin_weather_today";
    public static final String XIAOMAN_TITLE_VIDEO = "yixin_xiaoman_title_video";
    public static final String WEATHER_RAIN = "yixin_weather_rain";
    public static final String XIAOMAN_VIDEO = "yixin_xiaoman_video";
    public static final String WEATHER_45DAY = "yixin_weather_45day";
    /**
     * Holds exactly the same string as XIAOMAN_TITLE_VIDEO, so both constants name one slot and
     * anything keyed by either sees the same entry.
     */
    public static final String XIAOMAN_TITLE_VIDEO_2 = "yixin_xiaoman_title_video";
    public static final String WEATHER_LIFE_TXTLINK = "yixin_weather_life_txtlink";
    public static final String WEATHER_SLIDE = "yixin_weather_slide";
    public static final String WEATHER_45DAY_TXTLINK = "yixin_weather_45day_txtlink";
    /**
     * The uppercase F appears in both the constant name and its value; a lowercase spelling would
     * be a different key.
     */
    public static final String HOME_2F_BIGPIG = "yixin_home_2F_bigpig";
    public static final String WEATHER_LIFE_CARD = "yixin_weather_life_card";
    public static final String LIFE_DETAIL = "yixin_life_detail";
    public static final String WEATHER_45DAY_VIDEO = "yixin_weather_45day_video";
    public static final String EDWEATHER_BANNER = "yixin_edweather_banner";
    public static final String EDWEATHER_INFO = "yixin_edweather_info";
    /**
     * The 24H and 24H_AIR keys keep an uppercase H, and EDWEATHER_24HAIR_TXTLINK further down
     * joins 24H and air without an underscore, so copy these values exactly rather than rebuilding
     * them from the constant names.
     */
    public static final String EDWEATHER_24H = "yixin_edweather_24H";
    public static final String EDWEATHER_24H_AIR = "yixin_edweather_24H_air";
    public static final String EDWEATHER_LIFECARD = "yixin_edweather_lifecard";
    public static final String LIFE_CARD1 = "yixin_life_card1";
    public static final String LIFE_CARD2 = "yixin_life_card2";
    public static final String LIFE_HEALTH_CARD = "yixin_life_health_card";
    public static final String LIFE_TRAVEL_CARD = "yixin_life_travel_card";
    public static final String METEOROLOGY_45DAY_VIDEO = "yixin_meteorology_45day_video";
    public static final String METEOROLOGY_45DAY_FULLINSERT = "yixin_meteorology_45day_fullinsert";
    public static final String METEOROLOGY_INSERT = "yixin_meteorology_insert";
    public static final String METEOROLOGY_BANNER = "yixin_meteorology_banner";
    public static final String METEOROLOGY_AGRI = "yixin_meteorology_agri";
    /**
     * Every other constant here starts with this value; for example APPLY_TITLE is this prefix
     * followed by apply_title, so a new key should start with it too.
     */
    public static final String PREFIX = "yixin_";
    public static final String METEOROLOGY_FISH = "yixin_meteorology_fish";
    public static final String START_COLD = "yixin_start_cold";
    public static final String METEOROLOGY_GRAM = "yixin_meteorology_gram";
    public static final String START_HOT = "yixin_start_hot";
    /**
     * Here the number comes before the word, unlike WEATHER_45DAY, whose value ends in
     * weather_45day, so the two keys differ even though both contain 45day.
     */
    public static final String WEATHERINFO_45DAY = "yixin_45day_weatherinfo";
    public static final String WEATHER_HOME1 = "yixin_weather_home1";
    public static final String RAIN_45DAY = "yixin_45day_rain";
    public static final String WEATHER_CALENDAR = "yixin_weather_calendar";
    public static final String EDWEATHER_24H_TXTLINK = "yixin_edweather_24H_txtlink";
    public static final String EDITCITY_BOTTOM = "yixin_editcity_bottom";
    public static final String EDWEATHER_24HAIR_TXTLINK = "yixin_edweather_24Hair_txtlink";
    public static final String SET_CITY = "yixin_set_city";
    public static final String AGRICULTURE_AGRI_TXTLINK = "yixin_agriculture_agri_txtlink";
    public static final String APPLY_BACK = "yixin_apply_back";
    public static final String FISH_WEATHER = "yixin_fish_weather";
    public static final String WEATHER_INSERT = "yixin_weather_insert";
    public static final String FISH_FISHSPACE = "yixin_fish_fishspace";
    /**
     * The five INFO_AD keys differ only in their final digit and use a lowercase ad, while the
     * HOT_NEWS, YIDIANNEWS and WEATHERVIDEO keys use an uppercase AD.
     */
    public static final String INFO_AD1 = "yixin_info_ad1";
    public static final String INFO_AD2 = "yixin_info_ad2";
    public static final String INFO_AD3 = "yixin_info_ad3";
    public static final String INFO_AD4 = "yixin_info_ad4";
    public static final String INFO_AD5 = "yixin_info_ad5";
    public static final String FISH_FISHINFO_AD1 = "yixin_fish_fishinfo_AD1";
    public static final String FISH_TITLE = "yixin_fish_title";
    public static final String HEALTH_INSERT = "yixin_health_insert";
    public static final String HEALTH_ASK = "yixin_health_ask";
    public static final String HEALTH_SCORE = "yixin_health_score";
    public static final String WEATHER_ICON = "yixin_weather_icon";
    public static final String HEALTH_MUSIC = "yixin_health_music";
    public static final String WEATHER_BANNER = "yixin_weather_banner";
    public static final String HEALTH_KNOWLEDGE_CARD1 = "yixin_health_knowledge_card1";
    public static final String APPLY_TOPFIXED_BANNER = "yixin_apply_topfixed_banner";
    public static final String DESKTOP_ALARM = "yixin_desktop_alarm";
    public static final String APPLY_BOTTOM_INSERT = "yixin_apply_bottom_insert";
    public static final String AGRICULTURE_AGRI_INFO = "yixin_agriculture_agri_info";
    public static final String WEATHER_FLOAT_BANNER = "yixin_weather_float_banner";
    public static final String AGRICULTURE_AGRI_INDEX = "yixin_agriculture_agri_index";
    public static final String WEATHERVIDEO_AD1 = "yixin_weathervideo_AD1";
    public static final String AGRICULTURE_SOIL = "yixin_agriculture_soil";
    public static final String WEATHERVIDEO_AD2 = "yixin_weathervideo_AD2";
    public static final String APPLY_ROBOT = "yixin_apply_robot";
    public static final String APPLY_VIDEO = "yixin_apply_video";
    public static final String HOT_TOPBANNER = "yixin_hot_topbanner";
    public static final String RECHARGE = "yixin_recharge";
    public static final String HEALTH_BANNER = "yixin_health_banner";
    public static final String YIDIANNEWS_AD1 = "yixin_yidiannews_AD1";
    public static final String WEATHER_CALENDARTAILS = "yixin_weather_calendartails";
    public static final String YIDIANNEWS_AD2 = "yixin_yidiannews_AD2";
    public static final String HOT_NEWS_AD1 = "yixin_hot_news_AD1";
    public static final String ADDCITY_BOTTOM = "yixin_addcity_bottom";
    public static final String HOT_NEWS_AD2 = "yixin_hot_news_AD2";
}
