/*
 * Builds Retrofit service proxies from the shared builder and delivers their callbacks on the main
 * thread.
 */
package com.talvalin.bruneiweather.v2.api;

import androidx.core.content.ContextCompat;

import com.talvalin.bruneiweather.MyApplication;

/**
 * Makes the Retrofit services from the builder that databases.ApiService holds (base URL from
 * R.string.api_base_url, Gson with the calendar's deserializer).
 */
public class ServiceGenerator {

    public static <S> S createService(Class<S> serviceClass) {
        // A new Retrofit instance is built on every call. MyApplication.getContext must already be
        // set, since the main executor is taken from it.
        return com.talvalin.bruneiweather.databases.ApiService.getRetrofitBuilder()
                // replies are handed back on the main thread, as Retrofit does on a device
                .callbackExecutor(ContextCompat.getMainExecutor(MyApplication.getContext()))
                .build().create(serviceClass);
    }

    public static ApiService getApi() {
        return createService(ApiService.class);
    }
}
