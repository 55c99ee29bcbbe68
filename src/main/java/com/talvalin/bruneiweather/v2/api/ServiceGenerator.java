package com.talvalin.bruneiweather.v2.api;

/**
 * Makes the Retrofit services from the builder that databases.ApiService holds (base URL from
 * R.string.api_base_url, Gson with the calendar's deserializer).
 */
public class ServiceGenerator {

    public static <S> S createService(Class<S> serviceClass) {
        return com.talvalin.bruneiweather.databases.ApiService.getRetrofitBuilder().build().create(serviceClass);
    }

    public static ApiService getApi() {
        return createService(ApiService.class);
    }
}
