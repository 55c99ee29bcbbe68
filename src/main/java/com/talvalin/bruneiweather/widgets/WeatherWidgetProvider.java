package com.talvalin.bruneiweather.widgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import d.b.a.f_2;
import d.b.a.j.c.b_2;

public class WeatherWidgetProvider extends AppWidgetProvider {

    /**
     * Starts an asynchronous chain of location fix, then weather request, then widget views.
     * onUpdate returns before any view changes.
     */
    private void updateWidgets(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        try {
            f_2 locationProvider = f_2.f(context);
            f_2.c_2 locationControl = locationProvider.d();
            locationControl.b();
            locationControl.a(b_2.d_4);
            locationControl.c(new WidgetLocationCallback(this, context, appWidgetIds, appWidgetManager));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        updateWidgets(context, appWidgetManager, appWidgetIds);
    }
}
