package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

/**
 * Title bar colors of the home pages.
 */
public class ColorUtils {
    /**
     * "#RRGGBB" or "#AARRGGBB"; an empty or bad value gives TitleColorConfig.DEFAULT_COLOR.
     */
    public static int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return TitleColorConfig.DEFAULT_COLOR;
        }
        try {
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (IllegalArgumentException e) {
            return TitleColorConfig.DEFAULT_COLOR;
        }
    }

    /**
     * A light color is darkened by a fifth so white title text stays readable on it; other colors
     * are kept.
     */
    public static int adjustColor(int color, boolean isLight) {
        if (!isLight) {
            return color;
        }
        return Color.argb(Color.alpha(color), Color.red(color) * 4 / 5, Color.green(color) * 4 / 5, Color.blue(color) * 4 / 5);
    }
}
