package com.talvalin.bruneiweather.databases;

import android.content.Context;
import android.widget.Toast;

import ca.z_2;

import com.talvalin.bruneiweather.MyApplication;
import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.api.EventWeatherWatchListDeserializer;
import com.talvalin.bruneiweather.v2.api.response.calendar.EventWeatherWatch;
import com.google.gson.reflect.TypeToken;

import j8.f_2;

import java.util.List;

import ua.x_2;

import va.a_2;

public class ApiService {
    /**
     * Read once, when the class loads, through the application instance, so that instance must
     * exist before this class is first touched.
     */
    private static final String apiBaseUrl = MyApplication.a().getString(R.string.api_base_url);

    private static z_2.a_2 httpClientBuilder = new z_2.a_2();

    /**
     * Lists of EventWeatherWatch go through the custom deserializer; every other type uses default
     * Gson mapping.
     */
    private static x_2.b_2 retrofitBuilder =
        new x_2.b_2()
                .c(apiBaseUrl)
                // Gson factory with a custom deserializer for the event list type
                .a(a_2.f(new f_2()
                        .c(new TypeToken<List<EventWeatherWatch>>() {
                        }.getType(), new EventWeatherWatchListDeserializer())
                        .b()));

    public static void showGeneralError(Context appContext) {
        Toast.makeText(appContext, R.string.error_general, Toast.LENGTH_SHORT).show();
    }

}
