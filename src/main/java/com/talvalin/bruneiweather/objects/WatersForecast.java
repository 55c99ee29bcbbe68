package com.talvalin.bruneiweather.objects;

import c.e.c.x.c_2;

import java.io.Serializable;

public class WatersForecast extends Base implements Serializable {

    /**
     * Starts as an empty Forecast, so getForecast() is non-null until the field is replaced.
     */
    @c_2("data")
    private Forecast forecast = new Forecast();

    public Forecast getForecast() {
        return forecast;
    }

    public static class Forecast implements Serializable {
        @c_2("weather_forecast_eng")
        private String forecastEn;
        @c_2("weather_forecast_bm")
        private String forecastMs;
        /**
         * Primitive doubles start at 0.0, so an unset sea state reads the same as a real 0.0.
         */
        @c_2("sea_state_high")
        private double levelHigh;
        @c_2("sea_state_low")
        private double levelLow;
        /**
         * The key is plain "remarks", not "remarks_eng" as in the warning classes; only the _bm
         * key keeps a suffix.
         */
        @c_2("remarks")
        private String remarksEn;
        @c_2("remarks_bm")
        private String remarksMs;
        @c_2("sea_state_description_eng")
        private String seaStateEn;
        @c_2("sea_state_description_bm")
        private String seaStateMs;
        /**
         * updatedAt keeps the "date" key as a String; no parsing happens here.
         */
        @c_2("date")
        private String updatedAt;
        @c_2("wind_eng")
        private String windEn;
        @c_2("wind_bm")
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
