/*
 * Supplies the 4×2 layout id and its redraw call to BaseAppWidgetReceiver, which uses them on
 * updates, refresh taps and the loading state.
 */
package com.pelvivel.main.weather.modules.desktoptools.receiver;

import android.content.Context;

import unnamed.WeatherWidgetHelper;
import unnamed.WidgetLayouts;

/**
 * The 4×2 weather widget.
 */
public class AppWidget4X2Receiver extends BaseAppWidgetReceiver {
    @Override
    public int getLayoutId() {
        return WidgetLayouts.LAYOUT_4X2;
    }

    @Override
    public void refresh(Context context) {
        WeatherWidgetHelper.getInstance().refreshWidget4x2(context);
    }
}
