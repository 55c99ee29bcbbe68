/*
 * Sends a user's preference flags and token to the weather API from a WorkManager background job.
 * doWork reads the token and seven booleans from the input data and builds a PreferenceRequest. It
 * passes the request to updatePreferences, which calls the API synchronously. The token is stored
 * through PrefsHelper only when the API reports success; otherwise WorkManager is asked to retry.
 */
package com.talvalin.bruneiweather.v2.common;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.talvalin.bruneiweather.v2.api.ServiceGenerator;
import com.talvalin.bruneiweather.v2.api.request.PreferenceRequest;
import com.talvalin.bruneiweather.v2.api.response.BaseResponse;

import app.weather.PrefsHelper;

public class UpdatePreferenceWorker extends Worker {

    public UpdatePreferenceWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        Log.i("UpdatePreferenceWorker", "Starting UpdatePreferenceWorker");
    }

    /**
     * Returns true only when the response body's code equals "101", ignoring case. A null body or
     * null code throws NullPointerException, which is recorded to Crashlytics and counted as
     * failure. Any other exception, such as a network error from execute, also returns false but
     * is not recorded.
     */
    private boolean updatePreferences(PreferenceRequest request) {
        try {
            Log.i("UpdatePreferenceWorker", "Updating user preferences...");
            Log.i("UpdatePreferenceWorker", request.getToken());

            // execute() blocks until the call finishes, which is allowed here because
            // Worker.doWork runs on a background thread.
            BaseResponse response = ServiceGenerator.getApi().updateUserPreferences(request).execute().body();

            // The API reports success with response code "101"
            return response.getResponseCode().equalsIgnoreCase("101");
        } catch (NullPointerException e) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public ListenableWorker.Result doWork() {
        Log.i("UpdatePreferenceWorker", "Work starting...");

        String token = getInputData().getString("INPUT_TOKEN");
        // Each flag defaults to true when its key is missing from the input data.
        boolean isUsingCelsius = getInputData().getBoolean("INPUT_TEMPERATURE", true);
        boolean isUsingEnglish = getInputData().getBoolean("INPUT_LANGUAGE", true);
        boolean isReceivingWeather = getInputData().getBoolean("INPUT_NOTIFICATION_WEATHER", true);
        boolean isReceivingWeatherForecast = getInputData().getBoolean("INPUT_NOTIFICATION_FORECAST", true);
        boolean isReceivingWeatherAdvisory = getInputData().getBoolean("INPUT_NOTIFICATION_ADVISORY", true);
        boolean isReceivingMarineForecast = getInputData().getBoolean("INPUT_NOTIFICATION_MARINE", true);
        boolean isReceivingNews = getInputData().getBoolean("INPUT_NOTIFICATION_NEWS", true);

        PreferenceRequest request = new PreferenceRequest(isUsingCelsius, isUsingEnglish, isReceivingWeather, isReceivingWeatherForecast, isReceivingWeatherAdvisory, isReceivingMarineForecast, isReceivingNews);
        request.setToken(token);

        if (updatePreferences(request)) {
            Log.i("UpdatePreferenceWorker", "Work successful!");
            // The token is saved locally only after the server accepts the update, so a failed
            // attempt stores nothing.
            PrefsHelper.setFirebaseToken(getApplicationContext(), token);
            return Result.success();
        } else {
            Log.i("UpdatePreferenceWorker", "Work failed! Retrying...");
            // WorkManager reschedules the job under its backoff policy and runs it again with the
            // same input data.
            return Result.retry();
        }
    }

}
