package com.pelvivel.galnenix.weather.modules.events;

/**
 * Posted when the location city should become the selected city.
 */
public class LocationCitySelectEvent {
}
