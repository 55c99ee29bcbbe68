package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Set;

/**
 * A stand-in for Firebase Cloud Messaging (Google's push service can't be reached here). The
 * token is made once per install and kept in the app's preferences; a new token is handed to the
 * app's messaging service (onNewToken). Topic subscriptions are kept in the same preferences.
 */
public class FirebaseMessaging {

    static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    static final String EXTRA_TOKEN = "token";

    private static final String PREFS = "com.google.firebase.messaging";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_TOPICS = "topics";

    private static FirebaseMessaging instance;

    private final Context context;

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null || instance.context != FirebaseApp.getInstance().getApplicationContext()) {
            instance = new FirebaseMessaging(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public Task<String> getToken() {
        // The task here is complete and succeeds at once, while Firebase's completes later and can
        // fail, for example without network.
        return Tasks.forResult(token());
    }

    /**
     * The install's token; the first call makes it and hands it to the messaging service.
     */
    synchronized String token() {
        String token = prefs().getString(KEY_TOKEN, null);
        if (token == null) {
            byte[] bytes = new byte[24];
            new SecureRandom().nextBytes(bytes);
            token = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            prefs().edit().putString(KEY_TOKEN, token).commit();
            context.startService(new Intent(ACTION_MESSAGING_EVENT)
                    .setPackage(context.getPackageName())
                    .putExtra(EXTRA_TOKEN, token));
        }
        return token;
    }

    public Task<Void> subscribeToTopic(String topic) {
        // Any topic string is stored here, while Firebase throws IllegalArgumentException for
        // names with characters outside letters, digits and -_.~%.
        Set<String> topics = new HashSet<>(prefs().getStringSet(KEY_TOPICS, new HashSet<>()));
        topics.add(topic);
        prefs().edit().putStringSet(KEY_TOPICS, topics).apply();
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        Set<String> topics = new HashSet<>(prefs().getStringSet(KEY_TOPICS, new HashSet<>()));
        topics.remove(topic);
        prefs().edit().putStringSet(KEY_TOPICS, topics).apply();
        return Tasks.forResult(null);
    }
}
