/*
 * Holds one weather advisory parsed by Gson: issue and end times, plus header and remarks text in
 * "_eng" and "_bm" forms, each read through a plain getter.
 */
package com.talvalin.bruneiweather.v2.api.response.alerts;

import com.google.gson.annotations.SerializedName;

public class WeatherAdvisory {
    
    /**
     * Times stay as the raw strings the server sends, and nothing here parses or checks their
     * format.
     */
    @SerializedName("issued_at")
    private String issuedAt;
    
    @SerializedName("ends_at")
    private String endsAt;
    
    @SerializedName("header_bm")
    private String headerMs;
    
    @SerializedName("header_eng")
    private String headerEn;
    
    @SerializedName("remarks_bm")
    private String remarksMs;
    
    @SerializedName("remarks_eng")
    private String remarksEn;
    
    
    public String getEndsAt() {
        return endsAt;
    }
    
    public String getHeaderEn() {
        return headerEn;
    }
    
    public String getHeaderMs() {
        return headerMs;
    }
    
    public String getIssuedAt() {
        return issuedAt;
    }
    
    public String getRemarksEn() {
        return remarksEn;
    }
    
    public String getRemarksMs() {
        return remarksMs;
    }
}
