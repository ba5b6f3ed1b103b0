package com.pelvivel.galnenix.weather.constant;

/**
 * Retry counter of the home weather request (one retry after a failed parse).
 */
public class RequestTry {
    public static int REQUEST_WEATHER_COUNT = 0;
}
