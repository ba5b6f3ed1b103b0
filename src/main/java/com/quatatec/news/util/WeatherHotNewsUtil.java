/*
 * Chooses a two-color pair from the weather code and night flag. It builds a top-to-bottom
 * background gradient from that pair, and a left-to-right shadow that fades the daytime pair's
 * lighter color in from transparent.
 */
package com.quatatec.news.util;

import android.graphics.drawable.GradientDrawable;

import java.util.Locale;

/**
 * 热点资讯页按天气取顶部背景和频道栏阴影的渐变
 */
public class WeatherHotNewsUtil {

    /**
     * Night wins over every sky code. The day checks run in order, and the first substring that
     * matches decides, so a code containing both RAIN and SNOW gets the rain colors. A null or
     * unmatched code falls to the last pair; matching works on any case because the code is
     * uppercased.
     */
    private static int[] colors(String skycon, boolean isNight) {
        String sky = skycon == null ? "" : skycon.toUpperCase(Locale.ROOT);
        if (isNight) {
            return new int[]{0xFF1B2A49, 0xFF2C3E5C};
        }
        if (sky.contains("CLEAR")) {
            return new int[]{0xFF4A90E2, 0xFF8EC5FF};
        }
        if (sky.contains("RAIN") || sky.contains("THUNDER")) {
            return new int[]{0xFF3E4E63, 0xFF6F8299};
        }
        if (sky.contains("SNOW") || sky.contains("SLEET") || sky.contains("HAIL")) {
            return new int[]{0xFF8FA1B5, 0xFFC2D0DE};
        }
        if (sky.contains("HAZE") || sky.contains("DUST") || sky.contains("SAND") || sky.contains("FOG")) {
            return new int[]{0xFF9C8C70, 0xFFC9BCA5};
        }
        return new int[]{0xFF6F8EB0, 0xFFA7BDD6};
    }

    public static GradientDrawable getBgGradientDrawable(String skycon, boolean isNight) {
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors(skycon, isNight));
    }

    /** 频道栏右侧“更多”按钮下的阴影，从透明过渡到背景色 */
    public static GradientDrawable getHotTabShadowGradientDrawable(String skycon) {
        // Always uses the daytime pair, even at night. Masking with 0x00FFFFFF keeps the RGB and
        // zeroes the alpha, so 0xFF8EC5FF fades from 0x008EC5FF (transparent) to fully opaque.
        int color = colors(skycon, false)[1];
        return new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{color & 0x00FFFFFF, color});
    }
}
