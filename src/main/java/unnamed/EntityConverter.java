package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.pelvivel.galnenix.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.entity.TyphoonSingle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Turns the weather server's data (beans or cached JSON) into what the screens show.
 */
public class EntityConverter {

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
}
