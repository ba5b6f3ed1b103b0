package com.galnenix.weather;

import android.appwidget.AppWidgetManager;
import android.widget.RemoteViews;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The desktop's widgets on the Robolectric host, whose AppWidgetManager shadow drops partial
 * updates: a partial update applies its views to each widget as shown, the rest of it staying as
 * it is, as a launcher does. Runs name it in @Config(shadows = DeviceWidgets.class).
 */
@Implements(AppWidgetManager.class)
public class DeviceWidgets extends ShadowAppWidgetManager {

    @Implementation
    protected void partiallyUpdateAppWidget(int[] appWidgetIds, RemoteViews views) {
        for (int id : appWidgetIds) {
            views.reapply(RuntimeEnvironment.getApplication(), getViewFor(id));
        }
    }
}
