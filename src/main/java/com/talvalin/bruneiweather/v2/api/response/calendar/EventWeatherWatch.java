/*
 * Holds one entry from a calendar day's "weather_watch" list: two image URL strings, read from
 * "ww_en" and "ww_bm".
 */
package com.talvalin.bruneiweather.v2.api.response.calendar;

import com.google.gson.annotations.SerializedName;

public class EventWeatherWatch {
    
    @SerializedName("ww_bm")
    private String imgUrlMs;
    
    @SerializedName("ww_en")
    private String imgUrlEn;
    
    
    public String getImgUrlEn() {
        return imgUrlEn;
    }
    
    public String getImgUrlMs() {
        return imgUrlMs;
    }
}
