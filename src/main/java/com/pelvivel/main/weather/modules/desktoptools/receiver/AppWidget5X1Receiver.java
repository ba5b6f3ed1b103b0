/*
 * Supplies the 5×1 layout id and its redraw call to BaseAppWidgetReceiver, which uses them on
 * updates, refresh taps and the loading state.
 */
package com.pelvivel.main.weather.modules.desktoptools.receiver;

import android.content.Context;

import unnamed.WeatherWidgetHelper;
import unnamed.WidgetLayouts;

/**
 * The 5×1 weather widget.
 */
public class AppWidget5X1Receiver extends BaseAppWidgetReceiver {
    @Override
    public int getLayoutId() {
        return WidgetLayouts.LAYOUT_5X1;
    }

    @Override
    public void refresh(Context context) {
        WeatherWidgetHelper.getInstance().refreshWidget5x1(context);
    }
}
