package unnamed;

import android.content.Context;

import com.pelvivel.galnenix.weather.modules.bean.RealTimeWeatherBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RealTimeWeatherHelper {

    /**
     * Returns null for a null context or when there is no stored data. The lookup uses the
     * converted code, but the bean keeps the given areaCode and cityName.
     */
    public static RealTimeWeatherBean getRealTimeWeather(Context context, String areaCode, String cityName) {
        if (context == null) {
            return null;
        }
        RealTimeWeatherBean weatherInfoBean = WeatherRepository.getRealTimeWeather(context, CityCodeUtils.convertAreaCode(areaCode));
        if (weatherInfoBean == null) {
            return null;
        }
        weatherInfoBean.cityName = cityName;
        weatherInfoBean.areaCode = areaCode;
        weatherInfoBean.publishTime = currentTimeText();
        return weatherInfoBean;
    }

    /**
     * Time of this call, not of the data, e.g. "14:05分".
     */
    public static String currentTimeText() {
        Date date = new Date();
        long time = date.getTime() ;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm分");
        return simpleDateFormat.format(new Date(time));
    }

}
