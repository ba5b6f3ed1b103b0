package com.pelvivel.galnenix.weather.main.event;

/**
 * Tells the home pages to refresh their news card (WeatherFragment subscribes).
 */
public class HomeIsShowInfoEvent {
}
