/*
 * Sends the user's stored settings to the server each time Firebase refreshes the instance token.
 * onTokenRefresh calls sendSettingsToServer, which reads the new token and turns AppPreferences
 * values into boolean flags on a Request. It then sends that Request through
 * ApiService.updateSettings asynchronously with Retrofit. The reply is only checked so that a
 * success message can be printed.
 */
package com.talvalin.bruneiweather.services;

import com.talvalin.bruneiweather.api.ApiClient;
import com.talvalin.bruneiweather.api.ApiService;
import com.talvalin.bruneiweather.objects.Base;
import com.talvalin.bruneiweather.objects.Request;
import com.talvalin.bruneiweather.utils.AppPreferences;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InstanceIdService extends FirebaseInstanceIdService {

    /**
     * Reads a stored boolean preference for the given key through AppPreferences.
     */
    private boolean isNotificationEnabled(String key) {
        return AppPreferences.getBoolean(InstanceIdService.this, key);
    }

    private void sendSettingsToServer() {
        ApiService api = ApiClient.createService(ApiService.class);
        Request request = new Request();
        // Reads the token again here, so the request carries the token that is current at refresh
        // time.
        request.setToken(FirebaseInstanceId.getInstance().getToken());
        // The preferences are reduced to flags. A unit of celsius gives true and anything else
        // false, so fahrenheit sends false. Language works the same way, with en giving true.
        request.setTemperature(AppPreferences.getTemperatureUnit(InstanceIdService.this).equals("celsius"));
        request.setLanguage(AppPreferences.getLanguage(InstanceIdService.this).equals("en"));
        request.setWeatherAlert(isNotificationEnabled("notification_weather_alerts"));
        request.setWeatherForecast(isNotificationEnabled("notification_weather_forecast"));
        request.setAdvisory(isNotificationEnabled("notification_advisory"));
        request.setMarineAlerts(isNotificationEnabled("notification_marine_alerts"));
        request.setNews(isNotificationEnabled("notification_news"));
        // enqueue runs the call off the calling thread and delivers the result to this callback
        // later. Failures are ignored.
        api.updateSettings(request).enqueue(new Callback<Base>() {
            @Override
            public void onFailure(Call<Base> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<Base> call, Response<Base> response) {
                // The confirmation is printed only when the HTTP status is successful and the
                // response code is 101. Other codes print nothing.
                if (response.isSuccessful() && response.body().getResponseCode().equals("101")) {
                    System.out.println("Data successfully updated (Service)");
                }
            }
        });
    }

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        sendSettingsToServer();
    }
}
