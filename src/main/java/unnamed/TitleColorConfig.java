package unnamed;

import android.graphics.Color;

/**
 * Title bar color of a home page before its weather sets one.
 */
public class TitleColorConfig {
    public static final int DEFAULT_COLOR = Color.parseColor("#1E88E5");
}
