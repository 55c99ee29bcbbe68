/*
 * Receives the single location fix started by WeatherWidgetProvider and turns it into a
 * current-weather request. It hands the reply to WidgetWeatherCallback, which reads the context,
 * widget ids and manager from the fields here.
 */
package com.talvalin.bruneiweather.widgets;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.location.Location;

import com.talvalin.bruneiweather.v2.api.ServiceGenerator;
import com.talvalin.bruneiweather.v2.api.ApiService;
import com.talvalin.bruneiweather.objects.Request;

import io.nlopez.smartlocation.OnLocationUpdatedListener;

class WidgetLocationCallback implements OnLocationUpdatedListener {

    /**
     * These are package-private final fields that WidgetWeatherCallback reads directly when it
     * draws the widgets.
     */
    final Context context;
    final int[] appWidgetIds;
    final AppWidgetManager manager;

    WidgetLocationCallback(WeatherWidgetProvider widgetProvider, Context context, int[] appWidgetIds, AppWidgetManager appWidgetManager) {
        this.context = context;
        this.appWidgetIds = appWidgetIds;
        this.manager = appWidgetManager;
    }

    @Override
    public void onLocationUpdated(Location location) {
        ApiService apiService = ServiceGenerator.createService(ApiService.class);
        // Only latitude and longitude are set. The api key and token come from Request's
        // initialisers, and the setting flags keep their true defaults.
        Request request = new Request();
        request.setLatitude(location.getLatitude());
        request.setLongitude(location.getLongitude());
        apiService.getCurrentLocation(request).enqueue(new WidgetWeatherCallback(this));
    }
}
