/*
 * Holds one advisory entry from a calendar day's "advisory" list: issue and end times, plus header
 * and remarks in "_eng" and "_bm" forms. It uses the same JSON keys as WeatherAdvisory but its own
 * Eng/Bm field names.
 */
package com.talvalin.bruneiweather.v2.api.response.calendar;

import com.google.gson.annotations.SerializedName;

public class EventAdvisory {
    
    @SerializedName("issued_at")
    private String issuedAt;
    @SerializedName("ends_at")
    private String endsAt;
    @SerializedName("remarks_eng")
    private String remarksEng;
    @SerializedName("remarks_bm")
    private String remarksBm;
    @SerializedName("header_eng")
    private String headerEng;
    @SerializedName("header_bm")
    private String headerBm;
    
    
    public String getEndsAt() {
        return endsAt;
    }
    
    public String getHeaderBm() {
        return headerBm;
    }
    
    public String getHeaderEng() {
        return headerEng;
    }
    
    public String getIssuedAt() {
        return issuedAt;
    }
    
    public String getRemarksBm() {
        return remarksBm;
    }
    
    public String getRemarksEng() {
        return remarksEng;
    }
}
