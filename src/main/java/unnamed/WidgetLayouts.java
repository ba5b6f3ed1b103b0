/*
 * Holds the layout resource ids for the 4x1, 4x2, 5x1 and 5x2 widget sizes as constants taken from
 * R.
 */
package unnamed;

import com.galnenix.weather.R;

/**
 * The layouts of the four home-screen widgets.
 */
public class WidgetLayouts {
    public static final int LAYOUT_4X1 = R.layout.app_widget_4x1;
    public static final int LAYOUT_4X2 = R.layout.app_widget_4x2;
    public static final int LAYOUT_5X1 = R.layout.app_widget_5x1;
    public static final int LAYOUT_5X2 = R.layout.app_widget_5x2;
}
