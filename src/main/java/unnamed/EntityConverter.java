package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.comm.common_res.entity.D45WeatherX;
import com.google.gson.reflect.TypeToken;
import com.comm.common_sdk.base.response.AreaCodeResponse;
import com.pelvivel.galnenix.weather.main.banner.LivingEntity;
import com.pelvivel.galnenix.weather.main.bean.Days16Bean;
import com.pelvivel.galnenix.weather.main.bean.Hours72Bean;
import com.pelvivel.galnenix.weather.modules.bean.SunRiseSet;
import com.pelvivel.galnenix.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.entity.TyphoonSingle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Turns the weather server's data (beans or cached JSON) into what the screens show.
 */
public class EntityConverter {
    public static final int DAYS16_COUNT = 16;
    public static final int DAYS3_COUNT = 3;

    /**
     * The live weather as the screens show it: publishTime is the "HH:mm" of its release time
     * (or of now when the server gave none).
     */
    public static RealTimeWeatherBean toRealTimeWeatherBean(Context context, RealTimeWeatherBean bean) {
        if (bean == null) {
            return null;
        }
        String release = bean.getReleaseTime();
        if (!TextUtils.isEmpty(release) && release.contains(" ")) {
            String time = release.split(" ")[1];
            bean.publishTime = time.length() >= 5 ? time.substring(0, 5) : time;
        } else if (TextUtils.isEmpty(bean.publishTime)) {
            bean.publishTime = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date());
        }
        return bean;
    }

    /**
     * The same from the cached JSON of the bean; null when there is none.
     */
    public static RealTimeWeatherBean toRealTimeWeatherBean(Context context, String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return toRealTimeWeatherBean(context, JsonUtils2.fromJson(json, RealTimeWeatherBean.class));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The typhoons of a JSON list, each with its track; typhoons without a track are left out.
     */
    public static ArrayList<TyphoonSingle> toTyphoonSingleList(String json) {
        ArrayList<TyphoonSingle> result = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return result;
        }
        List<TyphoonSingle> list = JsonUtils2.fromJson(json, new TypeToken<List<TyphoonSingle>>() {
        }.getType());
        if (list != null) {
            for (TyphoonSingle typhoon : list) {
                if (typhoon != null && typhoon.getLastPoint() != null) {
                    result.add(typhoon);
                }
            }
        }
        return result;
    }

    /**
     * The life index list without empty entries; null when the list is null or empty.
     */
    public static List<LivingEntity> toLivingList(Context context, List<LivingEntity> livingList) {
        if (livingList == null) {
            return null;
        }
        List<LivingEntity> result = new ArrayList<>();
        for (LivingEntity entity : livingList) {
            if (entity != null) {
                result.add(entity);
            }
        }
        return result.isEmpty() ? null : result;
    }

    /**
     * Hands on all hours of the bean, each with the day's sunrise and sunset from the real-time
     * weather, and the 24 of them that start with the current hour (or the first 24).
     */
    public static void convertHours72(Context context, RealTimeWeatherBean realTimeBean, Hours72Bean hours72Bean, Hours72Callback callback) {
        if (hours72Bean == null || hours72Bean.hours == null || callback == null) {
            return;
        }
        SunRiseSet sunRiseSet = null;
        if (realTimeBean != null && realTimeBean.astro != null) {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.CHINA);
            sunRiseSet = new SunRiseSet(format.format(new Date(realTimeBean.astro.rise)), format.format(new Date(realTimeBean.astro.sunset)));
        }
        ArrayList<Hours72Bean.HoursEntity> all = new ArrayList<>();
        for (Hours72Bean.HoursEntity entity : hours72Bean.hours) {
            if (entity != null) {
                entity.mSunRiseSet = sunRiseSet;
                all.add(entity);
            }
        }
        long hourStart = System.currentTimeMillis() / 3600000L * 3600000L;
        int first = 0;
        for (int i = 0; i < all.size(); i++) {
            Date date = all.get(i).getCurDate();
            if (date != null && date.getTime() >= hourStart) {
                first = i;
                break;
            }
        }
        callback.onHour72Data(all);
        callback.onHour24Data(new ArrayList<>(all.subList(first, Math.min(all.size(), first + 24))));
    }

    /**
     * The same from the cached JSON of a Hours72Bean; nothing is handed on when there is none.
     */
    public static void convertHours72Json(Context context, RealTimeWeatherBean realTimeBean, String json, Hours72Callback callback) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            convertHours72(context, realTimeBean, JsonUtils2.fromJson(json, Hours72Bean.class), callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The area codes of the area-code lookup's JSON; null when it holds none.
     */
    public static AreaCodeResponse parseAreaCode(Context context, String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            AreaCodeResponse response = JsonUtils2.fromJson(json, AreaCodeResponse.class);
            return response == null || TextUtils.isEmpty(response.areaCode) ? null : response;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Hands the days of a forecast to the callback: from yesterday on, at most 16; with withDay3
     * also today and the next two days.
     */
    public static void parseDay16List(Context context, Days16Bean daysBean, Days16Callback callback, boolean withDay3) {
        if (daysBean == null || daysBean.days == null || callback == null) {
            return;
        }
        long yesterday = startOfDay(-1);
        long today = startOfDay(0);
        ArrayList<D45WeatherX> days16 = new ArrayList<>();
        ArrayList<D45WeatherX> days3 = new ArrayList<>();
        for (D45WeatherX day : daysBean.days) {
            if (day == null || day.getDate() < yesterday) {
                continue;
            }
            if (days16.size() < DAYS16_COUNT) {
                days16.add(day);
            }
            if (day.getDate() >= today && days3.size() < DAYS3_COUNT) {
                days3.add(day);
            }
        }
        callback.onDay16Data(days16, daysBean);
        if (withDay3) {
            callback.onDay2Data(days3, daysBean);
        }
    }

    /**
     * The same from the cached JSON of a Days16Bean; nothing happens when it is empty.
     */
    public static void parseDay16List(Context context, String json, Days16Callback callback, boolean withDay3) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            parseDay16List(context, JsonUtils2.fromJson(json, Days16Bean.class), callback, withDay3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The life index list of its cached JSON, as toLivingList(context, list) gives it.
     */
    public static List<LivingEntity> toLivingList(Context context, String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            List<LivingEntity> list = JsonUtils2.fromJson(json, new TypeToken<List<LivingEntity>>() {
            }.getType());
            return toLivingList(context, list);
        } catch (Exception e) {
            return null;
        }
    }

    private static long startOfDay(int offsetDays) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offsetDays);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
