package com.talvalin.bruneiweather;

import android.app.Application;
import android.content.Context;

/**
 * The application class: keeps the application context for the classes that have none of
 * their own (API requests, the API client, view models).
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getContext() {
        return instance;
    }
}
