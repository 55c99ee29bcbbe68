/*
 * Stores the running Application in a static field when the process starts, so code without a
 * Context of its own can reach one. It then starts Firebase and registers the locale callbacks
 * that apply the saved language. It also supplies WorkManager's configuration when WorkManager
 * asks for it.
 */
package com.talvalin.bruneiweather;

import android.app.Application;
import android.content.Context;

import com.google.firebase.FirebaseApp;

import app.weather.LanguageUtils;

import androidx.work.Configuration;

/**
 * The application class: keeps the application context for the classes that have none of
 * their own (API requests, the API client, view models), and has the saved language applied to
 * every activity.
 */
public class MyApplication extends Application implements Configuration.Provider {

    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the other start-up steps, because getContext returns null until this line
        // runs and BaseRequest reads its key through it.
        instance = this;
        FirebaseApp.initializeApp(this);
        LanguageUtils.registerLocaleCallbacks(this);
    }

    public static Context getContext() {
        return instance;
    }

    /**
     * WorkManager starts on first use with this (library manifests, whose start-up provider would
     * initialise it, are not merged here). Work runs in the app's main process.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setDefaultProcessName(getPackageName()).build();
    }
}
