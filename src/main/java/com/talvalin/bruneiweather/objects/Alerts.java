/*
 * Holds a Gson-mapped alert response: the inherited response code plus a nested Warning read from
 * the JSON "data" object, whose marine and weather warning texts are returned lower-cased.
 */
package com.talvalin.bruneiweather.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Alerts extends Base implements Serializable
{
    @SerializedName("data")
    private Warning warning;

    public Alerts()
    {
        warning = new Warning();
    }

    public Warning getWarning()
    {
        return warning;
    }

    public static class Warning implements Serializable
    {
        @SerializedName("marine_warning")
        private String watersWarning;

        @SerializedName("weather_warning")
        private String weatherWarning;

        public String getWatersWarning()
        {
            // Lower-cased on each read; a missing marine_warning leaves the field null and this
            // call throws NullPointerException.
            return watersWarning.toLowerCase();
        }

        public String getWeatherWarning()
        {
            return weatherWarning.toLowerCase();
        }
    }
}
