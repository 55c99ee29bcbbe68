/*
 * Refreshes the home-screen widgets on each update broadcast by asking for one location fix.
 * WidgetLocationCallback then requests the weather for that position. WidgetWeatherCallback draws
 * every widget id passed in here.
 */
package com.talvalin.bruneiweather.widgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.config.LocationParams;

public class WeatherWidgetProvider extends AppWidgetProvider {

    private void updateWidgets(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        try {
            SmartLocation locationProvider = SmartLocation.with(context);
            SmartLocation.LocationControl locationControl = locationProvider.location();
            // oneFix and BEST_EFFORT are set before start, so the request stops after a single
            // location and uses the library's best-effort parameters.
            locationControl.oneFix();
            locationControl.config(LocationParams.BEST_EFFORT);
            locationControl.start(new WidgetLocationCallback(this, context, appWidgetIds, appWidgetManager));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        updateWidgets(context, appWidgetManager, appWidgetIds);
    }
}
