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

import e6.c_2;
import e6.g_2;

import n1.l_2;
import n1.t_2;
import n1.u_2;

public class MessagingService extends FirebaseMessagingService implements c_2<Void> {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.i("MessagingService", "onMessageReceived");

        // The notification is shown before the superclass handles the message.
        NotificationHelper.showNotification(getApplicationContext(), remoteMessage);

        super.onMessageReceived(remoteMessage);
    }

    @Override
    public void s(g_2<Void> task) {
        // The result is only logged; a failed subscription is not retried here.
        String msg = task.n() ? "Subscribed" : "Subscribe failed";
        Log.d("MessagingService", msg);
    }

    @Override
    public void onNewToken(String s) {
        // Every token refresh re-sends the token together with the current preferences.
        enqueueUpdateWorker(s);
    }

    private boolean isNotificationEnabled(String key) {
        return PrefsHelper.getBooleanPref(this, key);
    }

    private void subscribeToTopics() {
        // Only the English topic keys are subscribed, whatever language is chosen.
        for (String topic : TopicKeys.englishTopics) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic)
                    .b(this);
            FirebaseMessaging.getInstance().subscribeToTopic("greetings_en")
                    .b(this);
        }
    }

    // Sends the token and the user's preferences to the server, then subscribes to topics
    private void enqueueUpdateWorker(String token) {
        // Each choice is sent as a boolean: true only for "celsius" and "en", so any other stored
        // value sends false. The worker reads these exact key names.
        u_2 saveRequest =
                new l_2.a_2(UpdatePreferenceWorker.class)
                        .e(new Data.Builder()
                                .putString("INPUT_TOKEN", token)
                                .putBoolean("INPUT_TEMPERATURE", PrefsHelper.getTemperatureUnit(this).equals("celsius"))
                                .putBoolean("INPUT_LANGUAGE", PrefsHelper.getLanguage(this).equals("en"))
                                .putBoolean("INPUT_NOTIFICATION_WEATHER", isNotificationEnabled("notification_weather_alerts"))
                                .putBoolean("INPUT_NOTIFICATION_FORECAST", isNotificationEnabled("notification_weather_forecast"))
                                .putBoolean("INPUT_NOTIFICATION_ADVISORY", isNotificationEnabled("notification_advisory"))
                                .putBoolean("INPUT_NOTIFICATION_MARINE", isNotificationEnabled("notification_marine_alerts"))
                                .putBoolean("INPUT_NOTIFICATION_NEWS", isNotificationEnabled("notification_news"))
                                .build())
                        .b();
        // This only queues the upload; topic subscription below starts at once and does not wait
        // for it.
        t_2.c(this).b(saveRequest);
        subscribeToTopics();
    }
}
