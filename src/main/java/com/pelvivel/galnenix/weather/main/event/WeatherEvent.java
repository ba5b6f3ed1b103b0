package com.pelvivel.galnenix.weather.main.event;

/**
 * Posted by TimeTickBroadcastReceiver when the date changes, so the day lists are rebuilt.
 */
public class WeatherEvent {
}
