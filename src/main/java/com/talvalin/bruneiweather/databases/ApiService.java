/*
 * Keeps a single Retrofit builder for the whole app, built once when the class is first loaded,
 * with its base URL read from a string resource. Its Gson converter has a custom deserializer
 * registered for the exact type List<EventWeatherWatch>, so only responses declared with that type
 * use it. Callers take the builder to create their API services, and the class also offers a short
 * generic error toast.
 */
package com.talvalin.bruneiweather.databases;

import android.content.Context;
import android.widget.Toast;

import okhttp3.OkHttpClient;

import com.talvalin.bruneiweather.MyApplication;
import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.api.EventWeatherWatchListDeserializer;
import com.talvalin.bruneiweather.v2.api.response.calendar.EventWeatherWatch;
import com.google.gson.reflect.TypeToken;

import com.google.gson.GsonBuilder;

import java.util.List;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

public class ApiService {
    /**
     * This runs during class loading, so MyApplication.getContext() must already return a context
     * before anything touches ApiService.
     */
    private static final String apiBaseUrl = MyApplication.getContext().getString(R.string.api_base_url);

    private static OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

    private static Retrofit.Builder retrofitBuilder =
        new Retrofit.Builder()
                .baseUrl(apiBaseUrl)
                // Gson factory with a custom deserializer for the event list type
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .registerTypeAdapter(new TypeToken<List<EventWeatherWatch>>() {
                        }.getType(), new EventWeatherWatchListDeserializer())
                        .create()));

    /**
     * This is the same mutable builder instance every time, so anything a caller sets on it is
     * also seen by every later caller.
     */
    public static Retrofit.Builder getRetrofitBuilder() {
        return retrofitBuilder;
    }

    public static void showGeneralError(Context appContext) {
        Toast.makeText(appContext, R.string.error_general, Toast.LENGTH_SHORT).show();
    }

}
