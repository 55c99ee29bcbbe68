package com.talvalin.bruneiweather.v2.api.response.calendar;

import json.JsonKey;

public class EventWeatherWatch {
    
    /**
     * Both getters return the string as received, with no URL checks.
     */
    @JsonKey("ww_bm")
    private String imgUrlMs;
    
    @JsonKey("ww_en")
    private String imgUrlEn;
    
    
    public String getImgUrlEn() {
        return imgUrlEn;
    }
    
    public String getImgUrlMs() {
        return imgUrlMs;
    }
}
