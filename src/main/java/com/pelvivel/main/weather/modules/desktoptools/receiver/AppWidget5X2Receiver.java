/*
 * Supplies the 5×2 layout id and its redraw call to BaseAppWidgetReceiver, which uses them on
 * updates, refresh taps and the loading state.
 */
package com.pelvivel.main.weather.modules.desktoptools.receiver;

import android.content.Context;

import unnamed.WeatherWidgetHelper;
import unnamed.WidgetLayouts;

/**
 * The 5×2 weather widget.
 */
public class AppWidget5X2Receiver extends BaseAppWidgetReceiver {
    @Override
    public int getLayoutId() {
        return WidgetLayouts.LAYOUT_5X2;
    }

    @Override
    public void refresh(Context context) {
        WeatherWidgetHelper.getInstance().refreshWidget5x2(context);
    }
}
