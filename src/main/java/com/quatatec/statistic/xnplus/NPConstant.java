/*
 * Holds the string constants used for analytics reporting: production and test endpoint URLs, ids
 * copied from BuildConfig, and nested interfaces of page ids, module ids, event names, event codes
 * and element contents. Interface fields are implicitly public static final, so callers read them
 * as NPConstant.PageId.HOME_PAGE and the like. The one mutable member, sPageId, is a static String
 * that any code may reassign, with no synchronization here; it starts as "home_page", the same
 * text as PageId.HOME_PAGE.
 */
package com.quatatec.statistic.xnplus;

import com.quatatec.statistic.BuildConfig;

public class NPConstant {
    /**
     * Each endpoint has a _Test twin on a host prefixed with "test". Nothing in this class chooses
     * between them, so callers pick one member of the pair themselves.
     */
    public static final String Business_Url = "http://realisationaidataprobe.analytics.example/realisationaidataprobe";
    public static final String Business_Url_Test = "http://testrealisationaidataprobe.analytics.example/realisationaidataprobe";
    /**
     * The real-time and delayed big-data URLs both end in the same "/v/v/appname" path and differ
     * only in host and first path segment.
     */
    public static final String BigData_RealUrl = "http://realtimeaidataprobe.analytics.example/realtimeaidataprobe/v/v/appname" ;
    public static final String BigData_RealUrl_Test = "http://testrealtimeaidataprobe.analytics.example/realtimeaidataprobe/v/v/appname";
    public static final String BigData_DelayUrl = "http://newsdkaidataprobe.analytics.example/newsdkaidataprobe/v/v/appname" ;
    public static final String BigData_DelayUrl_Test = "http://testnewsdkaidataprobe.analytics.example/newsdkaidataprobe/v/v/appname";

    /**
     * BuildConfig's fields are compile-time constant strings, so Java inlines their text here and
     * this class must be recompiled to see an edited id. NPConfig.preInit sends these two as the
     * SDK app id and product name.
     */
    public static final String Midas_Appid = BuildConfig.MidasAppId;
    public static final String ProductID = BuildConfig.MidasProductID;
    //当前页面的名称
    public static  String sPageId = "home_page";

    //定义页面名称
    public interface PageId{
        /**
         * Page ids are mostly lowercase with a "_page" suffix, but several differ: "Moon_page"
         * starts with a capital, "pm2.5_page" contains a dot, and "airmap", "newsdetail", "desk"
         * and "desktop_alarm" carry no suffix. The exact text is what gets reported, so edit a
         * value only when the recorded name should change.
         */
        String START_PAGE = "start_page";//启动页
        String HOME_PAGE = "home_page";//主页
        String LIFE_LIST_PAGE = "lifelist_page";//生活指数页
        String LIFE_DETAIL_PAGE = "lifedetail_page";//生活指数详情页
        String EDITCITY_PAGE = "editcity_page";//编辑城市页
        String ADDCTIY_PAGE = "addctiy_page";//添加城市页
        String DATE_PAGE = "date_page";//日期界面
        String SET_PAGE = "set_page";//设置页面
        String HOT_WEATHER_PAGE = "hotweather_page";//高温页面
        String AIRQUALITY_PAGE = "airquality_page";//空气质量页面
        String PM2_5_PAGE = "pm2.5_page";//PM2.5详情页面
        String PM10_PAGE = "pm10_page";//pm10详情页面
        String CO_PAGE = "co_page";//co详情页面
        String NO2_PAGE = "no2_page";//no2详情页面
        String O3_PAGE = "o3_page";//o3详情页面
        String SO2_PAGE = "so2_page";//so2详情页面
        String AQI_PAGE = "aqi_page";//aqi详情页面
        String WARNING_PAGE = "warning_page";//预警详情页面
        String ALARM_PAGE = "desktop_alarm";//桌面闹钟
        String TYPHOON_PAGE = "typhoon_page";//台风咨询页面
        String TIDE_PAGE = "tidal_page";//潮汐详情
        String MINUTE_PAGE = "minute_page";//分钟级降雨详情页
        String METEOROLOGY_PAGE = "meteorology_page";//24小时预报详情页
        String DAY45_PAGE = "45day_page";//45日详情页
        String EVERY_DAY_PAGE = "edweather_page";//每日天气状况页
        String ABOUT_PAGE = "about_page";//关于页面
        String FEEDBACK_PAGE = "feedback_page";//意见和建议详情页
        String SHARE_PAGE = "share_page";//分享页面
        String WALLPAPER_PAGE = "wallpaper_page";//壁纸页
        String HEALTH_PAGE = "health_page";//健康详情页
        String AIRMAP = "airmap";//空气地图
        String SEARCH_PAGE = "search_page";//搜索
        String GRAM_PAGE = "gram_page";//电子锦鲤
        String WIDGETS_PAGE = "widgets_page";//天气挂件
        String AGRICULTURE_PAGE = "agriculture_page";//农事周历
        String NEWSDETAIL_PAGE = "newsdetail";//新闻详情
        String FISH_PAGE = "fish_page";//观鱼页面
        String LOCK_SCREEN_PAGE = "lock_screen_page";//锁屏页面
        String CHARGINE_SCREEN = "charging_screen"; //充电屏或者执行比扫描页面
        String LOADING_PAGE = "loading_page";//加载页页面(一般不展示)
        String PERMISSION_GUIDANCE = "permission_guidance";//引导权限开启页
        String DESK = "desk";//气泡或者限免推送页面
        String DESK_PAGE = "desk_page";//桌面详情
        /**
         * The appout_* page ids are the stems of the matching EventCode desk click codes. For
         * example, appending "_click" to "appout_rain_weather" gives EventCode.DESK_RAIN_CLICK,
         * "appout_rain_weather_click".
         */
        String DESK_TODAY_WEATHER = "appout_today_weather";//今日天气推送页面
        String DESK_TOMORROW_WEATHER = "appout_tomorrow_weather";//明日天气推送页面
        String DESK_REALTIME_WEATHER = "appout_realtime_weather";//实时天气推送页面
        String DESK_RAIN_WEATHER = "appout_rain_weather";//降雨推送页面
        String DESK_UNUSUAL_WEATHER = "appout_unusual_weather";//异常天气推送页面
        String DESK_NEWS_PICTURE = "appout_news_picture";//资讯图文推送页面
        String DESK_NEWS_VIDEO = "appout_news_video";//资讯视频推送页面
        String DESK_NEWS_TEXT = "appout_news_text";//资讯文字推送页面
        String DESK_HOLIDAY = "appout_holiday";//假期推送页面
        String FORECAST_VIDEO = "forecast_video" ;//播报页面
        String MOON_PAGE = "Moon_page";//月亮页面
        String MUSIC_PAGE = "music_page";//音乐推荐页面
        String SET_PLUGIN = "set_plugin";//自定义插件设置
        String YIDIANNEWS_PAGE = "yidiannews";//一点资讯
    }

    //获取模块ID
    public interface ModuleId{//模块名称
        /**
         * Only these two module ids are defined, and they are kept apart from the page ids.
         */
        String HOME_24_HOUR = "home_24_hour";
        String LOCATE_PROCESS = "locate_process";//定位进程
    }

    //桌面推送场景点击的事件名称
    public interface EventName{
        /**
         * These are Chinese display labels, one for each of the nine desk push scenarios, while
         * EventCode holds the ASCII codes for the same clicks. Both interfaces declare names such
         * as DESK_RAIN_CLICK and DESK_WARN_CLICK, so a reference needs the interface qualifier to
         * get the label rather than the code. The today label is named DESK_TOADY_WEATHER_CLICK
         * here but DESK_TODAY_CLICK in EventCode.
         */
        String DESK_TOADY_WEATHER_CLICK = "今日天气推送场景点击";
        String DESK_TOMORROW_WEATHER_CLICK = "明日天气推送场景点击";
        String DESK_REALTIME_CLICK = "实时天气推送场景点击";
        String DESK_RAIN_CLICK = "分钟级降雨推送场景点击";
        String DESK_WARN_CLICK = "异常天气预警场景点击";
        String DESK_NEWS_TEXT_CLICK = "资讯_文字推送场景点击";
        String DESK_NEWS_PICTURE_CLICK = "资讯_图文推送场景点击";
        String DESK_NEWS_VIDEO_CLICK = "资讯_视频推送场景点击";
        String DESK_HOLIDAY_CLICK = "假期推送场景点击";
    }

    //获取事件名称
    public interface EventCode{//事件名称
        /**
         * Codes are mostly a feature name plus "_click", "_show" or "_slide", but name and value
         * do not always match. For example, METEOROLOGY_SHOW reports "rain_show" and
         * CALENDER_CLICK reports "calendar_click", so match recorded data against the value, not
         * the constant name.
         */
        String LOADING_CLICK = "loading_click";
        String CHARGING_SCREEN_CLICK = "charging_screen_click";
        String LOCK_SCREEN_CLICK = "lock_screen_click";
        String PERMISSION_GUIDANCE_CLICK = "permission_guidance_click";
        String DESK_TODAY_CLICK = "appout_today_weather_click";//桌面今日天气推送场景点击
        String DESK_TOMORROW_CLICK = "appout_tomorrow_weather_click";//桌面明日天气推送场景点击
        String DESK_REALTIME_CLICK = "appout_realtime_weather_click";//桌面实时天气推送场景点击
        String DESK_RAIN_CLICK = "appout_rain_weather_click";//桌面分钟级降雨推送场景点击
        String DESK_WARN_CLICK = "appout_unusual_weather_click";//桌面异常天气预警场景点击
        String DESK_NEWS_TEXT_CLICK = "appout_news_text_click";//桌面资讯文字推送场景点击
        String DESK_NEWS_PICTURE_CLICK = "appout_news_picture_click";//桌面资讯图文推送场景点击
        String DESK_NEWS_VIDEOS_CLICK = "appout_news_video_click";//桌面资讯视频推送场景点击
        String DESK_HOLIDAY_CLICK = "appout_holiday_click";//桌面假期节日推送场景点击
        String NEW_GUIDE_CLICK = "newguide_click";//新权限引导页
        String OUTPUSH_CLICK = "outpush_click" ;//透传接收的消息数
        String PUSH_CLICK = "push_click" ;//推送接收的消息数
        String LOCK_SCREEN_SHOW = "lock_screen_show";//锁屏显示次数
        String RAIN_CLICK = "rain_click";//降雨和风向出现的次数
        String LIFEINDEX_CLICK = "lifeindex_click";//生活指数点击
        String LIFEINDEX_SHOW = "lifeindex_show";//生活指数出现
        String ASK_CLICK = "ask_click";//天气小助手次数
        String TYPHOON_CLICK = "typhoon_click";//台风咨询点击
        String DIALOG_CLICK = "dialog_click";
        String FEEDBACK_CLICK = "feedback_click";//意见和建议
        String TASK_CLICK = "task_click";//任务中心
        String SHARE_CLICK = "share_click";//分享
        String SET_CLICK = "set_click";//设置点击
        String MUSIC_CLICK = "music_click";//音乐点击
        String AIRMAP_CLICK = "airmap_click";//空气地图点击
        String MINUTE_CLICK = "minute_click";//分钟级降雨
        String METEOROLOGY_SHOW = "rain_show";//气象台预报文案出现次数
        String FORTUNE_SHOW = "fortune_show";//运势页面
        String FORTUNE_CLICK = "fortune_click";//运势点击详情
        String FISH_CLICK = "fish_click";//观鱼时间
        String HEALTH_SHOW = "health_show";//健康页面
        String SITE_CLICK = "site_click" ;//站点
        String SITE_SHOW = "site_show";//站点出现
        String VIDEO_CLICK = "video_click";//官方视频
        String INFO_CLICK = "info_click";//猜你喜欢
        String HEALTH_LIFE_SHOW = "healthlife_show";//健康生活指数页面
        String HEALTH_CLICK = "health_click";//健康生活列表点击
        String Day15_AQI_SHOW = "15day_aqi_show";//15日aqi页面
        String DAY15_SLIDE = "15day_slide";//15日左右滑动
        String DAY45_CLICK = "45day_click";//45日点击详情
        String DAY15_CLICK = "15day_click";//15日点击详情
        String HOUR_24_AQI_SHOW = "24hour_aqi_show";//24小时aqi页面
        String HOUR24_SLIDE = "24hour_slide";//24小时左右滑动
        String INFO_SLIDE = "info_slide";//资讯左右滑动
        String HOUR24_SHOW = "24hour_show";//24小时点击出现
        String AIRQUALITY_SHOW = "airquality_show";//空气质量列表出现
        String AIR_QUALITY_CLICK = "airquality_click";//空气质量点击
        String VIDEO_SHOW = "video_show";//视频出现
        String INFO_SHOW = "info_show";//资讯出现
        String LOCK_SCREEN_SLIDE = "lock_screen_slide";//锁屏左右滑动
        String WALLPAPER_PAGE_CLICK = "wallpaper_page_click";//桌面天气壁纸点击
        String BACK_CLICK = "back_click";//返回点击
        String TAB_CLICK = "tab_click";//tab点击(包括一级界面和返回)
        String CALENDAR_SHOW = "calendar_show" ;//日历出现
        String CALENDER_CLICK = "calendar_click";//日历点击
        String DATE_CLICK = "date_click";//日期点击
        /**
         * Unlike the action codes around it, this value ends in "custom", as do
         * LOCK_SCREEN_REQUEST_CUSTOM, SCENES_REQUEST_CUSTOM, SCENES_SOURCES_CUSTOM and
         * Huawei_attribution_custom below. Huawei_attribution_custom also keeps a capital letter
         * in its value.
         */
        String CUSTOM_UMENG_USER_ID = "umeng_custom" ;//友盟自定义设备标识
        String WIDGETS_CLICK = "widgets_click";//桌面挂件点击
        String EDITCITY_CLICK = "editcity_click";//编辑点击事件
        String ADDCITY_CLICK = "addcity_click";//添加城市事件
        String LOCK_SCREEN_REQUEST_CUSTOM = "lock_screen_request_custom";//lock锁屏请求事件名
        String SCENES_REQUEST_CUSTOM = "scenes_request_custom";//场景服务到访
        String SCENES_SOURCES_CUSTOM = "scenes_sources_custom";//场景来源
        String Huawei_attribution_custom = "Huawei_attribution_custom";//华为归因事件自定义字段
        String EVERY_DAY_CLICK = "edweather_click";//每日天气状况点击事件
        String DAY45_SHOW = "45day_show";//四十五日天气展示
        String HOME1_CLICK = "home1_click";//本地页1点击
    }

    //自定义元素内容
    public interface ElementContent{
        /**
         * Element contents name a clicked or shown element rather than a page, and several are
         * bare words such as "share", "info" and "close".
         */
        String AIR_QUALITY = "air_quality";//空气质量元素内容
        String AFTERTOMORROW = "aftertomorrow";//后天
        String TOMORROW = "tomorrow";//明天
        String TEMPERATURE = "temperature";//温度
        String WIND = "wind";//风速
        String VOICE = "voice" ;//语音播报
        String MINUTE = "minute";//分钟级降雨
        String TYPHOON = "typhoon";//台风资讯页面
        String TODAY = "today";//今日天气
        String GREETING = "greetings";//问候语
        String WARNING = "warning";//状态栏的警告信息
        String SHARE = "share";//分享
        String ADD = "addcity";//添加城市
        String LOCK_WEATHER_CARD = "weather_card";//天气卡片
        String LOCK_CLOSE = "close";//关闭
        String LOCK_INFO = "info";//锁屏通用资讯
        String LOCK_INFO_FULL = "info_full";//锁屏全面屏资讯
        /**
         * Adding a city has two distinct values: the widget's is "add" while ADD above is
         * "addcity", so the two are recorded as different strings.
         */
        String WIDGET_ADD = "add";     //添加城市
        String WIDGET_REFRESH = "refresh"; //刷新
        String WIDGET_15DAY_FORECAST = "15day_forecast";      //15日预报
        String WIDGET_WIDGETS = "widgets"; //天气挂件
        String WIDGET_VOICEBROADCAST = "voicebroadcast";  //播报
        String WIDGET_MINUTE_RAINFALL = "minute_rainfall";  //群分钟级降雨
        String WIDGET_MULTI_DAYWEATHER = "multi_dayweather";  //多日主要天气现象
    }
}
