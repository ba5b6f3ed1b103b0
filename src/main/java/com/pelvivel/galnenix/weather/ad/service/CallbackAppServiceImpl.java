/*
 * Supplies the ad library's callback service, registered with ARouter under
 * /weatherServer/callback. Through it, ad code can ask this app for request headers, page names
 * and display rules keyed by ad slot id (sid), and can hand back downloads, web pages and upload
 * events. The rule methods are plain lookups on fixed sid strings and keep no state. getPageId
 * groups slots by the screen that shows them, while each boolean method picks its own subset of
 * slots. The action methods delegate to app-wide singletons using MainApp's context, and init does
 * nothing, so no call order is required.
 */
package com.pelvivel.galnenix.weather.ad.service;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.ads.config.CallbackAppService;
import com.pelvivel.main.weather.app.MainApp;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ApiHeaders;
import unnamed.ContextConfig;
import unnamed.DownloadCenter;
import unnamed.Logger;
import unnamed.ProtocolLinks;
import unnamed.XmUploader;

/**
 * 回调接口类
 */
@Route(path = "/weatherServer/callback", name = "回调业务接口")
public class CallbackAppServiceImpl implements CallbackAppService {

    @Nullable
    @Override
    public Object getHeaders() {
        // Builds headers through the shared ApiHeaders instance with "weather" as the first
        // argument and an empty second argument; callers receive them as a plain Object.
        return ApiHeaders.getInstance().buildHeaders("weather", "");
    }

    @Nullable
    @Override
    public String getPageId(@NotNull String sid) {
        // TextUtils.isEmpty also covers null, so a null sid returns an empty name here instead of
        // reaching the switch, where a null string would throw NullPointerException.
        if (TextUtils.isEmpty(sid)){
            return "";
        }
        // Matching is exact and case-sensitive. For example, yixin_weather_rain falls in the home
        // group and yields home_page. A sid that isn't listed, such as yixin_xiaoman_video, drops
        // to default and yields an empty string.
        switch (sid) {
            //闪屏
            case "yixin_start_cold":
            case "yixin_start_hot":
                return "start_page";
            //首页
            case "yixin_apply_title":
            case "yixin_weather_insert":
            case "yixin_weather_icon":
            case "yixin_apply_bottom_insert":
            case "yixin_weather_banner":
            case "yixin_weather_45day":
            case "yixin_weather_calendar":
            case "yixin_apply_video":
            case "yixin_apply_topfixed_banner":
            case "yixin_weather_today":
            case "yixin_weather_life_card":
            case "yixin_weather_life_txtlink":
            case "yixin_weather_45day_txtlink":
            case "yixin_weather_45day_video":
            case "yixin_weather_rain":
            case "yixin_weather_float_banner":
            case "yixin_info_ad1":
            case "yixin_info_ad2":
            case "yixin_info_ad3":
            case "yixin_apply_back":
            case "yixin_apply_robot":
            case "yixin_weather_home1":
            case "yixin_weather_slide":
            case "yixin_info_ad4":
            case "yixin_info_ad5":
            case "yixin_home_2F_bigpig":
                return "home_page";

            //生活
            case "yixin_life_card1":
            case "yixin_life_card2":
            case "yixin_life_health_card":
            case "yixin_life_travel_card":
                return "lifelist_page";

            case "yixin_meteorology_banner":
            case "yixin_meteorology_fish":
            case "yixin_meteorology_insert":
            case "yixin_meteorology_45day_fullinsert":
            case "yixin_meteorology_45day_video":
            case "yixin_meteorology_agri":
            case "yixin_meteorology_gram":
                return "meteorology_page";

            //45天天气趋势
            case "yixin_45day_weatherinfo":
            case "yixin_45day_rain":
                return "45day_page";

            case "yixin_fish_weather":
            case "yixin_fish_title":
            case "yixin_fish_fishspace":
            case "yixin_fish_fishinfo_AD1":
                return "fish_page";

            case "yixin_edweather_banner":
            case "yixin_edweather_info":
            case "yixin_edweather_24H":
            case "yixin_edweather_24H_air":
            case "yixin_edweather_lifecard":
                return "edweather_page";

            case "yixin_health_score":
            case "yixin_health_banner":
            case "yixin_health_ask":
            case "yixin_health_knowledge_card1":
            case "yixin_health_insert":
            case "yixin_health_music":
                return "mylife_page";

            case "yixin_agriculture_agri_index":
            case "yixin_agriculture_agri_info":
            case "yixin_agriculture_soil":
                return "agriculture_page";

            case "yixin_air_healthy":
            case "yixin_air_24H":
                return "airquality_page";

            case "yixin_weather_calendartails":
                return "date_page";

            case "yixin_weathervideo_AD1":
            case "yixin_weathervideo_AD2":
                return "forecast_video";

            case "yixin_hot_topbanner":
            case "yixin_hot_news_AD1":
            case "yixin_hot_news_AD2":
            case "yixin_hot_news_AD3":
            case "yixin_hot_news_AD4":
                return "hotweather_page";

            case "yixin_addcity_bottom":
            case "yixin_addcity_topbanner":
                return "addctiy_page";

            case "yixin_yidiannews_AD1":
            case "yixin_yidiannews_AD2":
                return "yidiannews";

            case "yixin_desktop_alarm":
                return "desktop_alarm";

            case "yixin_recharge":
                return "charging_screen";

            case "yixin_editcity_bottom":
                return "editcity_page";

            default:
                return "";
        }
    }


    @Override
    public boolean isShowIntervalDay(@NotNull String sid) {
        // Six slots return true. Calling equals on the literal keeps a null sid false instead of
        // throwing.
        return "yixin_weather_insert".equals(sid) || "yixin_meteorology_insert".equals(sid)
                || "yixin_apply_bottom_insert".equals(sid) || "yixin_weather_slide".equals(sid)
                || "yixin_home_2F_bigpig".equals(sid) || "yixin_health_insert".equals(sid);
    }

    @Override
    public boolean isSupportClose(@NotNull String sid) {
        // These nine sids, including both start-screen slots, return false. Every other sid
        // returns true, null included, since TextUtils.equals accepts null. Both outcomes are
        // logged with the sid.
        if (TextUtils.equals("yixin_start_cold", sid)
                || TextUtils.equals("yixin_start_hot", sid) ||
                TextUtils.equals("yixin_weather_insert", sid) ||
                TextUtils.equals("yixin_apply_bottom_insert", sid)
                || TextUtils.equals("yixin_weather_45day_video", sid)
                || TextUtils.equals("yixin_home_2F_bigpig", sid)
                || TextUtils.equals("yixin_weather_slide", sid)
                || TextUtils.equals("yixin_xiaoman_video", sid)
                || TextUtils.equals("yixin_xiaoman_title_video", sid)) {
            Logger.log("CallbackAppServiceImpl", sid + "，isSupportClose false");
            return false;
        }
        Logger.log("CallbackAppServiceImpl", sid + "，isSupportClose" + true);
        return true;
    }

    @Override
    public boolean isSupportShowMaxTimesDay(@NotNull String sid) {
        // Returns true for every sid without looking at it.
        return true;
    }

    @Override
    public boolean isSupportShowMaxTimesDayByZyy(@NotNull String sid) {
        // Six slots return true. yixin_weather_insert and yixin_apply_bottom_insert also appear in
        // isShowIntervalDay and in the false list of isSupportClose.
        return TextUtils.equals("yixin_addcity_topbanner", sid) ||
                TextUtils.equals("yixin_apply_title", sid) ||
                TextUtils.equals("yixin_weather_insert", sid) ||
                TextUtils.equals("yixin_apply_bottom_insert", sid) ||
                TextUtils.equals("yixin_weather_icon", sid) ||
                TextUtils.equals("yixin_apply_topfixed_banner", sid);
    }


    @Override
    public void init(Context context) {
    }

    @Override
    public void startDownloadPage(@NotNull String url) {
        // The config is built from MainApp's context and the given url, and startDownload receives
        // null as its second argument.
        ContextConfig contextConfig = new ContextConfig.ConfigBuilder(MainApp.getContext(), url).build();
        DownloadCenter.getInstance().startDownload(contextConfig, null);
    }

    @Override
    public void startWebPage(@NotNull String url, @NotNull String title, String ad) {
        // ProtocolLinks.openPage takes the title first and the url second, the reverse of this
        // method's parameter order.
        ProtocolLinks.openPage(title, url, ad);
    }

    @Override
    public void uploadXmData(int section, @NotNull String sid, @NotNull String source) {
        // Section 0 is skipped, so nothing is uploaded for it. Any other value, negative included,
        // goes to XmUploader with the sid and source unchanged.
        if (section != 0) {
            XmUploader.getInstance().upload(MainApp.getContext(), section, sid, source);
        }
    }
}
