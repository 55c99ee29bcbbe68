/*
 * Draws the weather widgets from the current-location response. On a successful HTTP reply it
 * branches on the body's response code. For 101 it writes the temperature, location name and icon
 * into each widget id held by WidgetLocationCallback. For 102 it shows a location error toast, and
 * any other code shows a general error. Network failures and unsuccessful HTTP statuses change
 * nothing.
 */
package com.talvalin.bruneiweather.widgets;

import android.content.Context;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.databases.ApiService;
import com.talvalin.bruneiweather.objects.CurrentLocation;
import app.weather.PrefsHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class WidgetWeatherCallback implements Callback<CurrentLocation> {

    final WidgetLocationCallback locationCallback;

    WidgetWeatherCallback(WidgetLocationCallback callback) {
        locationCallback = callback;
    }

    @Override
    public void onFailure(Call<CurrentLocation> call, Throwable t) {
    }

    @Override
    public void onResponse(Call<CurrentLocation> call, Response<CurrentLocation> response) {
        if (response.isSuccessful()) {
            CurrentLocation currentLocation = response.body();
            String responseCode = currentLocation.getResponseCode();
            switch (responseCode) {
                case "101":
                    CurrentLocation.Weather weather = currentLocation.getWeather();
                    // Celsius is the default. Only a stored preference of exactly fahrenheit
                    // switches both the unit suffix and the value. For example, 86.0 from
                    // getTempFahrenheit is drawn as 86 followed by the fahrenheit string.
                    String tempPref = PrefsHelper.getTemperatureUnit(locationCallback.context);
                    String tempMode = locationCallback.context.getString(R.string.celsius);
                    double tempCurrent = weather.getTempCelsius();
                    if (tempPref.equals("fahrenheit")) {
                        tempMode = locationCallback.context.getString(R.string.fahrenheit);
                        tempCurrent = weather.getTempFahrenheit();
                    }
                    // Each widget id gets its own fresh RemoteViews built from widget_default.
                    // Each is filled with the same weather values and pushed through
                    // updateAppWidget for that id.
                    for (int i = 0, count = locationCallback.appWidgetIds.length; i < count; i++) {
                        int widgetId = locationCallback.appWidgetIds[i];
                        RemoteViews remoteViews = new RemoteViews(locationCallback.context.getPackageName(), R.layout.widget_default);
                        // whole-number temperatures are shown without a decimal part
                        remoteViews.setTextViewText(R.id.tv_temp, tempCurrent % 1 == 0 ? (int) tempCurrent + tempMode : tempCurrent + tempMode);
                        remoteViews.setTextViewText(R.id.tv_location, weather.getLocationName());
                        remoteViews.setImageViewResource(R.id.iv_weather_icon, weather.getWeatherIconWidget(locationCallback.context));
                        locationCallback.manager.updateAppWidget(widgetId, remoteViews);
                    }
                    break;
                case "102":
                    Toast.makeText(locationCallback.context, R.string.error_location, Toast.LENGTH_SHORT).show();
                    break;
                default:
                    // Any code other than 101 or 102 falls back to the shared general-error
                    // display.
                    ApiService.showGeneralError(locationCallback.context);
                    break;
            }
        }
    }
}
