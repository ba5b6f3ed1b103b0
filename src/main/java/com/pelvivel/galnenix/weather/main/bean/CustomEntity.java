/*
 * Empty class with no fields or methods of its own.
 */
package com.pelvivel.galnenix.weather.main.bean;

public class CustomEntity {
}
