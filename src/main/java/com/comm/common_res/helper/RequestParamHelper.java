/*
 * Builds a new map on every call from the city that WeatherDataHelper reports as selected, so the
 * result always follows the current selection. Both get methods return the one eagerly created
 * instance.
 */
package com.comm.common_res.helper;

import com.quatatec.weatherservice.data.WeatherCityParamModel;

import java.util.HashMap;
import java.util.Map;

/**
 * The query parameters that name the selected city in weather requests: areaCode and, when
 * known, lon and lat. Reached as RequestParamHelper.get() and, from Java,
 * RequestParamHelper.Companion.get().
 */
public class RequestParamHelper {
    private static final RequestParamHelper INSTANCE = new RequestParamHelper();
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public RequestParamHelper get() {
            return INSTANCE;
        }
    }

    public static RequestParamHelper get() {
        return INSTANCE;
    }

    public Map<String, String> getRequestParam() {
        // Without a selected city the map comes back empty; a city with an areaCode but no
        // coordinates yields only areaCode.
        Map<String, String> params = new HashMap<>();
        WeatherCityParamModel city = WeatherDataHelper.get().getCurrentSelectCityInfo();
        if (city != null) {
            putIfPresent(params, "areaCode", city.getAreaCode());
            putIfPresent(params, "lon", city.getLongitude());
            putIfPresent(params, "lat", city.getLatitude());
        }
        return params;
    }

    /**
     * Null and "" are both skipped, so a key is never sent without a value.
     */
    private static void putIfPresent(Map<String, String> params, String key, String value) {
        if (value != null && !value.isEmpty()) {
            params.put(key, value);
        }
    }
}
