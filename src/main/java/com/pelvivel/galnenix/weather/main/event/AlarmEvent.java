package com.pelvivel.galnenix.weather.main.event;

/**
 * Asks the current home page to request the minute-level rain again (WeatherFragment subscribes).
 */
public class AlarmEvent {
}
