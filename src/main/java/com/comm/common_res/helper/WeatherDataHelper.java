package com.comm.common_res.helper;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatatec.weatherservice.data.RealTimeWeatherModel;
import com.quatatec.weatherservice.data.WeatherCityParamModel;
import com.quatatec.weatherservice.service.WeatherServerDelegate;

import unnamed.WeatherIconUtils;

/**
 * The weather module as the other modules see it: the real-time weather of the city shown on the
 * home screen (with the display texts of today's rows), the selected city, the page the user came
 * from, and the way into the day page. It asks the WeatherServerDelegate the app registers with
 * ARouter; without it there is no current weather. Reached as WeatherDataHelper.get() and, from
 * Java, WeatherDataHelper.Companion.get().
 */
public class WeatherDataHelper {
    private static final WeatherDataHelper INSTANCE = new WeatherDataHelper();
    public static final Companion Companion = new Companion();
    private static final String[] WIND_DIRECTIONS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};
    /** Lower wind speed limits (km/h) of Beaufort levels 1 to 12. */
    private static final double[] BEAUFORT_LIMITS = {1, 6, 12, 20, 29, 39, 50, 62, 75, 89, 103, 118};

    /** The page that opened the current one, for the page statistics. */
    private String currentPageSource = "";

    public static final class Companion {
        private Companion() {
        }

        public WeatherDataHelper get() {
            return INSTANCE;
        }
    }

    public static WeatherDataHelper get() {
        return INSTANCE;
    }

    private WeatherServerDelegate delegate() {
        return ARouter.getInstance().navigation(WeatherServerDelegate.class);
    }

    public String getCurrentPageSource() {
        return currentPageSource;
    }

    public void setCurrentPageSource(String currentPageSource) {
        this.currentPageSource = currentPageSource;
    }

    public RealTimeWeatherModel getCurrentWeatherInfo() {
        WeatherServerDelegate delegate = delegate();
        return delegate == null ? null : delegate.getCurrentWeatherInfo();
    }

    public WeatherCityParamModel getCurrentSelectCityInfo() {
        WeatherServerDelegate delegate = delegate();
        return delegate == null ? null : delegate.getCurrentSelectInfo();
    }

    public void saveRealTimeWeatherBeanInMemory(String areaCode, String realTimeWeatherJson) {
        WeatherServerDelegate delegate = delegate();
        if (delegate != null) {
            delegate.saveRealTimeWeatherBean(areaCode, realTimeWeatherJson);
        }
    }

    /** Opens the day page of the selected city for date (milliseconds as text). */
    public void turnToDayInfoPage(Context context, String date, String sourcePage) {
        WeatherServerDelegate delegate = delegate();
        if (delegate == null) {
            return;
        }
        WeatherCityParamModel city = delegate.getCurrentSelectInfo();
        String areaCode = city == null || city.getAreaCode() == null ? "" : city.getAreaCode();
        String cityName = city == null || city.getCityName() == null ? "" : city.getCityName();
        delegate.turnToDayInfoPage(context, delegate.getCurrentTemperature(), areaCode, cityName, date, sourcePage);
    }

    public boolean getCurrentIsNight() {
        RealTimeWeatherModel info = getCurrentWeatherInfo();
        return info != null && info.isNight();
    }

    public int getCurrentAqiValue() {
        RealTimeWeatherModel info = getCurrentWeatherInfo();
        return info == null ? 0 : (int) Math.round(info.getAqi());
    }

    public String getCurrentWeatherSkycon() {
        RealTimeWeatherModel info = getCurrentWeatherInfo();
        return info == null || info.getSkycon() == null ? "" : info.getSkycon();
    }

    public String getCurrentWeatherDesc() {
        return WeatherIconUtils.getDesc(getCurrentWeatherSkycon());
    }

    public int getCurrentWeatherIcon() {
        return WeatherIconUtils.getIconRes(getCurrentWeatherSkycon(), getCurrentIsNight());
    }

    /** The live temperature in whole degrees, "" without weather. */
    public String getCurrentWeatherRealTemp() {
        RealTimeWeatherModel info = getCurrentWeatherInfo();
        return info == null ? "" : String.valueOf(Math.round(info.getTemperature()));
    }

    /** Relative humidity as "65%" (the model gives a fraction 0..1 or a percentage). */
    public String getCurrentWeatherHumidityValue() {
        RealTimeWeatherModel info = getCurrentWeatherInfo();
        if (info == null) {
            return "-";
        }
        double percent = info.getHumidity() <= 1.0 ? info.getHumidity() * 100 : info.getHumidity();
        return Math.round(percent) + "%";
    }

    /** Air pressure as "1013hPa" (values above 2000 are taken for pascal). */
    public String getCurrentWeatherPressureValue() {
        RealTimeWeatherModel info = getCurrentWeatherInfo();
        if (info == null) {
            return "-";
        }
        double hpa = info.getPressure() > 2000 ? info.getPressure() / 100 : info.getPressure();
        return Math.round(hpa) + "hPa";
    }

    /** The wind direction (degrees, clockwise from north) as one of eight names. */
    public String getCurrentWeatherWindDirection() {
        RealTimeWeatherModel info = getCurrentWeatherInfo();
        if (info == null) {
            return "-";
        }
        double degrees = (info.getWindDirection() % 360 + 360) % 360;
        return WIND_DIRECTIONS[(int) ((degrees + 22.5) / 45) % 8];
    }

    /** The wind speed (km/h) as its Beaufort level, for example "3级". */
    public String getCurrentWeatherWindValue() {
        RealTimeWeatherModel info = getCurrentWeatherInfo();
        if (info == null) {
            return "-";
        }
        int level = 0;
        while (level < BEAUFORT_LIMITS.length && info.getWindSpeed() >= BEAUFORT_LIMITS[level]) {
            level++;
        }
        return level + "级";
    }
}
