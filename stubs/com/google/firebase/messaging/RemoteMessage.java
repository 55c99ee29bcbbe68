/*
 * A message here has only string data pairs and a notification of title and body, while Firebase's
 * RemoteMessage also carries a sender, a message id and more.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * A stand-in for Firebase's push message: its data pairs, and a notification part when the
 * message has a title or body.
 */
public class RemoteMessage {

    static final String KEY_TITLE = "notification_title";
    static final String KEY_BODY = "notification_body";

    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    RemoteMessage(Bundle extras) {
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String && !key.equals(KEY_TITLE) && !key.equals(KEY_BODY)) {
                data.put(key, (String) value);
            }
        }
        String title = extras.getString(KEY_TITLE);
        String body = extras.getString(KEY_BODY);
        notification = title == null && body == null ? null : new Notification(title, body);
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {

        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
