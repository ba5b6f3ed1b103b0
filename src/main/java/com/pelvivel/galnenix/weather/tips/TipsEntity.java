package com.pelvivel.galnenix.weather.tips;

/**
 * One home status tip: its kind, its level (see TipsStatus) and whether it asks to be shown.
 */
public class TipsEntity {
    public boolean show;
    public int level;
    public TipsStatus status;
}
