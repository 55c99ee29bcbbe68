package com.google.firebase.iid;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * A stand-in for Firebase's older instance-id entry point: its token is the install's messaging
 * token, read at once.
 */
public class FirebaseInstanceId {

    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public String getToken() {
        // Never null here, while Firebase's getToken returns null until a token exists.
        return FirebaseMessaging.getInstance().getToken().getResult();
    }
}
