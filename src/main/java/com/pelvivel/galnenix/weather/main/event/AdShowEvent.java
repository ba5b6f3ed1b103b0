package com.pelvivel.galnenix.weather.main.event;

/**
 * Posted when the home top and bottom ads may be shown (HomeMainFragment subscribes).
 */
public class AdShowEvent {
}
