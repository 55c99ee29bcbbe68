/*
 * Models a marine forecast response as Gson reads it. The data key fills a Forecast with paired
 * _eng and _bm texts for the forecast, remarks, sea state and wind. It also holds the high and low
 * sea-state numbers and the date string. Callers read it through getForecast and the plain
 * getters.
 */
package com.talvalin.bruneiweather.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WatersForecast extends Base implements Serializable {

    /**
     * Because this starts as an empty Forecast, a response without a data key still gives a
     * non-null Forecast, with null strings and 0.0 levels. Gson runs the no-arg constructor before
     * it fills the fields.
     */
    @SerializedName("data")
    private Forecast forecast = new Forecast();

    public Forecast getForecast() {
        return forecast;
    }

    /**
     * Implements Serializable too, because Java serialization of the outer object fails on a field
     * value that is not serializable.
     */
    public static class Forecast implements Serializable {
        @SerializedName("weather_forecast_eng")
        private String forecastEn;
        @SerializedName("weather_forecast_bm")
        private String forecastMs;
        /**
         * sea_state_high and sea_state_low are read as doubles. A missing key leaves 0.0, which
         * cannot be told apart from a real 0.
         */
        @SerializedName("sea_state_high")
        private double levelHigh;
        @SerializedName("sea_state_low")
        private double levelLow;
        @SerializedName("remarks")
        private String remarksEn;
        @SerializedName("remarks_bm")
        private String remarksMs;
        @SerializedName("sea_state_description_eng")
        private String seaStateEn;
        @SerializedName("sea_state_description_bm")
        private String seaStateMs;
        /**
         * Kept as the raw date string and not parsed here.
         */
        @SerializedName("date")
        private String updatedAt;
        @SerializedName("wind_eng")
        private String windEn;
        @SerializedName("wind_bm")
        private String windMs;

        public String getForecastEn() {
            return forecastEn;
        }

        public String getForecastMs() {
            return forecastMs;
        }

        public double getLevelHigh() {
            return levelHigh;
        }

        public double getLevelLow() {
            return levelLow;
        }

        public String getRemarksEn() {
            return remarksEn;
        }

        public String getRemarksMs() {
            return remarksMs;
        }

        public String getSeaStateEn() {
            return seaStateEn;
        }

        public String getSeaStateMs() {
            return seaStateMs;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getWindEn() {
            return windEn;
        }

        public String getWindMs() {
            return windMs;
        }
    }
}
