/*
 * Maps the current-conditions response for one location: Gson fills Weather from the "data" key,
 * and its icon getters turn the icon file name into an Android drawable resource id looked up in
 * the app's own package.
 */
package com.talvalin.bruneiweather.objects;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CurrentLocation extends Base implements Serializable
{
    @SerializedName("data")
    private Weather weather;

    /**
     * Starts with an empty Weather so getWeather is non-null when the JSON omits "data"; Gson
     * calls this no-arg constructor before filling fields.
     */
    public CurrentLocation()
    {
        weather = new Weather();
    }
    public Weather getWeather()
    {
        return weather;
    }

    public static class Weather implements Serializable
    {
        @SerializedName("icon")
        private String weatherIcon;

        @SerializedName("location_name")
        private String locationName;

        @SerializedName("temperature_c")
        private double tempCelsius;

        @SerializedName("temperature_f")
        private double tempFahrenheit;

        @SerializedName("weather")
        private String weatherDescriptionEn;

        @SerializedName("weather_bm")
        private String weatherDescriptionMs;

        public String getLocationName() {
            return locationName;
        }

        public double getTempCelsius() {
            return tempCelsius;
        }

        public double getTempFahrenheit() {
            return tempFahrenheit;
        }

        public String getWeatherDescriptionEn() {
            return weatherDescriptionEn;
        }

        public String getWeatherDescriptionMs() {
            return weatherDescriptionMs;
        }

        /**
         * Strips ".png" and asks Resources.getIdentifier for a drawable of that name: an icon of
         * "rain.png" looks up "rain", and an unknown name yields 0.
         */
        public int getWeatherIcon(Context context) {
            return context.getResources().getIdentifier(weatherIcon.replace(".png", ""), "drawable", context.getPackageName());
        }

        /**
         * Also drops "_ft", so "rain_ft.png" resolves to the same "rain" drawable as "rain.png".
         */
        public int getWeatherIconWidget(Context context) {
            return context.getResources().getIdentifier(weatherIcon.replace(".png", "").replace("_ft", ""), "drawable", context.getPackageName());
        }
    }
}
