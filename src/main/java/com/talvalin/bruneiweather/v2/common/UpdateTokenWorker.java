/*
 * Fetches the Firebase Cloud Messaging token in a WorkManager job and stores it through
 * PrefsHelper. The token is passed through TokenFormatter.format before it is stored. An empty
 * result or any exception makes doWork return Result.retry.
 */
package com.talvalin.bruneiweather.v2.common;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.messaging.FirebaseMessaging;

import tokens.TokenFormatter;

import app.weather.PrefsHelper;

public class UpdateTokenWorker extends Worker {

    public UpdateTokenWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        Log.i("UpdateTokenWorker", "Starting UpdateTokenWorker");
    }

    /**
     * Returns true only when the formatted token is non-empty and has been saved. An empty string
     * falls through to the final false. Any exception, including a null result from format, is
     * caught and also gives false.
     */
    private boolean updateToken() {
        try {
            Log.i("UpdateTokenWorker", "Updating user token...");

            String token = TokenFormatter.format(FirebaseMessaging.getInstance().getToken());

            if (!token.isEmpty()) {
                Log.i("UpdateTokenWorker", token);
                PrefsHelper.setFirebaseToken(getApplicationContext(), token);
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    @Override
    public ListenableWorker.Result doWork() {
        Log.i("UpdateTokenWorker", "Work starting...");

        if (updateToken()) {
            Log.i("UpdateTokenWorker", "Work successful!");
            return Result.success();
        } else {
            Log.i("UpdateTokenWorker", "Work failed! Retrying...");
            return Result.retry();
        }
    }

}
