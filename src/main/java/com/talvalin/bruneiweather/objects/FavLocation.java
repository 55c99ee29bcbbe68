/*
 * Maps a list of favourite-location weather records from the JSON "data" array. Each record has
 * coordinates; Celsius and Fahrenheit highs, lows and feels-like values; relative humidity; and an
 * icon file name. The icon getters turn that name into a drawable resource id in the app package,
 * in a plain form and a _v2 form.
 */
package com.talvalin.bruneiweather.objects;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FavLocation extends Base implements Serializable
{
    /**
     * No default list: if "data" is absent this stays null.
     */
    private List<Data> data;

    public List<Data> getData()
    {
        return data;
    }

    public static class Data implements Serializable
    {
        @SerializedName("date_updated")
        private String dateUpdated;

        @SerializedName("feels_like_c")
        private int feelsLikeC;

        @SerializedName("feels_like_f")
        private int feelsLikeF;

        @SerializedName("high_c")
        private int highC;

        @SerializedName("high_f")
        private int HighF;

        private int id;
        private double latitude;
        private double longitude;

        @SerializedName("low_c")
        private int lowC;

        @SerializedName("low_f")
        private int lowF;

        private String name;

        @SerializedName("rh")
        private int relativeHumidity;

        @SerializedName("icon")
        private String weatherIcon;

        public String getDateUpdated() {
            return dateUpdated;
        }

        public int getFeelsLikeC() {
            return feelsLikeC;
        }

        public int getFeelsLikeF() {
            return feelsLikeF;
        }

        public int getHighC() {
            return highC;
        }

        public int getHighF() {
            return HighF;
        }

        public int getId() {
            return id;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public int getLowC() {
            return lowC;
        }

        public int getLowF() {
            return lowF;
        }

        public String getName() {
            return name;
        }

        public int getRelativeHumidity() {
            return relativeHumidity;
        }

        /**
         * Drops ".png" and "_ft": "rain_ft.png" looks up drawable "rain", and getIdentifier gives
         * 0 if no such drawable exists.
         */
        public int getWeatherIcon(Context context)
        {
            return context.getResources().getIdentifier(weatherIcon.replace(".png", "").replace("_ft", ""), "drawable", context.getPackageName());
        }

        /**
         * Turns ".png" into "_v2" first, then drops "_ft": "rain_ft.png" becomes "rain_ft_v2",
         * then "rain_v2".
         */
        public int getWeatherIconV2(Context context) {
            return context.getResources().getIdentifier(weatherIcon.replace(".png", "_v2").replace("_ft", ""), "drawable", context.getPackageName());
        }
    }
}
