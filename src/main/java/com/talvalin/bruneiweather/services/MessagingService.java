/*
 * Receives Firebase Cloud Messaging callbacks for the app. An incoming message is turned into a
 * notification through NotificationHelper. When a new token arrives, a one-time WorkManager job is
 * queued with the token and the user's unit, language and notification preferences. Right after
 * that, the device subscribes to a fixed set of topics. The service is also the completion
 * listener for each subscription task and only logs the outcome.
 */
package com.talvalin.bruneiweather.services;

import android.util.Log;

import androidx.work.Data;

import app.weather.NotificationHelper;
import app.weather.PrefsHelper;
import app.weather.TopicKeys;

import com.talvalin.bruneiweather.v2.common.UpdatePreferenceWorker;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

public class MessagingService extends FirebaseMessagingService implements OnCompleteListener<Void> {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.i("MessagingService", "onMessageReceived");

        // The notification is built before the superclass handler runs.
        NotificationHelper.showNotification(getApplicationContext(), remoteMessage);

        super.onMessageReceived(remoteMessage);
    }

    @Override
    public void onComplete(Task<Void> task) {
        // Every subscribe task in subscribeToTopics reports here, so one log line is written per
        // topic.
        String msg = task.isSuccessful() ? "Subscribed" : "Subscribe failed";
        Log.d("MessagingService", msg);
    }

    @Override
    public void onNewToken(String token) {
        // This is the only path into enqueueUpdateWorker, so preferences are sent and topics
        // subscribed only when the token changes.
        enqueueUpdateWorker(token);
    }

    /**
     * Reads the stored boolean for the given preference key through PrefsHelper.
     */
    private boolean isNotificationEnabled(String key) {
        return PrefsHelper.getBooleanPref(this, key);
    }

    private void subscribeToTopics() {
        // Subscribes to every entry in TopicKeys.englishTopics and then to greetings_en, whatever
        // language is saved.
        for (String topic : TopicKeys.englishTopics) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic)
                    .addOnCompleteListener(this);
        }
        FirebaseMessaging.getInstance().subscribeToTopic("greetings_en")
                .addOnCompleteListener(this);
    }

    // Sends the token and the user's preferences to the server, then subscribes to topics
    private void enqueueUpdateWorker(String token) {
        // The two choices are sent as booleans rather than strings: INPUT_TEMPERATURE is true only
        // when the unit is exactly "celsius", and INPUT_LANGUAGE is true only when the language is
        // exactly "en".
        WorkRequest saveRequest =
                new OneTimeWorkRequest.Builder(UpdatePreferenceWorker.class)
                        .setInputData(new Data.Builder()
                                .putString("INPUT_TOKEN", token)
                                .putBoolean("INPUT_TEMPERATURE", PrefsHelper.getTemperatureUnit(this).equals("celsius"))
                                .putBoolean("INPUT_LANGUAGE", PrefsHelper.getLanguage(this).equals("en"))
                                .putBoolean("INPUT_NOTIFICATION_WEATHER", isNotificationEnabled("notification_weather_alerts"))
                                .putBoolean("INPUT_NOTIFICATION_FORECAST", isNotificationEnabled("notification_weather_forecast"))
                                .putBoolean("INPUT_NOTIFICATION_ADVISORY", isNotificationEnabled("notification_advisory"))
                                .putBoolean("INPUT_NOTIFICATION_MARINE", isNotificationEnabled("notification_marine_alerts"))
                                .putBoolean("INPUT_NOTIFICATION_NEWS", isNotificationEnabled("notification_news"))
                                .build())
                        .build();
        // enqueue only schedules the job, so the topic subscriptions below start without waiting
        // for the worker to run or succeed.
        WorkManager.getInstance(this).enqueue(saveRequest);
        subscribeToTopics();
    }
}
