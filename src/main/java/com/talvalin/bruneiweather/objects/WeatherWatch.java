/*
 * Holds the weather watch response: the data key carries two strings, read from ww_bm and ww_en.
 */
package com.talvalin.bruneiweather.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WeatherWatch extends Base implements Serializable {

    /**
     * Has no annotation or default, so Gson fills it from the key data, and it is null when that
     * key is absent.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        @SerializedName("ww_bm")
        private String weatherWatchUrlBm;
        @SerializedName("ww_en")
        private String weatherWatchUrlEn;

        public String getWeatherWatchUrlBm() {
            return weatherWatchUrlBm;
        }

        public String getWeatherWatchUrlEn() {
            return weatherWatchUrlEn;
        }
    }
}
